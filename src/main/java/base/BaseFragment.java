/*
 * Base for tabs and pages. The framework's onCreateView hands off to a two-argument hook and keeps
 * the result in rootView. Child fragments go into containers, and subscriptions are cleared when
 * the view is destroyed.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The tabs' and pages' base: subclasses inflate their view in onCreateView(inflater, container),
 * which is kept in rootView; subscriptions end with the view.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that does not override the hook returns null, meaning the fragment has no
        // view.
        rootView = onCreateView(inflater, container);
        return rootView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void addFragment(int containerId, Fragment fragment) {
        // Uses the child manager, so the added fragment is nested in this one and follows its
        // lifecycle.
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // Cleared per view, so a view recreated later starts with no old subscriptions.
        disposables.clear();
        super.onDestroyView();
    }
}
