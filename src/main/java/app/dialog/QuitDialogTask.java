/*
 * Serves as an RxJava Action that closes a QuitDialog and, if the dialog has a listener, passes
 * the holder's activity and a RunFinishCallback to InterstitialManager.showThen.
 */
package app.dialog;

import app.listeners.RunFinishCallback;
import app.listeners.RunActivityHolder;
import ads.InterstitialManager;
import io.reactivex.functions.Action;

public final class QuitDialogTask implements Action {
    public final QuitDialog dialog;

    public QuitDialogTask(QuitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        QuitDialog quitDialog = this.dialog;
        // The dialog is dismissed first, whether or not a listener is set; with a null listener,
        // that is all run does.
        quitDialog.dismiss();
        QuitDialog.Listener listener = quitDialog.listener;
        if (listener != null) {
            // The cast holds because QuitDialog's constructor only stores a RunActivityHolder in
            // this field.
            RunActivityHolder holder = (RunActivityHolder) listener;
            InterstitialManager.getInstance().showThen(holder.activity, new RunFinishCallback(holder));
        }

    }


}
