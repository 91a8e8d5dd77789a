package app.board.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;

/**
 * Unlocks the board once authentication passes, and reports errors and unrecognised reads to the
 * user.
 */
public final class BoardAuthCallback extends b.c.k.a_2 {
    public final BoardActivity activity;

    /**
     * A null message ends the call by exception. Error code 13 shows nothing. Any other code gets
     * a bottom-sheet alert with a single OK action.
     */
    @Override
    public void a(int i, CharSequence charSequence) {
        if (charSequence == null) {
            f.d.b.g_2.a("errString");
            throw null;
        } else if (i != 13) {
            String string = this.activity.getString(R.string.title_error_authentication);
            f.d.b.g_2.a((Object) string, "getString(app.buildone.k…tle_error_authentication)");
            d.e.a.e_2 alert = new d.e.a.e_2(string, charSequence.toString(), d.e.a.b_2.BOTTOM_SHEET);
            String string2 = this.activity.getString(android.R.string.ok);
            f.d.b.g_2.a((Object) string2, "getString(android.R.string.ok)");
            alert.a(new d.e.a.c.a_2(string2, d.e.a.a_2.DEFAULT, PassiveAction.INSTANCE));
            alert.a(this.activity);
        }
    }

    /**
     * Drops the lock before refreshing, so the refresh runs on the unlocked board.
     */
    @Override
    public void a(b.c.k.b_2 result) {
        if (result == null) {
            f.d.b.g_2.a("result");
            throw null;
        }
        BoardActivity.removeBoardLock(this.activity);
        BoardActivity.refreshUi(this.activity);
    }

    public BoardAuthCallback(BoardActivity boardActivity) {
        this.activity = boardActivity;
    }

    @Override
    public void a() {
        Activity activity2 = this.activity;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity2, activity2.getString(R.string.error_fingerprint_not_recognized), 0).show();
    }
}
