/*
 * Dialog button handler that only closes its dialog; it keeps no state, so the single shared
 * INSTANCE serves every caller.
 */
package app.board.callbacks;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
