// Stand-in for DBFlow 4.2.4 Property (shrunk d.g.a.a.g.a.a.b_2): a(value) = eq(value).
package d.g.a.a.g.a.a;

import d.g.a.a.g.a.m;

public class b_2<T> implements a_2 {
    private final String name;

    /**
     * Drops the table argument, which DBFlow's Property keeps.
     */
    public b_2(Class<?> table, String name) {
        this.name = name;
    }

    @Override
    public String getQuery() {
        return "`" + name + "`";
    }

    public m<T> a(T value) {
        return new m<>(getQuery(), value);
    }
}
