/*
 * Checks or records a board's pattern drawn on a PatternLockView inside dialog. onComplete reads
 * the current board's patternLock. When it is empty, the drawn cell ids are saved as a JSON int
 * list. Otherwise the stored list is parsed and compared with the drawn ids in order. A mismatch
 * returns false and leaves the dialog open; a match shows a toast, marks the board unlocked in
 * MemoryBoardCache and refreshes it. Both the record and match paths dismiss the dialog and return
 * true.
 */
package app.board.callbacks;

import android.widget.Toast;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.cache.memory.BoardCache;
import app.cache.memory.MemoryBoardCache;
import app.data.entity.BoardEntity;

import com.itsxtt.patternlock.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public final class PatternUnlockListener implements PatternLockView.OnPatternListener {
  public final androidx.appcompat.app.AlertDialog dialog;
  public final BoardActivity activity;

  @Override
  public void onStarted() {
  }

  /**
   * Intermediate cells are ignored; only the finished pattern in onComplete is used.
   */
  @Override
  public void onProgress(ArrayList<Integer> ids) {
    if (ids == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
      throw null;
    }
  }

  @Override
  public boolean onComplete(ArrayList<Integer> ids) {
    if (ids == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
      throw null;
    }

    BoardEntity board = BoardActivity.getCurrentBoard(activity);
    if (board == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }

    // No pattern stored yet: the drawn pattern becomes the board's lock
    if (board.patternLock.length() == 0) {

      kotlinx.serialization.json.Json.Companion json = kotlinx.serialization.json.Json.Companion;
      kotlinx.serialization.KSerializer serializer = kotlinx.serialization.ShorthandsKt.getList(kotlinx.serialization.internal.IntSerializer.INSTANCE);
      // For example, ids [0, 4, 8] become the string [0,4,8]. This branch does not mark the board
      // unlocked.
      String joined = json.getPlain().stringify(serializer, ids);
      BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
      if (currentBoard == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
      } else {
        currentBoard.setPatternLock(joined);

      }
    } else {
      kotlinx.serialization.json.Json.Companion json = kotlinx.serialization.json.Json.Companion;
      kotlinx.serialization.KSerializer serializer = kotlinx.serialization.ShorthandsKt.getList(kotlinx.serialization.internal.IntSerializer.INSTANCE);
      BoardEntity board1 = BoardActivity.getCurrentBoard(activity);
      if (board1 == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
      } else {
        List patternLock = (List) json.parse(serializer, board1.patternLock);

        // Stored [0, 4, 8] against drawn [0, 4] fails on length. Drawn [0, 4, 7] fails at index 2.
        // Only an identical sequence goes on to unlock.
        if (patternLock.size() != ids.size()) {
          return false;
        }
        for (int index = 0, count = patternLock.size(); index < count; ++index) {
          int savedId = ((Number) patternLock.get(index)).intValue();
          Integer newId =  ids.get(index) ;
          // A null drawn id never matches.
          if (newId == null || savedId != newId) {
            return false;
          }
        }
        Toast.makeText(activity, activity.getString(R.string.message_pattern_board_unlocked), Toast.LENGTH_SHORT).show();
        BoardCache cache =  BoardActivity.getBoardCache(activity);
        BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
        if (currentBoard == null) {
          kotlin.jvm.internal.Intrinsics.throwNpe();
          throw null;
        } else {
          long id = currentBoard.uid;
          ((MemoryBoardCache) cache).markUnlocked(id);
          BoardActivity.refreshBoard(activity);

        }
      }
    }

    // Reached only after recording a new pattern or after a full match.
    dialog.dismiss();

    return true;
  }

  public PatternUnlockListener(BoardActivity activity, androidx.appcompat.app.AlertDialog dialog) {

    this.activity = activity;
    this.dialog = dialog;
  }
}
