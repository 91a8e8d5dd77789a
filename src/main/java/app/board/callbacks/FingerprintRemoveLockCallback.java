/*
 * Callback for the biometric prompt that removes a board's lock. Success calls removeBoardLock and
 * then refreshBoard on the held activity. An error other than 13 shows a bottom-sheet alert with
 * the platform's message, and a mismatch shows a short toast. Null arguments are rejected through
 * Kotlin's Intrinsics checks, which throw a NullPointerException before any UI work.
 */
package app.board.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;

/**
 * Unlocks the board once authentication passes, and reports errors and unrecognised reads to the
 * user.
 */
public final class FingerprintRemoveLockCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final BoardActivity activity;

    /**
     * A null message ends the call by exception. Error code 13 shows nothing. Any other code gets
     * a bottom-sheet alert with a single OK action.
     */
    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        if (charSequence == null) {
            // checkNotNullParameter throws here, naming errString, so the throw null below is not
            // reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "errString");
            throw null;
        } else if (i != 13) {
            String string = this.activity.getString(R.string.title_error_authentication);
            // Guards the looked-up title; a null would throw before the alert is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "getString(app.buildone.k…tle_error_authentication)");
            com.irozon.alertview.AlertView alert = new com.irozon.alertview.AlertView(string, charSequence.toString(), com.irozon.alertview.AlertStyle.BOTTOM_SHEET);
            String string2 = this.activity.getString(android.R.string.ok);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string2, "getString(android.R.string.ok)");
            alert.addAction(new com.irozon.alertview.objects.AlertAction(string2, com.irozon.alertview.AlertActionStyle.DEFAULT, PassiveAction.INSTANCE));
            alert.show(this.activity);
        }
    }

    /**
     * Drops the lock before refreshing, so the refresh runs on the unlocked board.
     */
    @Override
    public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        if (result == null) {
            // A null result throws, so the lock stays in place.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            throw null;
        }
        BoardActivity.removeBoardLock(this.activity);
        BoardActivity.refreshBoard(this.activity);
    }

    public FingerprintRemoveLockCallback(BoardActivity boardActivity) {
        this.activity = boardActivity;
    }

    @Override
    public void onAuthenticationFailed() {
        // The activity serves as the toast's Context and as the source of its string.
        Activity activity2 = this.activity;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity2, activity2.getString(R.string.error_fingerprint_not_recognized), 0).show();
    }
}
