// Stand-in for com.itsxtt.patternlock.PatternLockView of the PatternLockView library
// (itsxtt/pattern-lock), which no registry here serves. A 3x3 grid of dots; a drag selects cells,
// each at most once, with ids 0-8 row by row (id = row * 3 + col), and reports them to the listener.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    public interface OnPatternListener {
        void onStarted();

        void onProgress(ArrayList<Integer> ids);

        boolean onComplete(ArrayList<Integer> ids);
    }

    private final ArrayList<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private float fingerX, fingerY;

    /**
     * The grid is always 3x3 here, and attrs reach only View, while the library reads its own XML
     * attributes for the grid size and colours.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float centerX(int id) {
        return (id % 3 + 0.5f) * getWidth() / 3f;
    }

    private float centerY(int id) {
        return (id / 3 + 0.5f) * getHeight() / 3f;
    }

    // The cell under (x, y): each cell is a third of the view's width and height; -1 outside.
    private int cellAt(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        return (int) (y * 3 / getHeight()) * 3 + (int) (x * 3 / getWidth());
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 24f;
        linePaint.setStrokeWidth(radius);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        if (!selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
        for (int id = 0; id < 9; id++) {
            boolean on = selected.contains(id);
            dotPaint.setColor(on ? linePaint.getColor() : Color.GRAY);
            canvas.drawCircle(centerX(id), centerY(id), on ? radius * 1.5f : radius, dotPaint);
        }
    }

    private void select(float x, float y) {
        int id = cellAt(x, y);
        if (id >= 0 && !selected.contains(id)) {
            selected.add(id);
            if (listener != null) {
                listener.onProgress(new ArrayList<>(selected));
            }
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                if (listener != null) {
                    listener.onStarted();
                }
                select(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last event first, so a fast drag skips no cell.
                for (int h = 0; h < event.getHistorySize(); h++) {
                    select(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                select(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && !selected.isEmpty()) {
                    // The returned verdict is ignored and the pattern clears at once, while the
                    // library shows its error look for a false result before resetting.
                    listener.onComplete(new ArrayList<>(selected));
                }
                selected.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
