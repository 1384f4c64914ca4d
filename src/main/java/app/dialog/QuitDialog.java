/*
 * Inflates a quit prompt with three buttons (continue, quit and come back) and hands each click to
 * a listener class, with the dialog itself as host. The RunActivityHolder passed in is kept as the
 * dialog's Listener, and QuitDialogTask later casts it back to reach the activity. The constructor
 * also makes the dialog non-cancelable.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import base.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.listeners.AlarmClickListener;
import app.listeners.NavigationClickListener2;
import app.listeners.RunActivityHolder;
import app.listeners.ViewClickListener;
import viewmodel.RunViewModel;

public final class QuitDialog extends BaseDialogFragment {
    public static final int DEFAULT_INT;

    public Listener listener;

    static {
        DEFAULT_INT = 0;
    }

    public QuitDialog(RunActivityHolder listener) {
        cancelable = false;
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_quit_dialog, container, false);
        RunViewModel quitViewModel = new ViewModelProvider(getActivity(), ViewModelProvider.NewInstanceFactory.getInstance()).get(RunViewModel.class);
        return rootView;
    }

    @Override
    public final void setupButtons() {
        rootView.findViewById(R.id.btn_continue).setOnClickListener(new NavigationClickListener2(1, this));
        rootView.findViewById(R.id.btn_quit).setOnClickListener(new ViewClickListener(2, this));
        TextView comeBackButton = (TextView) rootView.findViewById(R.id.btn_come_back);
        // underline
        comeBackButton.setPaintFlags(8);
        comeBackButton.setOnClickListener(new AlarmClickListener(1, this));
    }

    /**
     * Declares no methods and only types the listener field; RunActivityHolder must implement it
     * for the constructor to compile.
     */
    public interface Listener {
    }

}
