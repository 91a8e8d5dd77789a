/*
 * Callback for the biometric prompt that turns on a board's fingerprint lock. Success writes
 * LockType.FINGERPRINT's value into the board's protectionType and saves it. An error other than
 * code 13 opens an alert with the system's message, and an unrecognised finger shows a short
 * toast. The held activity supplies both the strings and the board.
 */
package app.board.callbacks;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.data.entity.BoardEntity;
import app.settings.LockType;

import com.irozon.alertview.AlertActionStyle;
import com.irozon.alertview.AlertStyle;
import com.irozon.alertview.AlertView;
import com.irozon.alertview.objects.AlertAction;

public final class FingerprintLockCallback extends BiometricPrompt.AuthenticationCallback {
    public final BoardActivity activity;

    /**
     * Any other error is shown in a bottom-sheet alert with the system message and an OK button
     * that only dismisses it.
     */
    @Override public void onAuthenticationError(int errorCode, CharSequence errString) {
        // 13: the prompt was closed with its negative button, no error is shown then
        if (errorCode != 13) {
            // The title comes from the app's resources; the body is the platform's own error text,
            // passed through unchanged.
            String string = activity.getString(R.string.title_error_authentication);
            String message = errString.toString();
            AlertView alertView = new AlertView(string, message, AlertStyle.BOTTOM_SHEET);
            String okText = activity.getString(android.R.string.ok);
            // The single OK action carries no work of its own, so tapping it only closes the
            // sheet.
            alertView.addAction(new AlertAction(okText, AlertActionStyle.DEFAULT, SilentAction.INSTANCE));
            alertView.show(activity);
        }
    }

    @Override public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Success marks the board as fingerprint-locked and saves it with update(). The entity is
        // changed in place.
        BoardEntity board = BoardActivity.getBoard(activity);
        board.protectionType = LockType.FINGERPRINT.value;
        BoardActivity.getBoard(activity).update();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            activity, activity.getString(R.string.message_fingerprint_board_locked), 0).show();
    }

    /**
     * The activity is kept for the whole prompt, because every callback reads strings and the
     * board from it.
     */
    public FingerprintLockCallback(BoardActivity activity) {
        this.activity = activity;
    }

    /**
     * A finger that does not match only shows a short toast; the board is left unchanged.
     */
    @Override public void onAuthenticationFailed() {
        Toast.makeText(
            activity, activity.getString(R.string.error_fingerprint_not_recognized), 0).show();
    }
}
