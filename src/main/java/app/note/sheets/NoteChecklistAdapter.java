/*
 * Supplies checklist rows for the note details screen. Every non-null item gets the checklist item
 * layout as its view type. createHolder builds a ChecklistViewHolder bound to the
 * NoteDetailsActivity given at construction, passing false as its third argument, where the board
 * adapter passes true. The list given to the constructor goes straight to BaseAdapter.
 */
package app.note.sheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.buildone.keeper.features.note.NoteDetailsActivity;

import app.ui.adapter.BaseAdapter;
import app.ui.holder.ChecklistViewHolder;

import java.util.List;

public final class NoteChecklistAdapter extends BaseAdapter<Object> {
    public final NoteDetailsActivity activity;

    @Override
    public int typeOf(int position, Object obj) {
        // A null item fails the Kotlin parameter check, which throws, so only non-null items get a
        // view type.
        if (obj != null) {
            return R.layout.recycler_note_checklist_item;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (view != null) {
            NoteDetailsActivity noteDetailsActivity = this.activity;
            if (noteDetailsActivity != null) {
                // Both branches build the same holder, so every view type ends with a
                // ChecklistViewHolder that uses the activity as its listener.
                return viewType != R.layout.recycler_note_checklist_item ? new ChecklistViewHolder(view, noteDetailsActivity, false) : new ChecklistViewHolder(view, noteDetailsActivity, false);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteDetailsActivity, "listener");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    public NoteChecklistAdapter(NoteDetailsActivity noteDetailsActivity, List list) {
        super(list);
        this.activity = noteDetailsActivity;
    }
}
