// Stand-in for DBFlow 4.2.4 From (shrunk d.g.a.a.g.a.f_2): a(ops) = where(ops).
package d.g.a.a.g.a;

public class f_2<T> extends d_2<T> {
    public f_2(p select, Class<T> table) {
        super(select, table, new o[0]);
    }

    public t<T> a(o... conditions) {
        return new t<>(this, conditions);
    }
}
