package unnamed;

import android.view.View;

import app.board.callbacks.BoardListFragment;

/**
 * Two BoardListFragment buttons share this listener, chosen by index: 0 for new board, 1 for
 * rating the app.
 */
public final class ActionClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public ActionClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Any other index throws. Both paths notify the listener first, then call dismiss().
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      ((BoardListFragment)target).getListener().onRateAppClick();
      ((BoardListFragment)target).dismiss();
      return;
    }
    ((BoardListFragment)target).getListener().onNewBoardClick();
    ((BoardListFragment)target).dismiss();
  }
}
