/*
 * One-argument function that routes an action to a BoardActivity handler chosen by kind. Kind 0
 * calls onPrimaryAction and kind 1 calls onSecondaryAction, and each returns k.a.
 */
package unnamed;

import app.buildone.keeper.features.board.BoardActivity;

import f.k;

public final class BoardActionLambda
  extends f.d.b.h
  implements f.d.a.b_2
{
  public final int kind;
  public final Object activity;
  
  public BoardActionLambda(int kind, Object activity)
  {
    super(1);
    this.kind = kind;
    this.activity = activity;
  }
  
  public final Object a(Object action)
  {
    int i = kind;
    // Any kind other than 0 or 1 throws. The action is only null-checked and is never read.
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      if ((d.e.a.c.a_2)action != null)
      {
        BoardActivity.onSecondaryAction((BoardActivity)activity);
        return k.a;
      }
    }
    else
    {
      if ((d.e.a.c.a_2)action != null)
      {
        BoardActivity.onPrimaryAction((BoardActivity)activity);
        return k.a;
      }
    }
    // Either branch falls through to here when action is null.
    f.d.b.g_2.a("action");
    throw null;
  }
}
