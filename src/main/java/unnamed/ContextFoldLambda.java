/*
 * Two-argument fold step over the elements of an f.b.f_2 context, carrying a shared w state.
 * FOLD_STORE calls b on each ea element and stores the result in the next slot of the state's
 * array a. FOLD_RESTORE reads the slots back and passes each to a on that element. Other elements
 * are passed over, and the state is returned so it carries on to the next element.
 */
package unnamed;

import g.a.a.w;
import g.a.ea;
import g.a.q;

public final class ContextFoldLambda
  extends f.d.b.h
  implements f.d.a.c_2
{
  public static final ContextFoldLambda FOLD_STORE = new ContextFoldLambda(0);
  public static final ContextFoldLambda FOLD_RESTORE = new ContextFoldLambda(1);
  public final int kind;
  
  public ContextFoldLambda(int kind)
  {
    super(2);
    this.kind = kind;
  }
  
  public final Object a(Object state, Object element)
  {
    int i = kind;
    if (i != 0)
    {
      if (i != 1) {
        throw null;
      }
      w threadState = (w)state;
      f.b.f_2.a_2 contextElement = (f.b.f_2.a_2)element;
      if (threadState == null)
      {
        f.d.b.g_2.a("state");
        throw null;
      }
      if (contextElement != null)
      {
        if ((contextElement instanceof ea))
        {
          f.b.f_2 context = threadState.a();
          Object oldValue = ((q)contextElement).b(context);
          // Writes at index b, then increments it. With b at 0 and two ea elements, slots 0 and 1
          // are filled and b ends at 2. More ea elements than slots would throw.
          threadState.a[(threadState.b++)] = oldValue;
        }
        return threadState;
      }
      f.d.b.g_2.a("element");
      throw null;
    }
    w threadState = (w)state;
    f.b.f_2.a_2 contextElement = (f.b.f_2.a_2)element;
    if (threadState == null)
    {
      f.d.b.g_2.a("state");
      throw null;
    }
    if (contextElement != null)
    {
      if ((contextElement instanceof ea))
      {
        f.b.f_2 context = threadState.a();
        // Reads with the same post-increment, so it pairs with store only when it visits the same
        // ea elements in the same order from the same starting b.
        Object savedValue = threadState.a[(threadState.b++)];
        ((q)contextElement).a(context, savedValue);
      }
      return threadState;
    }
    f.d.b.g_2.a("element");
    throw null;
  }
}
