/*
 * Shows the list of workout groups. The first time the view is created, it inflates the layout and
 * sets up the RecyclerView with a layout manager, animator, cache and spacing. It then fills the
 * list with a guide item, a native ad item and four workout sections. The view is cached in
 * rootView, so later calls return it without rebuilding.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SectionGroupAdapter;

import base.BaseFragment;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.PreCachingLayoutManager;

import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.WorkoutSpacingDecoration;

import model.GroupItem;
import model.SectionItem;

import app.util.ImageLoader;

import java.util.ArrayList;

public class WorkoutGroupsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public ArrayList<GroupItem> items;
    public SectionGroupAdapter adapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Setup runs only while rootView is null. Once rootView is set, later calls return the
        // cached view with its list and adapter unchanged.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_workouts_list, container, false);

            items = new ArrayList<>();

            recyclerView = rootView.findViewById(R.id.rv_list);

            int spanCount = ImageLoader.getColumnCount(getActivity());
            // The layout manager receives double the column count from ImageLoader, so 2 columns
            // becomes 4.
            recyclerView.setLayoutManager(new PreCachingLayoutManager(spanCount * 2));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Up to five off-screen item views are kept for reuse without rebinding.
            recyclerView.setItemViewCacheSize(5);

            recyclerView.addItemDecoration(new WorkoutSpacingDecoration(getContext()));

            // The items list is handed over while still empty, and notifyDataSetChanged at the end
            // tells the adapter about the six items added below.
            adapter = new SectionGroupAdapter(getChildFragmentManager(), items);
            recyclerView.setAdapter(adapter);

            items.clear();
            // The first GroupItem argument differs by kind: 2 for the guide layout, 1 for the ad
            // fragment, and 0 for each workout section.
            items.add(new GroupItem(2, R.layout.guide_add_favorite_layout));
            items.add(new GroupItem(1, new NativeAdsFragment()));

            SectionItem item1 = new SectionItem(0, getString(R.string.abs_workout), new NumberLabelList());
            GroupItem groupItem1 = new GroupItem(0, item1);
            items.add(groupItem1);

            SectionItem item2 = new SectionItem(0, getString(R.string.butt_workout), new ButtLabelList());
            GroupItem groupItem2 = new GroupItem(0, item2);
            items.add(groupItem2);

            SectionItem item3 = new SectionItem(0, getString(R.string.arm_workout), new ArmLabelList());
            GroupItem groupItem3 = new GroupItem(0, item3);
            items.add(groupItem3);

            SectionItem item4 = new SectionItem(0, getString(R.string.thigh_workout), new ThighLabelList());
            GroupItem groupItem4 = new GroupItem(0, item4);
            items.add(groupItem4);

            adapter.notifyDataSetChanged();
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // adapter is assigned only in onCreateView, so this step expects the view to have been
        // created at least once.
        super.onDestroy();
        // The adapter's disposables are released when this fragment is destroyed.
        adapter.disposables.dispose();

    }
}
