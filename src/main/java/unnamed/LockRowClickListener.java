/*
 * Routes two lock buttons to the board list fragment's listener by a fixed index and then
 * dismisses the fragment; target must be a BoardListFragment or the cast fails.
 */
package unnamed;

import android.view.View;

import app.board.callbacks.BoardListFragment;

/**
 * BoardListFragment buttons by index: 0 for remove lock, 1 for lock.
 */
public final class LockRowClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public LockRowClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Any other index throws. Both paths notify the listener before calling dismiss().
    if (i != 0)
    {
      if (i != 1) {
        // throw null raises a NullPointerException for any index other than 0 or 1.
        throw null;
      }
      ((BoardListFragment)target).getListener().onLockBoardClick();
      ((BoardListFragment)target).dismiss();
      return;
    }
    ((BoardListFragment)target).getListener().onRemoveLockClick();
    ((BoardListFragment)target).dismiss();
  }
}
