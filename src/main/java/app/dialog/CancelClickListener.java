/*
 * Dismisses the given RepeatReminderDialog on click; RepeatReminderDialog attaches it to its
 * Cancel button.
 */
package app.dialog;

import android.view.View;

public final class CancelClickListener implements android.view.View.OnClickListener {
    public final RepeatReminderDialog dialog;

    public CancelClickListener(RepeatReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
