/*
 * Holds a day-number cell and draws the calendar's connected-day icon on it, choosing the selected
 * or normal icon from the calendar's settings. The icon's height is read from the resource bounds
 * alone and then used as a negative drawable padding, so the icon overlaps the number.
 */
package app.ui.calendar;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.ALRIVIK.Fitness_App_Pro.R;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.applikeysolutions.cosmocalendar.view.customviews.CircleAnimationTextView;

import app.calendar.selection.SelectionMode;

public final class ConnectedDayViewHolder extends CalendarDayViewHolder {

    public SelectionMode listener;
    public CircleAnimationTextView dayNumberView;

    /**
     * Set Connected icon for CircleAnimationTextView.
     *
     * @param isSelected indicates if the view should have a selected state
     */
    public void applyConnectedIcon(boolean isSelected) {
        TextView view = dayNumberView;

        Resources resources = ConnectedDayViewHolder.this.calendar.getContext().getResources();
        CalendarView calendar1 = ConnectedDayViewHolder.this.calendar;
        // The same choice is made again in the switch below, and both follow isSelected.
        int iconRes = isSelected ? calendar1.getConnectedDaySelectedIconRes() : calendar1.getConnectedDayIconRes();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the dimensions into options, without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, iconRes, options);
        // Example: an outHeight of 24 with density 2.0 gives an offset of 48, so the padding below
        // is -48 pixels.
        int offset = (int) (options.outHeight * Resources.getSystem().getDisplayMetrics().density);

        // Applied before the switch, so the padding is set even when the position matches neither
        // case.
        view.setCompoundDrawablePadding(-offset);

        // Position 0 puts the icon above the text and 1 puts it below. Any other value leaves the
        // compound drawables unchanged.
        switch (ConnectedDayViewHolder.this.calendar.getConnectedDayIconPosition()) {
            case 0:
                dayNumberView.setCompoundDrawablesWithIntrinsicBounds(0,
                        isSelected ? calendar.getConnectedDaySelectedIconRes() : calendar.getConnectedDayIconRes(), 0, 0);
                break;
            case 1:
                dayNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                        isSelected ? calendar.getConnectedDaySelectedIconRes() : calendar.getConnectedDayIconRes());
                break;
            default:
        }
    }

    public ConnectedDayViewHolder(View itemView, CalendarView calendar) {
        super(itemView, calendar);
        // Only the day number view is looked up, so label stays unset.
        dayNumberView = itemView.findViewById(R.id.tv_day_number);
    }
}
