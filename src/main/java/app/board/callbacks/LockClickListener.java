/*
 * Click listener that opens the board's lock options by calling BoardActivity.showLockOptions with
 * the held activity; the clicked view is not used.
 */
package app.board.callbacks;

import android.view.View;

import app.buildone.keeper.features.board.BoardActivity;

public final class LockClickListener implements View.OnClickListener {
    public final BoardActivity activity;

    @Override public final void onClick(View view) {
        BoardActivity.showLockOptions(activity);
    }

    public LockClickListener(BoardActivity activity) {
        this.activity = activity;
    }
}
