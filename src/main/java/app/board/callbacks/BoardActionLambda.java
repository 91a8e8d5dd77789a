package app.board.callbacks;

import app.buildone.keeper.features.board.BoardActivity;

/**
 * Removes the note at the index captured when this was built. The index is not re-read when the
 * action fires.
 */
public final class BoardActionLambda extends f.d.b.h implements f.d.a.b_2 {
    public final BoardActivity activity;
    public final int index;

    public BoardActionLambda(BoardActivity boardActivity, int i) {
        super(1);
        this.activity = boardActivity;
        this.index = i;
    }

    @Override
    public Object a(Object obj) {
        if (((d.e.a.c.a_2) obj) == null) {
            f.d.b.g_2.a("action");
            throw null;
        }
        BoardActivity.removeNote(this.activity, this.index);
        return f.k.a;
    }
}
