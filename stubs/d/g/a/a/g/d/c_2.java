// Stand-in for DBFlow 4.2.4 ModelSaver (shrunk d.g.a.a.g.d.c_2), driven by the adapter's own SQL
// and binders: c(m[, db]) = save, b(m) = update, a(m, db) = delete.
// insert: k() + a(stmt, m, 0); update: n() + a(stmt, m); delete: j() + b(stmt, m), then a(m, 0).
package d.g.a.a.g.d;

import com.raizlabs.android.dbflow.config.FlowManager;

public class c_2<T> {
    protected d.g.a.a.h.f_2<T> adapter;

    public void setModelAdapter(d.g.a.a.h.f_2<T> adapter) {
        this.adapter = adapter;
    }

    private d.g.a.a.h.a.f_2 database() {
        return FlowManager.g(adapter.b());
    }

    /** save: update when the row exists (and the update touched it), else insert. */
    public boolean c(T model) {
        return c(model, database());
    }

    public boolean c(T model, d.g.a.a.h.a.f_2 database) {
        // DBFlow's ModelSaver also saves foreign-key models and sends model-change notifications.
        // This stub only writes the row.
        boolean stored = adapter.a(model, database) && update(model, database);
        return stored || insert(model, database) > -1;
    }

    /** update */
    public boolean b(T model) {
        return update(model, database());
    }

    public boolean update(T model, d.g.a.a.h.a.f_2 database) {
        try (d.g.a.a.h.a.d_2 statement = database.compileStatement(adapter.n())) {
            adapter.a(statement, model);
            return statement.executeUpdateDelete() != 0;
        }
    }

    public long insert(T model, d.g.a.a.h.a.f_2 database) {
        return insert(model, database, false);
    }

    /** With fullStatement, h() and c(stmt, m) (the key bound too); otherwise k() and a(stmt, m, 0). */
    protected long insert(T model, d.g.a.a.h.a.f_2 database, boolean fullStatement) {
        try (d.g.a.a.h.a.d_2 statement = database.compileStatement(fullStatement ? adapter.h() : adapter.k())) {
            if (fullStatement) {
                adapter.c(statement, model);
            } else {
                adapter.a(statement, model, 0);
            }
            long id = statement.executeInsert();
            if (id > -1) {
                adapter.a(model, Long.valueOf(id));
            }
            return id;
        }
    }

    public boolean delete(T model) {
        return a(model, database());
    }

    /** delete */
    public boolean a(T model, d.g.a.a.h.a.f_2 database) {
        boolean deleted;
        try (d.g.a.a.h.a.d_2 statement = database.compileStatement(adapter.j())) {
            adapter.b(statement, model);
            deleted = statement.executeUpdateDelete() != 0;
        }
        adapter.a(model, Integer.valueOf(0));
        return deleted;
    }
}
