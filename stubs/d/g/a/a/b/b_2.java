// Stand-in for DBFlow 4.2.4 DatabaseDefinition (shrunk d.g.a.a.b.b_2): one SQLite database with its
// model adapters and migrations, opened through a SQLiteOpenHelper over "<name>.db".
// a(ITransaction) = beginTransactionAsync (here the transaction runs synchronously on execute).
package d.g.a.a.b;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class b_2 {
    private final String name;
    private final int version;
    private final Map<Class<?>, d.g.a.a.h.f_2<?>> modelAdapters = new LinkedHashMap<>();
    private final TreeMap<Integer, List<d.g.a.a.g.b.b_2>> migrations = new TreeMap<>();
    private SQLiteOpenHelper helper;
    private d.g.a.a.h.a.f_2 writableDatabase;

    public b_2(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String getDatabaseName() {
        return name;
    }

    public void addModelAdapter(d.g.a.a.h.f_2<?> adapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(adapter.b(), this);
        modelAdapters.put(adapter.b(), adapter);
    }

    public void addMigration(int version, d.g.a.a.g.b.b_2 migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    @SuppressWarnings("unchecked")
    public <T> d.g.a.a.h.f_2<T> getModelAdapterForTable(Class<T> table) {
        return (d.g.a.a.h.f_2<T>) modelAdapters.get(table);
    }

    public synchronized d.g.a.a.h.a.f_2 getWritableDatabase() {
        if (writableDatabase == null) {
            helper = new OpenHelper();
            writableDatabase = new d.g.a.a.h.a.f_2(helper.getWritableDatabase());
        }
        return writableDatabase;
    }

    /** beginTransactionAsync */
    public d.g.a.a.h.a.a.Transaction.Builder a(d.g.a.a.h.a.a.ITransaction transaction) {
        return new d.g.a.a.h.a.a.Transaction.Builder(transaction, this);
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        writableDatabase = null;
    }

    /** Creates every table (IF NOT EXISTS), then runs the migrations of versions (oldVersion, newVersion]. */
    private void createAndMigrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        d.g.a.a.h.a.f_2 database = new d.g.a.a.h.a.f_2(db);
        for (d.g.a.a.h.f_2<?> adapter : modelAdapters.values()) {
            database.execSQL(adapter.i());
        }
        // DBFlow also runs the .sql migration files it finds in its assets folder for this
        // database and creates views. This stub runs only the registered migrations, in ascending
        // version order.
        for (List<d.g.a.a.g.b.b_2> list : migrations.subMap(oldVersion, false, newVersion, true).values()) {
            for (d.g.a.a.g.b.b_2 migration : list) {
                migration.b();
                migration.a(database);
                migration.onPostMigrate();
            }
        }
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper() {
            super(FlowManager.getContext(), name + ".db", null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAndMigrate(db, -1, version);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createAndMigrate(db, oldVersion, newVersion);
        }
    }
}
