/*
 * Function object bound to a NoteDetailsActivity. For a non-null argument it calls onActionClicked
 * on that activity and returns k.a. For null it calls g_2.a with "it" and then throws.
 */
package app.note.sheets;

import app.buildone.keeper.features.note.NoteDetailsActivity;

import f.k;

public final class NoteActionLambda extends f.d.b.h implements f.d.a.b_2 {
    public final NoteDetailsActivity activity;

    public NoteActionLambda(NoteDetailsActivity noteDetailsActivity) {
        super(1);
        this.activity = noteDetailsActivity;
    }

    @Override
    public Object a(Object obj) {
        if (((d.e.a.c.a_2) obj) == null) {
            f.d.b.g_2.a("it");
            throw null;
        }
        NoteDetailsActivity.onActionClicked(this.activity);
        return k.a;
    }
}
