package app.board.callbacks;

public final class IgnoreActionFunction extends f.d.b.h implements f.d.a.b_2 {
  /**
   * One shared instance, used as the OK action in the authentication error dialog.
   */
  public final static IgnoreActionFunction noOp = new IgnoreActionFunction();

  public IgnoreActionFunction() {
    super(1);
  }

  /**
   * Does nothing for a non-null action; a null action throws.
   */
  @Override
  public Object a(Object action) {
    if ((d.e.a.c.a_2) action != null) {
      return f.k.a;
    }
    f.d.b.g_2.a("action");
    throw null;
  }
}
