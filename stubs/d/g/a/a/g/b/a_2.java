// Stand-in for DBFlow 4.2.4 AlterTableMigration (shrunk d.g.a.a.g.b.a_2): a(type, name) = addColumn,
// collected in b() (onPreMigrate); migrate adds only the columns the table does not have yet
// (read with PRAGMA table_info).
package d.g.a.a.g.b;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2<T> extends b_2 {
    private final Class<T> table;
    private final List<String> columnNames = new ArrayList<>();
    private final List<d.g.a.a.g.d_2> columnTypes = new ArrayList<>();

    public a_2(Class<T> table) {
        this.table = table;
    }

    public a_2<T> a(d.g.a.a.g.d_2 type, String name) {
        columnNames.add(name);
        columnTypes.add(type);
        return this;
    }

    @Override
    public void a(d.g.a.a.h.a.f_2 database) {
        String tableName = FlowManager.c(table).a();
        // PRAGMA rows are read fresh; a cached "SELECT * ... LIMIT 0" keeps the column names it was
        // first prepared with, which would miss columns added earlier on the same connection.
        List<String> existing = new ArrayList<>();
        try (d.g.a.a.h.a.g_2 cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", Collections.emptyList())) {
            while (cursor.moveToNext()) {
                existing.add(cursor.c("name"));
            }
        }
        for (int i = 0; i < columnNames.size(); i++) {
            if (!existing.contains(columnNames.get(i))) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN `" + columnNames.get(i) + "` " + columnTypes.get(i).name());
            }
        }
    }

    @Override
    public void onPostMigrate() {
        columnNames.clear();
        columnTypes.clear();
    }
}
