/*
 * Forwards taps on the board list from TouchListener to BoardListFragment.selectBoard, passing the
 * tapped adapter position. Long presses are ignored.
 */
package app.board.callbacks;

import android.view.View;

import app.ui.touch.TouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class BoardSelectListener implements TouchListener.ItemClickListener {
  public final BoardListFragment fragment;

  @Override
  public void onItemClick(View view, int position) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    } else {
      BoardListFragment.selectBoard(this.fragment, position);
    }
  }

  public BoardSelectListener(BoardListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Empty, so a long press on a board does nothing.
   */
  @Override
  public void onItemLongClick(View view, int position) {
  }
}
