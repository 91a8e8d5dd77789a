// Stand-in for DBFlow 4.2.4 Where (shrunk d.g.a.a.g.a.t): the From's query with its conditions.
package d.g.a.a.g.a;

public class t<T> extends d_2<T> implements d.g.a.a.g.c.c_2<T> {
    public t(f_2<T> from, o... conditions) {
        super(from.select, from.a, conditions);
    }
}
