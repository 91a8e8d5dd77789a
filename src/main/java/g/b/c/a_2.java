/*
 * Empty b_2 implementation, shared through field a. It registers nothing with a collector, and
 * both lookups return null for any non-null arguments. A null argument ends in an exception after
 * f.d.b.g_2.a is given the parameter's name.
 */
package g.b.c;

import g.b.j;

public final class a_2
  implements b_2
{
  public static final a_2 a = new a_2();
  
  public void a(c_2 collector)
  {
    if (collector != null) {
      return;
    }
    f.d.b.g_2.a("collector");
    throw null;
  }
  
  public <T> j<? extends T> a(f.f.c_2<T> baseClass, T value)
  {
    if (baseClass == null) {
      f.d.b.g_2.a("baseClass");
      throw null;
    }
    if (value != null) {
      return null;
    }
    f.d.b.g_2.a("value");
    throw null;
  }
  
  public <T> j<? extends T> a(f.f.c_2<T> baseClass, String serializedClassName)
  {
    if (baseClass == null) {
      f.d.b.g_2.a("baseClass");
      throw null;
    }
    if (serializedClassName != null) {
      return null;
    }
    f.d.b.g_2.a("serializedClassName");
    throw null;
  }
}
