package app.board.callbacks;

/**
 * Shared instance that only rejects a null action and changes nothing.
 */
public final class NoOpBoardActionLambda extends f.d.b.h implements f.d.a.b_2 {
    public static final NoOpBoardActionLambda INSTANCE = new NoOpBoardActionLambda();

    public NoOpBoardActionLambda() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        if (((d.e.a.c.a_2) obj) != null) {
            return f.k.a;
        }
        f.d.b.g_2.a("action");
        throw null;
    }
}
