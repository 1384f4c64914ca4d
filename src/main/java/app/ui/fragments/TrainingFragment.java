/*
 * Sets the fragment's toolbar as the activity's action bar and fills a RecyclerView with four
 * groups: a WeeklyReportFragment, a SmallAdsFragment, a ChallengeCardView and a section titled
 * favorite. The adapter gets the items list before it is filled, so notifyDataSetChanged must
 * follow the adds; onDestroy then disposes the adapter's disposables.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SectionGroupAdapter;
import app.ui.listeners.ChallengeCardView;
import base.BaseFragment;
import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.PreCachingLayoutManager;
import com.ALRIVIK.Fitness_App_Pro.ui.adapters.decoration.WorkoutSpacingDecoration;
import model.GroupItem;
import model.SectionItem;
import app.util.ImageLoader;

import java.util.ArrayList;

public class TrainingFragment extends BaseFragment {
    public ArrayList<GroupItem> items;
    public RecyclerView recyclerView;
    public SectionGroupAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_training, container, false);
        Toolbar toolbar = (Toolbar) this.rootView.findViewById(R.id.toolBar);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        this.items = new ArrayList<>();
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv_list);
        getContext();
        int spanCount = ImageLoader.getColumnCount(getActivity());
        // PreCachingLayoutManager gets twice the column count from ImageLoader, for example 4 when
        // there are 2 columns.
        this.recyclerView.setLayoutManager(new PreCachingLayoutManager(2 * spanCount));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setItemViewCacheSize(5);
        this.recyclerView.addItemDecoration(new WorkoutSpacingDecoration(getContext()));
        this.adapter = new SectionGroupAdapter(getChildFragmentManager(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.items.clear();
        this.items.add(new GroupItem(1, new WeeklyReportFragment()));
        this.items.add(new GroupItem(4, new SmallAdsFragment()));
        this.items.add(new GroupItem(2, new ChallengeCardView(getContext())));
        ArrayList<GroupItem> arrayList = this.items;
        // The group tags are 1, 4, 2 and 0 in list order; the favorite SectionItem gets null where
        // WorkoutsListFragment passes a DefaultSelectionList.
        arrayList.add(new GroupItem(0,
                new SectionItem(1, getResources().getString(R.string.favorite), null)));
        // Required because the items were added after setAdapter.
        this.adapter.notifyDataSetChanged();
        return this.rootView;
    }

    /**
     * Requires onCreateView to have run, because adapter is assigned only there. The adapter's own
     * disposables get dispose() after super.onDestroy().
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.adapter.disposables.dispose();
    }
}
