// Stand-in for DBFlow 4.2.4 ModelQueriable (shrunk d.g.a.a.g.c.c_2): b() = queryList.
package d.g.a.a.g.c;

import java.util.List;

public interface c_2<T> {
    List<T> b();
}
