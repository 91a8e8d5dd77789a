/*
 * Fills a note card from a NoteEntity in one of two modes set at construction. With showChecklist
 * false, the title and description are masked and the checklist block is hidden. With it true,
 * they are shown as written, and a non-empty checklist is summarised as checked over total.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import app.ui.adapter.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.Arrays;
import java.util.List;

public final class NoteViewHolder extends RecyclerView.ViewHolder implements BaseAdapter.Bindable<NoteEntity> {

    public TextView countView;
    public LinearLayout checklistContainer;
    public TextView titleView;
    public TextView textView;
    /**
     * Fixed for the holder's lifetime; bind never changes it.
     */
    public boolean showChecklist;

    public NoteViewHolder(final View view, boolean showChecklist) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        View countById = view.findViewById(R.id.tvChecklistCount);
        Intrinsics.checkNotNullExpressionValue((Object) countById, "itemView.findViewById(R.id.tvChecklistCount)");
        this.countView = (TextView) countById;
        View containerById = view.findViewById(R.id.containerChecklist);
        Intrinsics.checkNotNullExpressionValue(containerById, "itemView.findViewById(R.id.containerChecklist)");
        this.checklistContainer = (LinearLayout) containerById;
        View titleById = view.findViewById(R.id.tvNoteTitle);
        Intrinsics.checkNotNullExpressionValue((Object) titleById, "itemView.findViewById(R.id.tvNoteTitle)");
        this.titleView = (TextView) titleById;
        View textById = view.findViewById(R.id.tvNoteText);
        Intrinsics.checkNotNullExpressionValue((Object) textById, "itemView.findViewById(R.id.tvNoteText)");
        this.textView = (TextView) textById;
        this.showChecklist = showChecklist;
    }

    @Override
    public void bind(NoteEntity note) {
        if (note == null) {
            Intrinsics.checkNotNullParameter(note, "note");
            throw null;
        }
        int checkedCount = 0;
        if (!this.showChecklist) {
            // Replace every matching character with '*' to hide the note's content
            this.titleView.setText(
                    new Regex("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%\u02c6*()" +
                            "]").replace(note.title, "*"));
            this.textView.setText(
                    new Regex("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%\u02c6*()" +
                            "]").replace(note.description, "*"));
            // The checklist block is hidden in this mode, and countView keeps whatever text it had
            // before.
            this.checklistContainer.setVisibility(View.GONE);
        } else {
            this.textView.setText(note.description);
            this.titleView.setText(note.title);
            List checklistItems = note.getChecklistItems();
            // A null list and an empty list both hide the block and return before the counter is
            // written.
            if (checklistItems == null || checklistItems.isEmpty()) {
                this.checklistContainer.setVisibility(View.GONE);
                return;
            }
            this.checklistContainer.setVisibility(View.VISIBLE);
            // size and count both hold the list length; size is the denominator shown.
            int size = checklistItems.size();
            int count = checklistItems.size();
            for (int index = 0; index < count; index++) {
                if (((ChecklistItemEntity) checklistItems.get(index)).isChecked) {
                    checkedCount++;
                }
            }
            TextView counter = this.countView;
            Object[] args = {Integer.valueOf(checkedCount), Integer.valueOf(size)};
            // Example: 2 checked items out of 5 give "2/5".
            String format = String.format("%d/%d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
            counter.setText(format);
        }
    }
}
