/*
 * Zero-argument Kotlin function that, on each invoke, builds a t over ChecklistItemEntity with one
 * condition made from ChecklistItemTable.noteIdColumn and the captured note's uid. The uid is read
 * when invoke runs, not when the object is built, so a uid assigned later is still used. super(0)
 * gives the lambda an arity of 0, matching Function0.
 */
package app.data.entity;

import d.g.a.a.g.a.o;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

import kotlin.jvm.internal.Lambda;

public final class NoteChecklistQuery extends Lambda implements kotlin.jvm.functions.Function0 {
    
    public final NoteEntity note;
    
    @Override
    public Object invoke() {
        d.g.a.a.g.a.f_2 checklistQuery = d.g.a.a.e.b_2.a(new p(new d.g.a.a.g.a.a.a_2[0]), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChecklistItemEntity.class));
        d.g.a.a.g.a.a.b_2<Long> noteIdColumn = ChecklistItemTable.noteIdColumn;
        long uid = note.uid;
        o[] conditions = new o[]{noteIdColumn.a(Long.valueOf(uid))};
        return new t<>(checklistQuery, conditions);
    }
    
    public NoteChecklistQuery(NoteEntity note) {
        super(0);
        this.note = note;
    }
}
