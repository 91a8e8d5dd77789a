/*
 * Swipe-to-refresh listener that reloads the board by calling BoardActivity.refreshBoard with the
 * held activity.
 */
package app.board.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.buildone.keeper.features.board.BoardActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BoardActivity activity;

    public RefreshListener(BoardActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefresh() {
        BoardActivity.refreshBoard(activity);
    }
}
