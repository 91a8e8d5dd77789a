/*
 * Returns k.a for any non-null argument and does nothing else; for null it calls g_2.a with "it"
 * and then throws.
 */
package app.note.sheets;

import f.k;

public final class NoOpNoteActionLambda extends f.d.b.h implements f.d.a.b_2 {
    public static final NoOpNoteActionLambda INSTANCE = new NoOpNoteActionLambda();

    public NoOpNoteActionLambda() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        if (((d.e.a.c.a_2) obj) != null) {
            return k.a;
        }
        f.d.b.g_2.a("it");
        throw null;
    }
}
