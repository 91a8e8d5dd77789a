/*
 * A single click-listener class serves three menu buttons, told apart by the index given at
 * construction. target is cast to BoardMenuFragment on every click, so it must be one.
 */
package unnamed;

import android.view.View;

import app.board.callbacks.BoardMenuFragment;

/**
 * Board menu buttons by index: 0 for rename, 1 for remove all notes, 2 for remove board.
 */
public final class BoardMenuClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public BoardMenuClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Any other index throws. Every valid index notifies the listener before dismiss() runs.
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2) {
          // throw null raises a NullPointerException for an index outside 0 to 2.
          throw null;
        }
        ((BoardMenuFragment)target).getListener().onRemoveBoardClick();
      }
      else
      {
        ((BoardMenuFragment)target).getListener().onRemoveAllNotesClick();
      }
    }
    else {
      ((BoardMenuFragment)target).getListener().onRenameBoard();
    }
    ((BoardMenuFragment)target).dismiss();
  }
}
