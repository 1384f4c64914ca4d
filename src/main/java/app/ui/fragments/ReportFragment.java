/*
 * Inflates the report layout and fills five containers with new child fragments, in this order:
 * weekly report, weight chart, BMI, calories chart and exercises chart. Each onCreateView call
 * passes fresh instances to addFragment.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseFragment;

public class ReportFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_report, container, false);
        addFragment(R.id.report, new WeeklyReportFragment());
        addFragment(R.id.chart_weight, new WeightChartFragment());
        addFragment(R.id.bmi, new BmiFragment());
        addFragment(R.id.chart_calories, new CaloriesChartFragment());
        addFragment(R.id.chart_exercises, new ExerciseChartFragment());
        return this.rootView;
    }
}
