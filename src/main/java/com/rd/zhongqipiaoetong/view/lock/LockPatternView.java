/*
 * Tracks one gesture at a time. A touch down clears any old pattern, each move adds a newly
 * touched point through addPoint (which also fills in a skipped middle point), and lifting the
 * finger hands the digit string to the listener. The chosen points are kept twice, in order in
 * pattern and as flags in selected, and both are cleared together. onDraw reads them to draw the
 * path and rings. Hit testing and drawing use the sizes from onSizeChanged. The wrong flag only
 * changes colours, until clearPattern runs directly or after the delay of showWrongPattern.
 */
package com.rd.zhongqipiaoetong.view.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.rd.zhongqipiaoetong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码输入: nine points in three rows. The finger joins points into a pattern, reported as
 * the points' numbers in order ("0" top left to "8" bottom right, e.g. "03678" for an L). A
 * point passed over between two joined points is joined too. After a wrong pattern the caller
 * can show it in red until it is cleared.
 */
public class LockPatternView extends View {

    private static final int SIZE = 3;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    private final int normalColor;
    private final int selectedColor;
    private final int wrongColor;

    private final List<Integer> pattern = new ArrayList<>();
    /**
     * Indexed by point number, true for points already in pattern; a move skips these, so no point
     * appears twice.
     */
    private final boolean[] selected = new boolean[SIZE * SIZE];
    private float cellSize;
    private float radius;
    private float fingerX;
    private float fingerY;
    private boolean drawing;
    private boolean wrong;
    private OnPatternListener patternListener;

    /**
     * Posted by showWrongPattern and removed by clearPattern and by each new post, so at most one
     * delayed clear is pending.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColor = 0x99FFFFFF;
        selectedColor = ContextCompat.getColor(context, R.color.white);
        wrongColor = ContextCompat.getColor(context, R.color.text_red);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(1.5f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public interface OnPatternListener {
        /** The finger has touched the first point. */
        void onPatternStart();

        /** The finger was lifted; pattern holds the joined points' numbers in order. */
        void onPatternComplete(String pattern);
    }

    public void setOnPatternListener(OnPatternListener patternListener) {
        this.patternListener = patternListener;
    }

    public void clearPattern() {
        // Also drops a delayed clear, so a new gesture started during the red display is not wiped
        // when the delay runs out.
        removeCallbacks(clearRunnable);
        pattern.clear();
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        drawing = false;
        wrong = false;
        invalidate();
    }

    /**
     * Shows the last pattern in red, then clears it after delayMillis.
     */
    public void showWrongPattern(long delayMillis) {
        wrong = true;
        invalidate();
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the view square. If one side measured 0, for example 900 by 0, the other side wins
        // and gives 900 by 900.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cells come from the smaller padded side: 900 px with no padding gives cells of 300 and a
        // touch radius of 90.
        cellSize = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
        radius = cellSize * 0.3f;
    }

    private float centerX(int index) {
        // The column is index mod 3, and the row in centerY is index div 3. Point 5 is column 2,
        // row 1, so with 300 px cells and no padding its centre is at (750, 450).
        return getPaddingLeft() + cellSize * (index % SIZE) + cellSize / 2;
    }

    private float centerY(int index) {
        return getPaddingTop() + cellSize * (index / SIZE) + cellSize / 2;
    }

    /**
     * The point under (x, y), or -1.
     */
    private int hitPoint(float x, float y) {
        // The circles are 0.6 cells wide and their centres are a cell apart, so they never overlap
        // and the first match is the only one.
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void addPoint(int index) {
        if (!pattern.isEmpty()) {
            // A point exactly halfway between the last point and this one is joined on the way.
            int last = pattern.get(pattern.size() - 1);
            // Adds the two rows and the two columns; when both sums are even a middle point
            // exists. From 0 (row 0, col 0) to 8 (row 2, col 2) the sums are 2 and 2, so the
            // middle is 1*3+1 = 4. From 0 to 2 the sums are 0 and 2, so the middle is 1. From 0 to
            // 5 the row sum is 1, which is odd, so there is no middle.
            int row = (last / SIZE + index / SIZE);
            int col = (last % SIZE + index % SIZE);
            if (row % 2 == 0 && col % 2 == 0) {
                int middle = (row / 2) * SIZE + col / 2;
                // The middle is added before index, so the digits stay in the order the finger
                // passed them. A middle point that is already joined keeps its earlier place.
                if (middle != last && middle != index && !selected[middle]) {
                    selected[middle] = true;
                    pattern.add(middle);
                }
            }
        }
        selected[index] = true;
        pattern.add(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false for every event, so it never takes a gesture.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                // Drawing starts even if the down missed every point. The first point may then
                // come from a move, which fires onPatternStart instead.
                drawing = true;
                fingerX = x;
                fingerY = y;
                int first = hitPoint(x, y);
                if (first >= 0) {
                    addPoint(first);
                    if (patternListener != null) {
                        patternListener.onPatternStart();
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return false;
                }
                fingerX = x;
                fingerY = y;
                int hit = hitPoint(x, y);
                // Only points not yet joined count, so passing back over a point changes nothing.
                if (hit >= 0 && !selected[hit]) {
                    boolean started = pattern.isEmpty();
                    addPoint(hit);
                    if (started && patternListener != null) {
                        patternListener.onPatternStart();
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) {
                    return false;
                }
                drawing = false;
                invalidate();
                // An empty gesture gives no callback. The drawn pattern stays on screen after
                // lifting until the caller clears it or the next touch down does.
                if (!pattern.isEmpty() && patternListener != null) {
                    patternListener.onPatternComplete(patternString());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without any callback.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    private String patternString() {
        StringBuilder builder = new StringBuilder();
        // Each index is 0 to 8, so each point adds exactly one digit.
        for (int index : pattern) {
            builder.append(index);
        }
        return builder.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is nothing to draw before the first size pass sets cellSize.
        if (cellSize <= 0) {
            return;
        }
        int activeColor = wrong ? wrongColor : selectedColor;

        if (!pattern.isEmpty()) {
            linePath.reset();
            for (int i = 0; i < pattern.size(); i++) {
                int index = pattern.get(i);
                if (i == 0) {
                    linePath.moveTo(centerX(index), centerY(index));
                } else {
                    linePath.lineTo(centerX(index), centerY(index));
                }
            }
            // While the finger is down, the line runs on from the last point to the finger.
            if (drawing) {
                linePath.lineTo(fingerX, fingerY);
            }
            linePaint.setColor(activeColor);
            canvas.drawPath(linePath, linePaint);
        }

        for (int i = 0; i < SIZE * SIZE; i++) {
            float cx = centerX(i);
            float cy = centerY(i);
            // Joined points get a ring and a filled dot a third of the radius wide, both in the
            // active colour; the other points get only a ring.
            if (selected[i]) {
                circlePaint.setColor(activeColor);
                dotPaint.setColor(activeColor);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                canvas.drawCircle(cx, cy, radius / 3, dotPaint);
            } else {
                circlePaint.setColor(normalColor);
                canvas.drawCircle(cx, cy, radius, circlePaint);
            }
        }
    }
}
