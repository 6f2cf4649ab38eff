/*
 * Draws a one-pixel line below each record row, using the adapter's isHead to tell records from
 * month heads. getItemOffsets reserves that pixel under the row and onDraw paints into it. Both
 * ask hasDivider, so the space kept and the lines drawn always match.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.rd.zhongqipiaoetong.R;

/**
 * 资金记录分隔线: a thin line under each record that another record follows, indented like the
 * texts. A month head neither gets one nor has one drawn above it.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final RecordAdapter adapter;
    private final Paint paint = new Paint();

    public ItemDividerDecoration(RecordAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * NO_POSITION comes for a view being removed, and the last row has no row after it, so neither
     * gets a line. Example rows: 0 head, 1 record, 2 record, 3 head. Only row 1 gets a line,
     * because row 2 is followed by a head.
     */
    private boolean hasDivider(int position) {
        return position != RecyclerView.NO_POSITION
                && !adapter.isHead(position)
                && position + 1 < adapter.getItemCount()
                && !adapter.isHead(position + 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // One pixel at the bottom, the same height as the rectangle onDraw paints.
        outRect.set(0, 0, 0, hasDivider(parent.getChildAdapterPosition(view)) ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.divider_line));
        // The 16dp left inset is turned into pixels for the screen's density.
        float inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child))) {
                // The line starts at the child's bottom edge, inside the pixel that getItemOffsets
                // left free.
                float top = child.getBottom();
                canvas.drawRect(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight(), top + 1, paint);
            }
        }
    }
}
