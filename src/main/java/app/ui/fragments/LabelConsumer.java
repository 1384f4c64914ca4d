/*
 * Consumer that ignores the value it receives apart from casting it to Integer, and posts its
 * fixed label to the fragment view model's labelData.
 */
package app.ui.fragments;

import io.reactivex.functions.Consumer;

public final class LabelConsumer implements Consumer {

    public final TimerFragment fragment;

    public final String label;

  public LabelConsumer(TimerFragment fragment, String label) {
      this.fragment = fragment;
      this.label = label;
  }

    @Override
    public final void accept(Object object) {
        TimerFragment fragment = this.fragment;
        String label = this.label;

        Integer integer = (Integer) object;
        fragment.viewModel.labelData.postValue(label);
    }
}
