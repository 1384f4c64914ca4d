/*
 * Dialog click handler that closes the dialog, whichever item or button was pressed.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
