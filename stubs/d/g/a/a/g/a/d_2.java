// Stand-in for DBFlow 4.2.4 BaseQueriable/BaseModelQueriable (shrunk d.g.a.a.g.a.d_2): the query
// "SELECT <columns> FROM <table> [WHERE c1 AND c2 ...]", every value a bound parameter.
// Field a = table class; b() = queryList, f() = querySingle (LIMIT 1), c(db) = count (COUNT(*)),
// b(db) = hasData.
package d.g.a.a.g.a;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<T> {
    public final Class<T> a;
    final p select;
    private final o[] conditions;

    d_2(p select, Class<T> table, o[] conditions) {
        this.select = select;
        this.a = table;
        this.conditions = conditions;
    }

    private String fromWhere(List<Object> args) {
        StringBuilder query = new StringBuilder(" FROM ").append(FlowManager.c(a).a());
        for (int i = 0; i < conditions.length; i++) {
            query.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    private List<T> query(String limit) {
        d.g.a.a.h.f_2<T> adapter = FlowManager.c(a);
        List<Object> args = new ArrayList<>();
        String sql = "SELECT " + select.columns() + fromWhere(args) + limit;
        List<T> models = new ArrayList<>();
        try (d.g.a.a.h.a.g_2 cursor = FlowManager.g(a).rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T model = adapter.e();
                adapter.a(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /** queryList */
    public List<T> b() {
        return query("");
    }

    /** querySingle: the first row, or null */
    public T f() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    /** count */
    public long c(d.g.a.a.h.a.f_2 database) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT COUNT(*)" + fromWhere(args);
        return database.longForQuery(sql, args);
    }

    /** hasData */
    public boolean b(d.g.a.a.h.a.f_2 database) {
        return c(database) > 0;
    }
}
