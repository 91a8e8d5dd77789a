package app.data.entity;

import d.g.a.a.g.a.o;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

import f.d.b.h;

public final class NoteChecklistQuery extends h implements f.d.a.a_2 {
    
    public final NoteEntity note;
    
    @Override
    public Object c() {
        // Selects ChecklistItemEntity rows whose noteId equals the note's uid. The uid is read on
        // each call, not at construction.
        d.g.a.a.g.a.f_2 checklistQuery = d.g.a.a.e.b_2.a(new p(new d.g.a.a.g.a.a.a_2[0]), f.d.b.p.a(ChecklistItemEntity.class));
        d.g.a.a.g.a.a.b_2<Long> noteId = ChecklistItemTable.noteIdColumn;
        long uid = note.uid;
        o[] oa = new o[]{noteId.a(Long.valueOf(uid))};
        return new t<>(checklistQuery, oa);
    }
    
    public NoteChecklistQuery(NoteEntity note) {
        super(0);
        this.note = note;
    }
}
