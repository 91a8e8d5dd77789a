// Stand-in for DBFlow 4.2.4 BaseModel (shrunk d.g.a.a.h.a_2): save/update/delete/exists through the
// registered ModelAdapter; c() = save, d() = update, a() = delete are the shrunk names the app calls.
package d.g.a.a.h;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Unlike DBFlow's BaseModel, this stub has no insert, exists or load methods.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 {

    private f_2 modelAdapter() {
        return FlowManager.c(getClass());
    }

    public boolean save() {
        return modelAdapter().e(this);
    }

    public boolean update() {
        return modelAdapter().d(this);
    }

    public boolean delete() {
        return modelAdapter().delete(this);
    }

    /** save */
    public boolean c() {
        return save();
    }

    /** update */
    public boolean d() {
        return update();
    }

    /** delete */
    public boolean a() {
        return delete();
    }
}
