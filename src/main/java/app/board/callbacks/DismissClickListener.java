/*
 * Shared stateless dialog button handler that dismisses the dialog, whatever button index it
 * receives.
 */
package app.board.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public final static DismissClickListener instance = new DismissClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int it) {
    dialog.dismiss();
  }
}
