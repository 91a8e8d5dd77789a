// Stand-in for DBFlow 4.2.4 FastStoreModelTransaction (shrunk d.g.a.a.h.a.a.d_2) and its Builder
// (d_2.a_2: new a_2(processModelList, adapter), field c = the models).
package d.g.a.a.h.a.a;

import java.util.ArrayList;
import java.util.List;

public final class d_2<T> implements ITransaction {
    private final a_2<T> builder;

    public d_2(a_2<T> builder) {
        this.builder = builder;
    }

    @Override
    public void execute(d.g.a.a.h.a.f_2 database) {
        builder.processModelList.processModel(builder.c, builder.adapter, database);
    }

    public static final class a_2<T> {
        final c_2 processModelList;
        final d.g.a.a.h.f_2<T> adapter;
        public final List<T> c = new ArrayList<>();

        public a_2(c_2 processModelList, d.g.a.a.h.f_2<T> adapter) {
            this.processModelList = processModelList;
            this.adapter = adapter;
        }
    }
}
