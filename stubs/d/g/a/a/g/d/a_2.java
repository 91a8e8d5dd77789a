// Stand-in for DBFlow 4.2.4 AutoIncrementModelSaver (shrunk d.g.a.a.g.d.a_2): a model that already
// has an id (b(m) > 0) is inserted with h() and c(stmt, m), one without with k() and a(stmt, m, 0).
package d.g.a.a.g.d;

public class a_2<T> extends c_2<T> {
    @Override
    public long insert(T model, d.g.a.a.h.a.f_2 database) {
        Number id = adapter.b(model);
        return insert(model, database, id != null && id.longValue() > 0);
    }
}
