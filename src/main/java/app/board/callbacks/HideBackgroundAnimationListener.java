/*
 * Animation listener that, when its animation finishes, removes the background image view from
 * layout by setting it to GONE; start and repeat events are ignored.
 */
package app.board.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ViewIds;
import app.buildone.keeper.features.board.BoardActivity;

public final class HideBackgroundAnimationListener implements Animation.AnimationListener {
    public final BoardActivity activity;

    @Override public void onAnimationEnd(Animation animation) {
        AppCompatImageView appCompatImageView =
            (AppCompatImageView) activity.findCachedView(ViewIds.ivBackground);
        // GONE rather than INVISIBLE, so the image no longer takes up space once the animation
        // ends.
        appCompatImageView.setVisibility(View.GONE);
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }

    @Override public void onAnimationStart(Animation animation) {
    }

    public HideBackgroundAnimationListener(BoardActivity activity) {
        this.activity = activity;
    }
}
