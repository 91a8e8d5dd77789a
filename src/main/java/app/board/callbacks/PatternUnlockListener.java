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

/**
 * Handles the pattern drawn for the current board. The first pattern drawn is stored; later ones
 * are compared with it.
 */
public final class PatternUnlockListener implements PatternLockView.a_2 {
  public final b.a.a.l dialog;
  public final BoardActivity activity;

  @Override
  public void a() {
  }

  /**
   * Only rejects a null list.
   */
  @Override
  public void b(ArrayList<Integer> ids) {
    if (ids == null) {
      f.d.b.g_2.a("ids");
      throw null;
    }
  }

  @Override
  public boolean a(ArrayList<Integer> ids) {
    if (ids == null) {
      f.d.b.g_2.a("ids");
      throw null;
    }

    BoardEntity board = BoardActivity.getCurrentBoard(activity);
    if (board == null) {
      f.d.b.g_2.a();
      throw null;
    }

    // No pattern stored yet: the drawn pattern becomes the board's lock
    if (board.patternLock.length() == 0) {

      // The id list is serialized and stored as patternLock. This branch neither unlocks the board
      // nor shows a toast.
      g.b.b.a_2.a_3 json = g.b.b.a_2.c;
      g.b.j serializer = d.d.a.a.d.b.p.a(g.b.a.t.b);
      String joined = json.a().a(serializer, ids);
      BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
      if (currentBoard == null) {
        f.d.b.g_2.a();
        throw null;
      } else {
        currentBoard.setPatternLock(joined);

      }
    } else {
      g.b.b.a_2.a_3 json = g.b.b.a_2.c;
      g.b.j serializer = d.d.a.a.d.b.p.a(g.b.a.t.b);
      BoardEntity board1 = BoardActivity.getCurrentBoard(activity);
      if (board1 == null) {
        f.d.b.g_2.a();
        throw null;
      } else {
        // The stored string is parsed with the same serializer, so both branches must keep one
        // format.
        List patternLock = (List) json.a(serializer, board1.patternLock);

        // A match needs equal length and the same id at every index, so order counts: [1,2,3] does
        // not match [3,2,1].
        if (patternLock.size() != ids.size()) {
          return false;
        }
        for (int index = 0, count = patternLock.size(); index < count; ++index) {
          int savedId = ((Number) patternLock.get(index)).intValue();
          Integer newId =  ids.get(index) ;
          // A null entry counts as a mismatch and is never unboxed.
          if (newId == null || savedId != newId) {
            return false;
          }
        }
        Toast.makeText(activity, activity.getString(R.string.message_pattern_board_unlocked), Toast.LENGTH_SHORT).show();
        BoardCache cache =  BoardActivity.getBoardCache(activity);
        BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
        if (currentBoard == null) {
          f.d.b.g_2.a();
          throw null;
        } else {
          long id = currentBoard.uid;
          ((MemoryBoardCache) cache).markUnlocked(id);
          BoardActivity.dismissBoardSheet(activity);

        }
      }
    }

    // Storing a new pattern or matching the stored one dismisses the dialog and returns true. A
    // mismatch returns false and leaves the dialog open.
    dialog.dismiss();

    return true;
  }

  public PatternUnlockListener(BoardActivity activity, b.a.a.l dialog) {

    this.activity = activity;
    this.dialog = dialog;
  }
}
