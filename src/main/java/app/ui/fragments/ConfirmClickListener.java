/*
 * Click handler that, when clicked, sets the nextEvent value on the view model of the
 * TimerFragment it was built with to null.
 */
package app.ui.fragments;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final TimerFragment fragment;

  public ConfirmClickListener(TimerFragment fragment) {
      this.fragment = fragment;
  }

  @Override
public final void onClick(View v) {
    viewmodel.RunViewModel viewModel = fragment.viewModel;
    viewModel.nextEvent.setValue(null);

}
}
