/*
 * One-shot layout listener for BmiFragment. After the first layout while the fragment is attached,
 * it removes itself, stores the view's width as the fragment's maxOffset, and refreshes the BMI
 * display.
 */
package app.ui.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SettingsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BmiFragment fragment;
    public final View view;

    public SettingsLayoutListener(BmiFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Returning before the removal keeps the listener registered, so a later layout pass tries
        // again.
        if (!fragment.isAdded()) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.maxOffset = view.getWidth();
        fragment.updateBmi();
    }
}
