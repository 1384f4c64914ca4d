/*
 * Draws a row of count indicator views. Every position up to and including selectedIndex gets the
 * accent colour and every later position gets the light accent. selectedIndex is read only in
 * onBindViewHolder, so after changing it a row shows the new colour only once it is bound again.
 */
package app.adapters;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Fitness_App_Pro.R;
import android.view.ViewGroup;

public final class IndicatorAdapter extends RecyclerView.Adapter {
  /**
   * selectedIndex starts at 0, so only position 0 is highlighted at first; with selectedIndex 2
   * and count 5, positions 0 to 2 are accent and 3 and 4 are light.
   */
  public int count, selectedIndex = 0;

  public IndicatorAdapter(int count) {
    this.count = count;
  }

  @Override
  public int getItemCount() {
    return count;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // With a null root, the layout_ attributes on the row layout's root element are not applied.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_of_recycleview, null);
    IndicatorHolder holder = new IndicatorHolder(view);

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    IndicatorHolder indicatorHolder = (IndicatorHolder) holder;
    GradientDrawable background;
    Resources resources;
    int colorRes;
    // Positions up to the selected one use the accent colour
    if (selectedIndex >= position) {
      // The cast expects the indicator's background to be a GradientDrawable; any other drawable
      // type throws ClassCastException here.
      background = (GradientDrawable) indicatorHolder.indicator.getBackground();
      resources = indicatorHolder.itemView.getContext().getResources();
      colorRes = R.color.colorAccent;
    } else {
      background = (GradientDrawable) indicatorHolder.indicator.getBackground();
      resources = indicatorHolder.itemView.getContext().getResources();
      colorRes = R.color.colorAccentLight;
    }
    background.setColor(resources.getColor(colorRes));
  }

  public final class IndicatorHolder extends RecyclerView.ViewHolder {

    public View indicator;

    public IndicatorHolder(View view) {
      super(view);
      indicator = view.findViewById(R.id.viewIndicator);
    }
  }
}
