package unnamed;

import android.view.View;

import app.board.callbacks.BoardMenuFragment;

/**
 * Board menu buttons by index: 0 for rename, 1 for remove board, 2 for remove all notes.
 */
public final class ChecklistClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public ChecklistClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Any other index throws. Every valid index notifies the listener before d(false) runs.
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2) {
          throw null;
        }
        ((BoardMenuFragment)target).getListener().onRemoveAllNotes();
      }
      else
      {
        ((BoardMenuFragment)target).getListener().onRemoveBoard();
      }
    }
    else {
      ((BoardMenuFragment)target).getListener().onRenameBoard();
    }
    ((BoardMenuFragment)target).dismiss();
  }
}
