// Stand-in for DBFlow 4.2.4 Update (shrunk d.g.a.a.g.a.s): the table to update; set(op) is
// d.g.a.a.e.b_2.a(update, op).
package d.g.a.a.g.a;

public class s<T> {
    final Class<T> table;

    public s(Class<T> table) {
        this.table = table;
    }
}
