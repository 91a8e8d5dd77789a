// Stand-in for DBFlow 4.2.4 SQLOperator (shrunk d.g.a.a.g.a.o): appends its condition as SQL with
// "?" placeholders and adds the values to bind, in order.
package d.g.a.a.g.a;

import java.util.List;

public interface o {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
