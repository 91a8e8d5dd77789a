/*
 * Serializer lookups by value or by serialized name under a base class, plus registration into a
 * collector.
 */
package g.b.c;

import g.b.j;

public abstract interface b_2
{
  public abstract <T> j<? extends T> a(f.f.c_2<T> baseClass, T value);
  
  public abstract <T> j<? extends T> a(f.f.c_2<T> baseClass, String serializedClassName);
  
  public abstract void a(c_2 collector);
}
