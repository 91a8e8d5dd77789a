/*
 * Swaps the icon of the add-title button when the watched view gains or loses focus.
 */
package app.board.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import app.resources.ViewIds;
import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;

public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final BoardActivity activity;

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        ImageButton imageButton;
        Context baseContext;
        int iconRes;
        // Both branches fetch the same button and context; only the icon differs: ic_playlist_edit
        // while focused, ic_format_title otherwise.
        if (hasFocus) {
            imageButton = (ImageButton) activity.findCachedView(ViewIds.btnAddTitle);
            baseContext = activity.getBaseContext();
            iconRes = R.drawable.ic_playlist_edit;
        } else {
            imageButton = (ImageButton) activity.findCachedView(ViewIds.btnAddTitle);
            baseContext = activity.getBaseContext();
            iconRes = R.drawable.ic_format_title;
        }
        // The drawable is resolved from the activity's base context each time focus changes, so
        // nothing is cached between calls.
        imageButton.setImageDrawable(ContextCompat.getDrawable(baseContext, iconRes));
    }

    public TitleFocusListener(BoardActivity activity) {
        this.activity = activity;
    }
}
