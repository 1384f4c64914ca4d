package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The dialogs' base. A subclass inflates rootView in onCreateView(inflater, container), sets
 * cancelable in its constructor, and fills in the hooks, which run in this order once the view
 * exists: onViewCreated, bindFields, bindViews, setupClickListeners, setupButtons, setListeners,
 * syncFromWorkout, syncProgress, observeViewModel, observeCounter, observeCounters, observeTimer.
 * Views are looked up before listeners are set on them.
 */
public class BaseDialogFragment extends DialogFragment {
    public View rootView;
    public boolean cancelable = true;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(cancelable);
        rootView = onCreateView(inflater, container);
        return rootView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
        bindFields();
        bindViews();
        setupClickListeners();
        setupButtons();
        setListeners();
        syncFromWorkout();
        syncProgress();
        observeViewModel();
        observeCounter();
        observeCounters();
        observeTimer();
    }

    public void onViewCreated() {
    }

    public void bindFields() {
    }

    public void bindViews() {
    }

    public void setupClickListeners() {
    }

    public void setupButtons() {
    }

    public void setListeners() {
    }

    public void syncFromWorkout() {
    }

    public void syncProgress() {
    }

    public void observeViewModel() {
    }

    public void observeCounter() {
    }

    public void observeCounters() {
    }

    public void observeTimer() {
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
