/*
 * Gesture callbacks driven by TouchListener's GestureDetector. A completed single tap is accepted
 * so that the detector reports it. A long press is resolved to the RecyclerView child under the
 * finger and passed to the owner's ItemClickListener with its adapter position.
 */
package app.ui.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchListener touchListener;
    public final RecyclerView recyclerView;

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Returning true makes the detector's onTouchEvent return true for the tap's up event,
            // which TouchListener treats as a click.
            return true;
        }
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        throw null;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        TouchListener.ItemClickListener listener;
        if (motionEvent == null) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            throw null;
        }
        View child = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null && (listener = this.touchListener.listener) != null) {
            RecyclerView recycler = this.recyclerView;
            // Receivers can get RecyclerView.NO_POSITION (-1) when the child's adapter position is
            // not currently known.
            listener.onItemLongClick(child, recycler.getChildAdapterPosition(child));
        }
    }

    public GestureListener(TouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }
}
