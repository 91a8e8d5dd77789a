// Stand-in for DBFlow 4.2.4 IProperty (shrunk d.g.a.a.g.a.a.a_2): a column as written in SQL.
package d.g.a.a.g.a.a;

public interface a_2 {
    String getQuery();
}
