/*
 * Fixed table of built-in serializers keyed by class. Collection, map and entry types get
 * serializers whose element and key serializers are built for Object. String, the primitives and
 * f.k get shared instances. The static block fills map a from 18 pairs, then derives map b keyed
 * by the name each serializer reports. a(String) reads b by that name, and a(Object) scans a for
 * the first class that matches the object.
 */
package g.b.c;

import f.d.b.p;

import g.b.a.B;
import g.b.a.E;
import g.b.a.P;
import g.b.a.S;
import g.b.a.U;
import g.b.a.i;
import g.b.a.k;
import g.b.a.r;
import g.b.a.t;
import g.b.a.v;
import g.b.a.x;
import g.b.j;
import g.b.m;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class g_2
{
  public static final g_2 c = new g_2();
  /**
   * Iteration order decides the result of a(Object): when several classes match one object, the
   * entry met first wins.
   */
  public static final Map<f.f.c_2<?>, j<?>> a;
  /**
   * Built from a with b().getName() as key. If two serializers report the same name, the later put
   * replaces the earlier one.
   */
  public static final Map<String, j<?>> b;
  
  static
  {
    f.e_2[] pairs = new f.e_2[18];
    pairs[0] = new f.e_2(p.a(List.class), new g.b.a.c_2(d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[1] = new f.e_2(p.a(LinkedHashSet.class), new x(d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[2] = new f.e_2(p.a(HashSet.class), new r(d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    // Set reuses x like LinkedHashSet, and Map below reuses v like LinkedHashMap, so each
    // interface gets its linked implementation's serializer.
    pairs[3] = new f.e_2(p.a(Set.class), new x(d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[4] = new f.e_2(p.a(LinkedHashMap.class), new v(d.d.a.a.d.b.p.b(new m(p.a(Object.class))), d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[5] = new f.e_2(p.a(HashMap.class), new g.b.a.p(d.d.a.a.d.b.p.b(new m(p.a(Object.class))), d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[6] = new f.e_2(p.a(Map.class), new v(d.d.a.a.d.b.p.b(new m(p.a(Object.class))), d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[7] = new f.e_2(p.a(Map.Entry.class), new E(d.d.a.a.d.b.p.b(new m(p.a(Object.class))), d.d.a.a.d.b.p.b(new m(p.a(Object.class)))));
    pairs[8] = new f.e_2(p.a(String.class), S.b);
    pairs[9] = new f.e_2(p.a(Character.TYPE), i.b);
    pairs[10] = new f.e_2(p.a(Double.TYPE), k.b);
    pairs[11] = new f.e_2(p.a(Float.TYPE), g.b.a.m.b);
    pairs[12] = new f.e_2(p.a(Long.TYPE), B.b);
    pairs[13] = new f.e_2(p.a(Integer.TYPE), t.b);
    pairs[14] = new f.e_2(p.a(Short.TYPE), P.b);
    pairs[15] = new f.e_2(p.a(Byte.TYPE), g.b.a.g_2.b);
    pairs[16] = new f.e_2(p.a(Boolean.TYPE), g.b.a.e_2.b);
    pairs[17] = new f.e_2(p.a(f.k.class), U.b);
    a = f.a.e_2.a(pairs);
    Map byClass = a;
    // Capacity comes from f.a.e_2.a applied to a's entry count, before the copy loop.
    Map byName = new LinkedHashMap(f.a.e_2.a(byClass.size()));
    for (Object item : byClass.entrySet()) {
      Map.Entry entry = (Map.Entry)item;
      byName.put(((j)entry.getValue()).b().getName(), entry.getValue());
    }
    b = byName;
  }
  
  public final j<?> a(String serializedClassName)
  {
    if (serializedClassName != null) {
      return (j)b.get(serializedClassName);
    }
    f.d.b.g_2.a("serializedClassName");
    throw null;
  }
  
  public final j<?> a(Object objectToCheck)
  {
    if (objectToCheck != null)
    {
      Iterator iterator = a.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        f.f.c_2 kClass = (f.f.c_2)entry.getKey();
        j serializer = (j)entry.getValue();
        // Returns on the first class whose test passes. If no class matches, the loop ends and
        // null comes back.
        if (d.d.a.a.d.b.p.a(objectToCheck, kClass)) {
          return serializer;
        }
      }
      return null;
    }
    f.d.b.g_2.a("objectToCheck");
    throw null;
  }
}
