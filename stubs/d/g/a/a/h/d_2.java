// Stand-in for DBFlow 4.2.4 InvalidDBConfiguration (shrunk d.g.a.a.h.d_2).
package d.g.a.a.h;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
