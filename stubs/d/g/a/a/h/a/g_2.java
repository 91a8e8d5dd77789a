// Stand-in for DBFlow 4.2.4 FlowCursor (shrunk d.g.a.a.h.a.g_2): a(int) = getBoolean,
// a(col) / a(col, def) = getIntOrDefault, a(col, String def) = getStringOrDefault,
// b(col) = getLongOrDefault, c(col) = getStringOrDefault (null). A missing column or NULL gives the default.
package d.g.a.a.h.a;

import android.database.Cursor;
import android.database.CursorWrapper;

public class g_2 extends CursorWrapper {
    public g_2(Cursor cursor) {
        super(cursor);
    }

    private boolean has(int index) {
        return index != -1 && !isNull(index);
    }

    public boolean a(int index) {
        return getInt(index) == 1;
    }

    public int a(String column) {
        return a(column, 0);
    }

    public int a(String column, int defaultValue) {
        int index = getColumnIndex(column);
        return has(index) ? getInt(index) : defaultValue;
    }

    public String a(String column, String defaultValue) {
        int index = getColumnIndex(column);
        return has(index) ? getString(index) : defaultValue;
    }

    public long b(String column) {
        int index = getColumnIndex(column);
        return has(index) ? getLong(index) : 0L;
    }

    public String c(String column) {
        return a(column, null);
    }
}
