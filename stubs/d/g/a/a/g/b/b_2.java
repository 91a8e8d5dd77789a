// Stand-in for DBFlow 4.2.4 BaseMigration (shrunk d.g.a.a.g.b.b_2): b() = onPreMigrate,
// a(db) = migrate, then onPostMigrate.
package d.g.a.a.g.b;

public abstract class b_2 {
    public void b() {
    }

    public abstract void a(d.g.a.a.h.a.f_2 database);

    public void onPostMigrate() {
    }
}
