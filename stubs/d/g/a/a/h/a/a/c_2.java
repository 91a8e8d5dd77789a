// Stand-in for the DBFlow 4.2.4 FastStoreModelTransaction ProcessModelList that the app passes
// (shrunk d.g.a.a.h.a.a.c_2): saves every model (update when stored, insert when new), i.e. saveAll.
package d.g.a.a.h.a.a;

import java.util.List;

public final class c_2 {
    public <T> void processModel(List<T> models, d.g.a.a.h.f_2<T> adapter, d.g.a.a.h.a.f_2 database) {
        for (T model : models) {
            adapter.c(model, database);
        }
    }
}
