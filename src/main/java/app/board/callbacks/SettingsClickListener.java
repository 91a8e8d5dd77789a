/*
 * Handles the settings row: it tells the host through getListener, which throws if no listener is
 * set, then dismisses the sheet.
 */
package app.board.callbacks;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
  public final BoardListFragment fragment;

  @Override
  public final void onClick(View v) {
    BoardListFragment.BoardListListener boardListListener = this.fragment.getListener();
    boardListListener.onSettingsClick();
    this.fragment.dismiss();
  }

  public SettingsClickListener(BoardListFragment fragment) {
    this.fragment = fragment;
  }
}
