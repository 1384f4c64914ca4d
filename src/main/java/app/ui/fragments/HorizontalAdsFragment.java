/*
 * Fragment that inflates the horizontal ad layout and keeps it as its root view; it starts no
 * loading and adds nothing to the base class's teardown.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ALRIVIK.Fitness_App_Pro.R;

import base.BaseFragment;

public class HorizontalAdsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_ads_horizontal, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
