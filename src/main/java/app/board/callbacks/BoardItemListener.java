/*
 * Routes item taps and long presses from the touch helper to BoardActivity's static note handlers,
 * passing the held activity and the adapter position.
 */
package app.board.callbacks;

import android.view.View;

import app.buildone.keeper.features.board.BoardActivity;
import app.ui.touch.TouchListener;

public final class BoardItemListener implements TouchListener.ItemClickListener {
    public final BoardActivity activity;

    /**
     * The tapped view is ignored; only the position reaches the handler.
     */
    @Override public void onItemClick(View view, int position) {
        BoardActivity.onNoteClick(activity, position);
    }

    @Override public void onItemLongClick(View view, int position) {
        BoardActivity.onNoteLongClick(activity, position);
    }

    public BoardItemListener(BoardActivity activity) {
        this.activity = activity;
    }
}
