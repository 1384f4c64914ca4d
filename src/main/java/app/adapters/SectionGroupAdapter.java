/*
 * Shows a mixed list of GroupItems, where each item's type picks the row. Type 0 is a titled
 * GroupSections view fed by an Rx stream. Types 1 and 4 place a Fragment into the row's container,
 * and type 2 shows a View or a layout inflated from a resource id. For section rows the stream is
 * subscribed on bind. Its Disposable is kept both on the holder, so the next bind of that holder
 * can drop it, and in the adapter's CompositeDisposable, so every live stream can be disposed
 * together.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.SectionUserDaoImpl;
import app.data.dao.UserSectionListQuery;
import app.data.query.ChallengeWeekMapper;
import app.data.query.SectionFetcher;
import app.adapters.SectionsConsumer;
import app.data.query.SectionUserRepository;
import app.db.support.RxRoomHelper;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;
import com.ALRIVIK.Fitness_App_Pro.ui.customViews.GroupSections;


import java.util.ArrayList;

import model.GroupItem;
import model.SectionItem;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.db.support.SqlQuery;

public final class SectionGroupAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public FragmentManager fragmentManager;
  public ArrayList<GroupItem> items;
  /**
   * Holds the subscription of every bound section row; disposing it ends every stream still
   * tracked.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  public SectionGroupAdapter(FragmentManager fragmentManager, ArrayList<GroupItem> items) {
    this.items = items;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item's type chooses both the layout in onCreateViewHolder and the branch in
    // onBindViewHolder, so the two switches must list the same values.
    return items.get(position).type;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only view types 0, 1, 2 and 4 get a holder here.
    RecyclerView.ViewHolder holder = null;
    View view;
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_section_layout, parent, false);
        holder = new SectionHolder(view);
        break;
      case 1:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_fragment, parent, false);
        holder = new FragmentHolder(view);
        break;
      case 2:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_view_layout, parent, false);
        holder = new ContainerHolder(view);
        break;
      case 4:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_fragment_ads, parent, false);
        holder = new AdsHolder(view);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GroupItem item = (GroupItem) items.get(position);
    switch (item.type) {
      case 0:
        SectionHolder sectionHolder = (SectionHolder) holder;
        SectionItem sectionItem = (SectionItem) item.data;
        sectionHolder.sectionView.setTitle(sectionItem.title);
        // A rebound row drops the subscription of the item it showed before.
        if (sectionHolder.subscription != null) {
          // CompositeDisposable.remove also disposes the removed subscription, so the old stream
          // stops writing into this recycled view.
          disposables.remove(sectionHolder.subscription);
        }
        Disposable subscription;
        // The section item's own type chooses the data source; any other value returns before a
        // subscription is created.
        switch (sectionItem.type) {
          case 0:
            // Sections listed by name
            SectionUserRepository.getInstance();
            // A single trigger emission, subscribed on the io scheduler, that ChallengeWeekMapper
            // turns into the section list for sectionItem.names.
            Flowable namesSource = Flowable.just("").subscribeOn(Schedulers.io());
            Flowable sectionsFlowable = namesSource.distinctUntilChanged().flatMap(new ChallengeWeekMapper(sectionItem.names));
            // distinctUntilChanged skips a list equal to the previous one. Results are observed on
            // the main thread and handed to SectionsConsumer, which sets them on this holder's
            // view.
            subscription = sectionsFlowable.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SectionsConsumer(sectionHolder));
            break;
          case 1:
            // Favourite user sections from the database
            SectionUserRepository.getInstance();
            SectionUserDaoImpl sectionUserDao = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
            SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM `section_user` where isFavorite = 1");
            // The source is built over the section_user table with a query for favourite rows.
            // Each list it emits passes through SectionFetcher(0) before reaching the view.
            Flowable userSectionsSource = RxRoomHelper.createFlowable(sectionUserDao.database, new String[]{"section_user"},
                    new UserSectionListQuery(sectionUserDao, query)).subscribeOn(Schedulers.io());
            subscription = userSectionsSource.distinctUntilChanged().flatMap(new SectionFetcher(0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SectionsConsumer(sectionHolder));
            break;
          default:
            // Returning here leaves the holder's old subscription field set, though it was already
            // removed and disposed above.
            return;
        }
        // The subscription is kept in the adapter-wide disposables and on the holder.
        disposables.add(subscription);
        // Stored on the holder so that the next bind of this holder can remove it from
        // disposables.
        sectionHolder.subscription = subscription;
        break;
      case 1:
        FragmentHolder fragmentHolder = (FragmentHolder) holder;
        // Each bind runs a new transaction that replaces whatever fragment is in this row's
        // container with item.data. commitAllowingStateLoss lets the commit run even after the
        // activity state has been saved, and then the change can be lost if that state is
        // restored.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int id = fragmentHolder.fragmentContainer.getId();
        Fragment fragment = (Fragment) item.data;
        // A container without an id (0) cannot host a fragment, so binding throws before anything
        // is committed.
        if (id != 0) {
          transaction.replace(id, fragment);
          transaction.commitAllowingStateLoss();
        } else {
          throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        break;
      case 2:
        ContainerHolder containerHolder = (ContainerHolder) holder;
        // data is either a ready View or a layout resource id. The layout is inflated without
        // attaching to the row, and addView then places it in the emptied container. A ready View
        // still in another row's container is taken out of it first.
        View view = item.data instanceof View ? (View) item.data :
                LayoutInflater.from(containerHolder.itemView.getContext()).inflate(
                        (int) item.data,
                        (ViewGroup) containerHolder.itemView, false);
        containerHolder.container.removeAllViews();
        if (view.getParent() != null) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
        containerHolder.container.addView(view);
        break;
      case 4:
        // Same steps as type 1, but into the ads container; it reuses the id and fragment
        // variables declared there.
        AdsHolder adsHolder = (AdsHolder) holder;
        FragmentTransaction adsTransaction = fragmentManager.beginTransaction();
        id = adsHolder.adsContainer.getId();
        fragment = (Fragment) item.data;
        if (id != 0) {
          adsTransaction.replace(id, fragment);
          adsTransaction.commitAllowingStateLoss();
        } else {
          throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        break;
    }
  }

  public final class SectionHolder extends RecyclerView.ViewHolder {
    public GroupSections sectionView;
    /**
     * The stream currently feeding sectionView; null until the first bind of a section item.
     */
    public Disposable subscription;

    public SectionHolder(View view) {
      super(view);
      sectionView = (GroupSections) view.findViewById(R.id.group_section);
    }
  }

  public final class FragmentHolder extends RecyclerView.ViewHolder {
    public FrameLayout fragmentContainer;

    public FragmentHolder(View view) {
      super(view);
      fragmentContainer = (FrameLayout) view.findViewById(R.id.fragment_container);
    }
  }

  public final class ContainerHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public ContainerHolder(View view) {
      super(view);
      container = (LinearLayout) view
              .findViewById(R.id.container);
    }
  }

  public final class AdsHolder extends RecyclerView.ViewHolder {
    public FrameLayout adsContainer;

    public AdsHolder(View view) {
      super(view);
      adsContainer = (FrameLayout) view.findViewById(R.id.fragment_container_ads);
    }
  }
}
