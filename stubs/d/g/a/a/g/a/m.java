// Stand-in for DBFlow 4.2.4 Operator (shrunk d.g.a.a.g.a.m): `column`=? with its value bound as a
// parameter; a Boolean binds as 1/0.
package d.g.a.a.g.a;

import java.util.List;

public class m<T> implements o {
    private final String column;
    private final T value;

    public m(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append("=?");
        args.add(value instanceof Boolean ? (((Boolean) value) ? 1L : 0L) : value);
    }
}
