/*
 * Listener for the pattern grid that removes a board's lock when the drawn pattern equals the
 * stored one. onComplete decodes the current board's patternLock as a JSON list of ints. It then
 * compares the lengths, and after that each dot id in order, returning false at the first
 * difference and leaving the lock and the dialog as they are. A full match removes the lock,
 * refreshes the board, dismisses the dialog given at construction and returns true. For example, a
 * stored [0,1,2,5] against an entered [0,1,2] fails on length, and against [0,1,4,5] it fails at
 * index 2.
 */
package app.board.callbacks;

import app.buildone.keeper.features.board.BoardActivity;

import app.data.entity.BoardEntity;

import com.itsxtt.patternlock.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public final class PatternRemoveLockListener implements PatternLockView.OnPatternListener {
    public final BoardActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public void onStarted() {
    }

    @Override
    public boolean onComplete(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "ids");
            throw null;
        }
        // A serializer for a list of ints, paired with Json.parse to read the stored pattern.
        kotlinx.serialization.KSerializer serializer = kotlinx.serialization.ShorthandsKt.getList(kotlinx.serialization.internal.IntSerializer.INSTANCE);
        kotlinx.serialization.json.Json.Companion json = kotlinx.serialization.json.Json.Companion;
        BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
        if (currentBoard != null) {
            // The board's pattern is stored serialized; decode it into the list of dot ids
            List<Number> list = (List) json.parse(serializer, currentBoard.patternLock);
            int size = list.size();
            // Checking length first keeps the loop's reads on the entered list in range.
            if (arrayList.size() != size) {
                return false;
            }
            for (int i2 = 0; i2 < size; i2++) {
                int intValue = list.get(i2).intValue();
                Integer num = arrayList.get(i2);
                // A null entry in the entered list counts as a mismatch, the same as a different
                // id.
                if (num == null || intValue != num.intValue()) {
                    return false;
                }
            }
            // Dismissing comes last, after the lock is removed and the UI refreshed.
            BoardActivity.removeBoardLock(this.activity);
            BoardActivity.refreshBoard(this.activity);
            this.dialog.dismiss();
            return true;
        }
        // With no current board the call ends in a NullPointerException rather than returning
        // false.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onProgress(ArrayList<Integer> arrayList) {
        // Progress is only null-checked; the pattern is judged once, in onComplete.
        if (arrayList == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "ids");
            throw null;
        }
    }

    public PatternRemoveLockListener(BoardActivity boardActivity, androidx.appcompat.app.AlertDialog lVar) {
        this.activity = boardActivity;
        this.dialog = lVar;
    }
}
