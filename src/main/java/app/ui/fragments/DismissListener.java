/*
 * A dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
