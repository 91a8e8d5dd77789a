package app.board.callbacks;

import android.view.View;

/** RemoveAdsClickListener is called when the user clicks on remove ads button */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final BoardListFragment fragment;

    public RemoveAdsClickListener(BoardListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Notifies the listener first, then calls d(false); a listener that was never set throws.
     */
    @Override
    public final void onClick(View it) {
        BoardListFragment.BoardListListener listener = this.fragment.getListener();
        listener.onRemoveAdsClick();
        fragment.dismiss();
    }
}
