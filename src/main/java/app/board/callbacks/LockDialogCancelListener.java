/*
 * Closes the dialog it is attached to on any button; the which argument is ignored, so the one
 * instance can back positive, negative or neutral buttons alike.
 */
package app.board.callbacks;

import android.content.DialogInterface;

/**
 * Shared stateless listener that dismisses the dialog whichever button was pressed.
 */
public final class LockDialogCancelListener implements DialogInterface.OnClickListener {
    public static final LockDialogCancelListener INSTANCE = new LockDialogCancelListener();

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
