/*
 * Reacts to BiometricPrompt results on the board screen. A rejected finger only shows a toast. An
 * error with any code but 13 shows a bottom-sheet AlertView with the error text and a single OK
 * action. Success marks the current board's uid as unlocked in the activity's MemoryBoardCache and
 * refreshes the board.
 */
package app.board.callbacks;

import android.widget.Toast;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.cache.memory.BoardCache;
import app.cache.memory.MemoryBoardCache;
import app.data.entity.BoardEntity;
import app.fingerprint.DarkModeSettings;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
  public final BoardActivity activity;

  /**
   * Shows a toast only; the cache is left unchanged.
   */
  @Override
  public void onAuthenticationFailed() {
    Toast.makeText(activity, activity.getString(R.string.error_fingerprint_not_recognized), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence errString) {
    if (errString == null) {
      Intrinsics.checkNotNullParameter(errString, "errString");
      throw null;
    } else if (errorCode != 13) {
      String title = activity.getString(R.string.title_error_authentication);
      Intrinsics.checkNotNullExpressionValue(title, "getString(app.example.k\u2026tle_error_authentication)");
      String message = errString.toString();
      com.irozon.alertview.AlertStyle mode = com.irozon.alertview.AlertStyle.BOTTOM_SHEET;
      com.irozon.alertview.AlertView dialog = new com.irozon.alertview.AlertView(title, message, mode);
      String okText = activity.getString(android.R.string.ok);
      Intrinsics.checkNotNullExpressionValue(okText, "getString(android.R.string.ok)");
      com.irozon.alertview.AlertActionStyle buttonStyle = com.irozon.alertview.AlertActionStyle.DEFAULT;
      // The OK action's callback is IgnoreActionFunction.noOp, which does nothing with the action.
      IgnoreActionFunction noOp = IgnoreActionFunction.noOp;
      dialog.addAction(new com.irozon.alertview.objects.AlertAction(okText, buttonStyle, noOp));
      // Any mode DarkModeSettings reports other than LIGHT gets the dark alert theme.
      if (DarkModeSettings.currentMode() != DarkModeSettings.ThemeMode.LIGHT) {
        dialog.setTheme(com.irozon.alertview.AlertTheme.DARK);
      }
      dialog.show(activity);
    }
  }

  @Override
  public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
    if (result == null) {
      Intrinsics.checkNotNullParameter(result, "result");
      throw null;
    } else {
      Toast.makeText(activity, activity.getString(R.string.message_pattern_board_unlocked), Toast.LENGTH_SHORT).show();
      BoardCache cache = BoardActivity.getBoardCache(activity);
      BoardEntity board = BoardActivity.getCurrentBoard(activity);
      // If the current board is null, this throws an NPE after the toast above has already shown,
      // and nothing is marked unlocked.
      if (board == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      long uid = board.uid;
      ((MemoryBoardCache) cache).markUnlocked(uid);
      BoardActivity.refreshBoard(activity);
    }
  }

  public FingerprintAuthCallback(BoardActivity activity) {
    super();
    this.activity = activity;
  }
}
