// Stand-in for DBFlow 4.2.4 DatabaseWrapper (shrunk d.g.a.a.h.a.f_2) over SQLiteDatabase. Values
// are always bound as parameters (DatabaseUtils.bindObjectToProgram: numbers, strings, null).
package d.g.a.a.h.a;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

public class f_2 {
    private final SQLiteDatabase database;

    public f_2(SQLiteDatabase database) {
        this.database = database;
    }

    private static void bind(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            DatabaseUtils.bindObjectToProgram(program, i + 1, args.get(i));
        }
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, List<Object> args) {
        try (SQLiteStatement statement = database.compileStatement(sql)) {
            bind(statement, args);
            statement.executeUpdateDelete();
        }
    }

    public d_2 compileStatement(String sql) {
        return new d_2(database.compileStatement(sql));
    }

    /**
     * Values here are bound with their own Java types through the cursor factory, while DBFlow's
     * rawQuery takes the selection arguments as a String array.
     */
    public g_2 rawQuery(String sql, List<Object> args) {
        return new g_2(database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null));
    }

    public long longForQuery(String sql, List<Object> args) {
        try (SQLiteStatement statement = database.compileStatement(sql)) {
            bind(statement, args);
            return statement.simpleQueryForLong();
        }
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
