// Stand-in for DBFlow 4.2.4 OperatorGroup (shrunk d.g.a.a.g.a.n): new n() = clause(), a(op) = and(op).
package d.g.a.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class n implements o {
    private final List<o> conditions = new ArrayList<>();

    public n a(o condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (conditions.size() == 1) {
            conditions.get(0).appendConditionToQuery(query, args);
            return;
        }
        query.append("(");
        for (int i = 0; i < conditions.size(); i++) {
            query.append(i == 0 ? "" : " AND ");
            conditions.get(i).appendConditionToQuery(query, args);
        }
        query.append(conditions.isEmpty() ? "1)" : ")");
    }
}
