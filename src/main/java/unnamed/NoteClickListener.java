package unnamed;

import android.view.View;

import app.board.callbacks.BoardListFragment;

/**
 * BoardListFragment buttons by index: 0 for lock, 1 for review.
 */
public final class NoteClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public NoteClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Any other index throws. Both paths notify the listener before calling d(false).
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      ((BoardListFragment)target).getListener().onReviewClick();
      ((BoardListFragment)target).dismiss();
      return;
    }
    ((BoardListFragment)target).getListener().onLockClick();
    ((BoardListFragment)target).dismiss();
  }
}
