// Stand-in for DBFlow 4.2.4 Set (the result of Update.set): a(db) = execute(db) runs
// "UPDATE <table> SET `col`=?" with the value bound, on every row.
package d.g.a.a.g.a;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Set<T> {
    private final s<T> update;
    private final o operator;

    public Set(s<T> update, o operator) {
        this.update = update;
        this.operator = operator;
    }

    public void a(d.g.a.a.h.a.f_2 database) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(FlowManager.c(update.table).a()).append(" SET ");
        operator.appendConditionToQuery(sql, args);
        database.execSQL(sql.toString(), args);
    }
}
