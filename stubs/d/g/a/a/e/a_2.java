// Stand-in for DBFlow 4.2.4 kotlinextensions OneToMany (shrunk d.g.a.a.e.a_2): field a = the loaded
// list, field b = the query (a Function0 returning a ModelQueriable). The model inlines getValue.
package d.g.a.a.e;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class a_2<T> {
    public List<T> a;
    public final Function0<? extends d.g.a.a.g.c.c_2<T>> b;

    public a_2(Function0<? extends d.g.a.a.g.c.c_2<T>> query) {
        this.b = query;
    }
}
