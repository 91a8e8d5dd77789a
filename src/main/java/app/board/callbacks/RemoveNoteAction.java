/*
 * Alert action that removes one note through BoardActivity.removeNote, passing the activity and
 * the index fixed at construction on every call.
 */
package app.board.callbacks;

import app.buildone.keeper.features.board.BoardActivity;

/**
 * Removes the note at the index captured when this was built. The index is not re-read when the
 * action fires.
 */
public final class RemoveNoteAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.irozon.alertview.objects.AlertAction, kotlin.Unit> {
    public final BoardActivity activity;
    public final int index;

    public RemoveNoteAction(BoardActivity boardActivity, int i) {
        super(1);
        this.activity = boardActivity;
        this.index = i;
    }

    @Override
    public kotlin.Unit invoke(com.irozon.alertview.objects.AlertAction obj) {
        // A null action throws here, before removeNote runs, so no note is removed.
        if (obj == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "action");
            throw null;
        }
        BoardActivity.removeNote(this.activity, this.index);
        return kotlin.Unit.INSTANCE;
    }
}
