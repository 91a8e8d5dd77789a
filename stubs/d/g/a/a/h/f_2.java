// Stand-in for DBFlow 4.2.4 ModelAdapter (shrunk d.g.a.a.h.f_2). The generated adapters supply the
// SQL and binders; the names are the shrunk ones they override:
// a() table name, b() model class, e() newInstance, f() createSingleModelSaver, h() full INSERT,
// k() INSERT without the autoincrement key (default h()), i() CREATE, j() DELETE, n() UPDATE,
// a(m) primary condition, a(m, db) exists, a(m, id) updateAutoIncrement, b(m) autoincrement id,
// a(cursor, m) load, a(stmt, m, start) bindToInsertValues, c(stmt, m) bindToStatement,
// a(stmt, m) bindToUpdateStatement, b(stmt, m) bindToDeleteStatement, l() getModelSaver,
// c(m, db) save(m, db), d(m) update, e(m) save.
package d.g.a.a.h;

public abstract class f_2<T> {
    private d.g.a.a.g.d.c_2<T> modelSaver;

    /**
     * The database definition is ignored here, while DBFlow's constructor reads its table
     * configuration, which can supply a custom model saver.
     */
    public f_2(d.g.a.a.b.b_2 databaseDefinition) {
    }

    public abstract String a();

    public abstract Class<T> b();

    public abstract T e();

    public d.g.a.a.g.d.c_2<T> f() {
        return new d.g.a.a.g.d.c_2<>();
    }

    public abstract String h();

    public String k() {
        return h();
    }

    public abstract String i();

    public abstract String j();

    public abstract String n();

    public abstract d.g.a.a.g.a.n a(T model);

    public abstract boolean a(T model, d.g.a.a.h.a.f_2 database);

    public void a(T model, Number id) {
    }

    public Number b(T model) {
        throw new d_2(getClass().getName() + " has no autoincrementing key");
    }

    public abstract void a(d.g.a.a.h.a.g_2 cursor, T model);

    public abstract void a(d.g.a.a.h.a.d_2 statement, T model, int start);

    public void c(d.g.a.a.h.a.d_2 statement, T model) {
        a(statement, model, 0);
    }

    public abstract void a(d.g.a.a.h.a.d_2 statement, T model);

    public abstract void b(d.g.a.a.h.a.d_2 statement, T model);

    public d.g.a.a.g.d.c_2<T> l() {
        if (modelSaver == null) {
            modelSaver = f();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public boolean c(T model, d.g.a.a.h.a.f_2 database) {
        return l().c(model, database);
    }

    public boolean d(T model) {
        return l().b(model);
    }

    public boolean e(T model) {
        return l().c(model);
    }

    public boolean delete(T model) {
        return l().delete(model);
    }
}
