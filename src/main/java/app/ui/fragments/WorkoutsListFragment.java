/*
 * Builds a RecyclerView list of three groups: a guide layout for adding favorites, a routine
 * section backed by DefaultSelectionList, and a HorizontalAdsFragment. The null check on rootView
 * means the view and list are built only while rootView is null; later calls return the cached
 * view with its adapter and items unchanged.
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

public class WorkoutsListFragment extends BaseFragment {
    public ArrayList<GroupItem> items;
    public RecyclerView recyclerView;
    public SectionGroupAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_workouts_list, container, false);
            this.items = new ArrayList<>();
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv_list);
            getContext();
            int spanCount = ImageLoader.getColumnCount(getActivity());
            // Twice the ImageLoader column count, the same value TrainingFragment uses.
            this.recyclerView.setLayoutManager(new PreCachingLayoutManager(2 * spanCount));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.recyclerView.setItemViewCacheSize(5);
            this.recyclerView.addItemDecoration(new WorkoutSpacingDecoration(getContext()));
            this.adapter = new SectionGroupAdapter(getChildFragmentManager(), this.items);
            this.recyclerView.setAdapter(this.adapter);
            // The guide group carries a layout resource id as its payload.
            this.items.add(new GroupItem(2, Integer.valueOf(R.layout.guide_add_favorite_layout)));
            ArrayList<GroupItem> arrayList = this.items;
            // The routine section receives the strings "11" and "12" from DefaultSelectionList.
            arrayList.add(new GroupItem(0, new SectionItem(0, getString(R.string.routine),
                    new DefaultSelectionList())));
            this.items.add(new GroupItem(1, new HorizontalAdsFragment()));
            this.adapter.notifyDataSetChanged();
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Assumes onCreateView ran, since adapter is only set there; dispose happens after
        // super.onDestroy.
        super.onDestroy();
        this.adapter.disposables.dispose();
    }
}
