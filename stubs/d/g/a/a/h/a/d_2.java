// Stand-in for DBFlow 4.2.4 DatabaseStatement (shrunk d.g.a.a.h.a.d_2) over SQLiteStatement:
// a(i, String) = bindString, a(i, long) = bindLong, b(i, String) = bindStringOrNull.
package d.g.a.a.h.a;

import android.database.sqlite.SQLiteStatement;

public class d_2 implements AutoCloseable {
    private final SQLiteStatement statement;

    public d_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void b(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
