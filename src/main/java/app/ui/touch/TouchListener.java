/*
 * Turns taps and long presses on RecyclerView rows into ItemClickListener calls without consuming
 * touches. onInterceptTouchEvent passes events over a row to a GestureDetector, whose
 * GestureListener reads this object's listener. A tap the detector recognises fires onItemClick
 * here, while long presses are reported from GestureListener. Because interception returns false,
 * scrolling and the rows' own views keep receiving events.
 */
package app.ui.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector detector;
    /**
     * May be null; both the click path and the long-press path then skip the callback.
     */
    public final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public TouchListener(Context context, RecyclerView recyclerView, ItemClickListener itemClickListener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else {
            this.listener = itemClickListener;
            // The detector's GestureListener keeps this object and the RecyclerView, so it can
            // resolve long presses on its own.
            this.detector = new GestureDetector(context, new GestureListener(this, recyclerView));
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            throw null;
        } else if (motionEvent == null) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            throw null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            throw null;
        } else if (motionEvent == null) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            throw null;
        } else {
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // Short-circuit order means the detector sees an event only when a child lies under it
            // and a listener is set.
            if (!(child == null || this.listener == null || !this.detector.onTouchEvent(motionEvent))) {
                ItemClickListener itemClickListener = this.listener;
                itemClickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false leaves the event to RecyclerView and its children, so rows still
            // scroll and their own click handlers still run.
            return false;
        }
    }
}
