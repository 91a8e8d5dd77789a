package app.board.callbacks;

import android.widget.Toast;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.cache.memory.BoardCache;
import app.cache.memory.MemoryBoardCache;
import app.data.entity.BoardEntity;
import app.keeper.core.util.ThemeSettings;

import f.d.b.g_2;

public final class FingerprintAuthCallback extends b.c.k.a_2 {
  public final BoardActivity activity;

  /**
   * A failed match only shows a short toast.
   */
  @Override
  public void a() {
    Toast.makeText(activity, activity.getString(R.string.error_fingerprint_not_recognized), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void a(int errorCode, CharSequence errString) {
    if (errString == null) {
      g_2.a("errString");
      throw null;
    } else if (errorCode != 13) {
      String title = activity.getString(R.string.title_error_authentication);
      g_2.a(title, "getString(app.example.k\u2026tle_error_authentication)");
      String message = errString.toString();
      d.e.a.b_2 mode = d.e.a.b_2.BOTTOM_SHEET;
      d.e.a.e_2 dialog = new d.e.a.e_2(title, message, mode);
      String okText = activity.getString(android.R.string.ok);
      g_2.a(okText, "getString(android.R.string.ok)");
      d.e.a.a_2 buttonStyle = d.e.a.a_2.DEFAULT;
      IgnoreActionFunction noOp = IgnoreActionFunction.noOp;
      dialog.a(new d.e.a.c.a_2(okText, buttonStyle, noOp));
      ThemeSettings themeSettings = ThemeSettings.instance;
      // Any theme other than LIGHT gets the DARK dialog style.
      if (ThemeSettings.getTheme() != ThemeSettings.Theme.LIGHT) {
        dialog.a(d.e.a.c_2.DARK);
      }
      dialog.a(activity);
    }
  }

  /**
   * On success: toast, then mark the current board unlocked by uid, then close the board sheet.
   * The cast fails unless the cache is a MemoryBoardCache.
   */
  @Override
  public void a(b.c.k.b_2 result) {
    if (result == null) {
      g_2.a("result");
      throw null;
    } else {
      Toast.makeText(activity, activity.getString(R.string.message_pattern_board_unlocked), Toast.LENGTH_SHORT).show();
      BoardCache cache = BoardActivity.getBoardCache(activity);
      BoardEntity board = BoardActivity.getCurrentBoard(activity);
      if (board == null) {
        g_2.a();
        throw null;
      }
      long uid = board.uid;
      ((MemoryBoardCache) cache).markUnlocked(uid);
      BoardActivity.dismissBoardSheet(activity);
    }
  }

  public FingerprintAuthCallback(BoardActivity activity) {
    super();
    this.activity = activity;
  }
}
