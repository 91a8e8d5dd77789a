/*
 * Handles a completed drawing on the pattern lock dialog for the current board. If the board has
 * no stored pattern, the drawing becomes its lock; otherwise the drawing is checked against the
 * stored one, and the dialog closes only on a match.
 */
package app.board.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.settings.LockType;

import com.itsxtt.patternlock.PatternLockView;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ShorthandsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.List;

public final class PatternLockListener implements PatternLockView.OnPatternListener {
    public final BoardActivity activity;

    public final AlertDialog dialog;

    @Override public void onProgress(ArrayList<Integer> ids) {
    }

    @Override public void onStarted() {
    }

    /**
     * Returns false, leaving the dialog open, when the drawing differs from the stored pattern;
     * otherwise dismisses the dialog and returns true.
     */
    @Override public boolean onComplete(ArrayList<Integer> ids) {
        // An empty patternLock string means the board has no pattern yet.
        if (BoardActivity.getBoard(activity).patternLock.length() == 0) {
            // No pattern yet: store the drawn one as a JSON list of point ids and lock the board
            Json.Companion json = Json.Companion;
            KSerializer<List<Integer>> serializer = ShorthandsKt.getList(IntSerializer.INSTANCE);
            String pattern = json.getPlain().stringify(serializer, ids);
            BoardActivity.getBoard(activity).setPatternLock(pattern);
            // Marks the board as pattern-protected, then saves it and refreshes the screen.
            BoardActivity.getBoard(activity).protectionType = LockType.PATTERN.value;
            BoardActivity.getBoard(activity).save();
            BoardActivity.setBoard(activity, BoardActivity.getBoard(activity));
            BoardActivity.refreshBoard(activity);
        } else {
            Json.Companion json = Json.Companion;
            KSerializer<List<Integer>> serializer = ShorthandsKt.getList(IntSerializer.INSTANCE);
            List storedIds = (List) json.parse(serializer, BoardActivity.getBoard(activity).patternLock);
            // Different lengths fail before the loop, which also keeps get(i) in range: stored
            // [0,1,2] against drawn [0,1] returns false.
            if (storedIds.size() != ids.size()) {
                return false;
            }
            int size = storedIds.size();
            for (int i = 0; i < size; i++) {
                int storedId = ((Number) storedIds.get(i)).intValue();
                Integer id = ids.get(i);
                // Order matters: stored [0,1,2] against drawn [2,1,0] fails at index 0; a null id
                // also fails.
                if (id == null || storedId != id.intValue()) {
                    return false;
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(
                activity, activity.getString(R.string.message_pattern_board_locked), 0)
                .show();
        }
        dialog.dismiss();
        return true;
    }

    public PatternLockListener(BoardActivity boardActivity, AlertDialog dialog) {
        this.activity = boardActivity;
        this.dialog = dialog;
    }
}
