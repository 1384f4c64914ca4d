/*
 * Inflates the challenge card, makes a tap on it open the challenge screen through
 * ActionClickListener type 0, and subscribes to the challenge users stream with ResultHandler(2,
 * this). That subscription lives in a CompositeDisposable that is released when the view is
 * detached.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ALRIVIK.Fitness_App_Pro.R;
import app.data.query.ChallengeRepository;
import app.database.ResultHandler;
import model.Challenge;


import java.util.ArrayList;
import io.reactivex.disposables.CompositeDisposable;

public final class ChallengeCardView extends FrameLayout {
    public ArrayList<Challenge> challenges;
    public CompositeDisposable subscriptions;
    public int selectedIndex;

    public ChallengeCardView(Context context) {
        super(context);
        challenges = new ArrayList<>();
        selectedIndex = -1;
        subscriptions = new CompositeDisposable();
        View.inflate(getContext(), R.layout.group_challenge_layout, this);
        findViewById(R.id.card_view).setOnClickListener(new ActionClickListener(0, this));
        // 0 is View.VISIBLE and 8 is View.GONE: the go button shows and the progress layout is
        // hidden.
        findViewById(R.id.btn_go).setVisibility(0);
        findViewById(R.id.layout_progress).setVisibility(8);
        subscriptions.add(ChallengeRepository.getInstance().observeChallengeUsers().subscribe(new ResultHandler(2, this)));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable stays disposed, and the subscription is made only in the
        // constructor, so re-attaching this view does not start observing again.
        subscriptions.dispose();
    }
}
