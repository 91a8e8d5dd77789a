// Stand-in for DBFlow 4.2.4 SQLite plus the QueryExtensions.kt helpers (shrunk d.g.a.a.e.b_2):
// a() = select(), b() = selectCountOf(), a(select, KClass) = from, a(update, op) = Update.set(op).
package d.g.a.a.e;

import d.g.a.a.g.a.f_2;
import d.g.a.a.g.a.o;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.s;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    public static p a() {
        return new p();
    }

    public static p b() {
        return new p(() -> "COUNT(*)");
    }

    public static <T> f_2<T> a(p select, KClass<T> table) {
        return new f_2<>(select, JvmClassMappingKt.getJavaClass(table));
    }

    public static <T> d.g.a.a.g.a.Set<T> a(s<T> update, o operator) {
        return new d.g.a.a.g.a.Set<>(update, operator);
    }
}
