/*
 * One-argument function that accepts any non-null Throwable and returns null. Kinds 0 and 1 behave
 * the same. A null argument ends in an exception after f.d.b.g_2.a gets "it", and any other kind
 * throws.
 */
package unnamed;

public final class ThrowableIgnoringLambda
  extends f.d.b.h
  implements f.d.a.b_2
{
  public static final ThrowableIgnoringLambda IGNORE_THROWABLE = new ThrowableIgnoringLambda(0);
  public static final ThrowableIgnoringLambda IGNORE_THROWABLE_FOR_LIST = new ThrowableIgnoringLambda(1);
  public final int kind;
  
  public ThrowableIgnoringLambda(int kind)
  {
    super(1);
    this.kind = kind;
  }
  
  public final Object a(Object throwable)
  {
    int i = kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      if ((Throwable)throwable != null) {
        return null;
      }
      f.d.b.g_2.a("it");
      throw null;
    }
    if ((Throwable)throwable != null) {
      return null;
    }
    f.d.b.g_2.a("it");
    throw null;
  }
}
