/*
 * Reads notes from the DBFlow database filtered by uid or boardId, and writes notes through their
 * own save and delete calls. Moving a note to a board only copies the board's uid into
 * note.boardId. Checklist items are handled differently: the list size is logged, then the whole
 * list is inserted as one batch against the database registered as SIMPLENOTESDB.
 */
package app.repository.note;

import android.util.Log;

import app.data.entity.BoardEntity;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import app.data.entity.SimpleNoteAdapter;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.g.a.a.g.a.d_2;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotesRepositoryImpl implements NotesRepository {

    public NoteEntity getNoteById(long uid) {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Filters on the note uid column.
        return (NoteEntity) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(NoteEntity.class))
                  .a(SimpleNoteAdapter.uidProperty.a(Long.valueOf(uid)))
                  .f();
    }

    public long countNotesForBoard(long boardId) {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Uses the same boardId filter as getNotesForBoard, but returns a count instead of the
        // note list.
        d_2 where = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(NoteEntity.class))
                .a(SimpleNoteAdapter.boardIdProperty.a(Long.valueOf(boardId)));
        Intrinsics.checkNotNullExpressionValue(where, "(select from SimpleNote:\u2026able.boardId.eq(boardId))");
        return where.c(FlowManager.g(where.a));
    }

    public List<NoteEntity> getNotesForBoard(long boardId) {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        t query = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(NoteEntity.class))
                  .a(SimpleNoteAdapter.boardIdProperty.a(Long.valueOf(boardId)));
        Intrinsics.checkNotNullExpressionValue(query, "(select from SimpleNote:\u2026te_Table.boardId.eq(uid))");
        List<NoteEntity> simpleNoteList = query.b();
        return simpleNoteList;
    }

    public NoteEntity assignNoteToBoard(NoteEntity note, BoardEntity simpleBoard) {
        if (note == null) {
            Intrinsics.checkNotNullParameter(note, "note");
            throw null;
        }
        if (simpleBoard == null) {
            Intrinsics.checkNotNullParameter(simpleBoard, "simpleBoard");
            throw null;
        }
        // Only the note is written; the board is read for its uid and is not saved.
        note.boardId = simpleBoard.uid;
        note.save();
        return note;
    }

    public void saveNote(NoteEntity note) {
        if (note == null) {
            Intrinsics.checkNotNullParameter(note, "note");
            throw null;
        }
        note.save();
    }

    public void deleteNote(NoteEntity note) {
        if (note == null) {
            Intrinsics.checkNotNullParameter(note, "note");
            throw null;
        }
        // Deletes this one note; clearing every note of a board goes through
        // BoardRepositoryImpl.deleteNotesForBoard.
        note.delete();
    }

    public void saveChecklistItems(ArrayList<ChecklistItemEntity> checkListItems) {
        if (checkListItems == null) {
            Intrinsics.checkNotNullParameter(checkListItems, "checkListItems");
            throw null;
        }
        Object[] copyOf = new Object[]{checkListItems.size()};
        // With three items this logs "Saved 3 checklist items". It is logged at error level and
        // before any write, so it appears even if the insert later fails.
        String format = String.format("Saved %d checklist items", Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Log.e("NotesRepository", format);
        FlowManager.a();
        d.g.a.a.b.b_2 database = FlowManager.b.getDatabase("SIMPLENOTESDB");
        // With no database registered under that name the batch has nowhere to run, so the method
        // stops with an exception that names it.
        if (database == null) {
            throw new d.g.a.a.h.d_2("The specified database" + "SIMPLENOTESDB" + " was not found. Did you forget the @Database annotation?");
        }
        d.g.a.a.h.f_2 adapter = FlowManager.c(ChecklistItemEntity.class);
        // The builder is tied to the ChecklistItemEntity adapter, so every list entry is written
        // as that type.
        d.g.a.a.h.a.a.d_2.a_2 insertBuilder = new d.g.a.a.h.a.a.d_2.a_2<>(new d.g.a.a.h.a.a.c_2(), adapter);
        insertBuilder.c.addAll(checkListItems);
        // The whole list goes to the database in one call chain instead of one save per item as in
        // saveNote.
        database.a(new d.g.a.a.h.a.a.d_2(insertBuilder)).a().a();
    }
}
