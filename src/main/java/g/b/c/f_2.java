/*
 * Collector that writes serializer registrations into the map a of the wrapped d_2, rejecting a
 * second serializer for the same class. a(b_2) lets another module push its registrations through
 * this collector.
 */
package g.b.c;

import g.b.j;

public final class f_2
  implements c_2
{
  public final d_2 a;
  
  public f_2(d_2 impl)
  {
    if (impl == null) {
      f.d.b.g_2.a("impl");
      throw null;
    }
    this.a = impl;
  }
  
  public <T> void a(f.f.c_2<T> kClass, j<T> serializer)
  {
    if (kClass == null) {
      f.d.b.g_2.a("kClass");
      throw null;
    }
    if (serializer != null)
    {
      d_2 module = a;
      // Checking containsKey before put keeps the first registration, so a duplicate class throws
      // e_2 rather than overwriting it.
      if (!module.a.containsKey(kClass))
      {
        module.a.put(kClass, serializer);
        return;
      }
      throw new e_2(d.b.b.a.a_2.b("Serializer for ", kClass, " already registered in this module"));
    }
    f.d.b.g_2.a("serializer");
    throw null;
  }
  
  public final void a(b_2 other)
  {
    if (other != null) {
      other.a(this);
      return;
    }
    f.d.b.g_2.a("other");
    throw null;
  }
}
