/*
 * Custom view that draws a rounded progress track, a fill up to the current percentage and a
 * pill-shaped percentage label. setScale clamps the value, builds the label text and invalidates
 * the view. onDraw reads only scale and label, so the fill and the label always come from the same
 * setScale call.
 */
package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.rd.zhongqipiaoetong.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 投资进度条: a horizontal bar filled by the invested share of a product, with the percentage in
 * a label that rides on the end of the fill.
 */
public class CountProgress extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private final int trackColor;
    private final int fillColor;
    private final float barHeight;
    private final float labelPadding;

    /**
     * A percentage that setScale keeps between 0 and 100.
     */
    private float scale;
    private String label = "0%";

    public CountProgress(Context context) {
        this(context, null);
    }

    public CountProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackColor = ContextCompat.getColor(context, R.color.divider_line);
        fillColor = ContextCompat.getColor(context, R.color.app_color_secondary);
        barHeight = dp(4);
        labelPadding = dp(4);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * 设置进度, in percent (36.5 for 36.5%); kept between 0 and 100.
     */
    public void setScale(float scale) {
        // NaN would pass through both min and max unchanged, so it is turned into 0 first.
        if (Float.isNaN(scale)) {
            scale = 0;
        }
        this.scale = Math.max(0, Math.min(100, scale));
        // Float.toString gives the shortest decimal, so 36.6f becomes 36.6 rather than the binary
        // value 36.5999…, which DOWN would cut to 36.5. With this, 36.56 shows as 36.5%, and 100
        // becomes 100.0 and then 100% after stripTrailingZeros and toPlainString.
        label = new BigDecimal(Float.toString(this.scale)).setScale(1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "%";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is inset 12dp from each padded edge; if the view is too narrow for that, nothing
        // is drawn.
        float left = getPaddingLeft() + dp(12);
        float right = getWidth() - getPaddingRight() - dp(12);
        if (right <= left) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = barHeight / 2;

        barPaint.setColor(trackColor);
        rect.set(left, cy - radius, right, cy + radius);
        canvas.drawRoundRect(rect, radius, radius, barPaint);

        // For a 300-pixel bar at 36.5, the fill ends 109.5 pixels after left.
        float end = left + (right - left) * scale / 100;
        barPaint.setColor(fillColor);
        // At 0 no fill is drawn, leaving only the track and the label.
        if (scale > 0) {
            rect.set(left, cy - radius, end, cy + radius);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }

        // The label is centred on the end of the fill but never leaves the bar.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float labelWidth = textPaint.measureText(label) + labelPadding * 2;
        float labelHeight = metrics.descent - metrics.ascent + labelPadding;
        // The label is centred on end, then shifted back so it ends at right or starts at left. If
        // the label is wider than the bar, the left edge wins.
        float labelLeft = Math.max(left, Math.min(end - labelWidth / 2, right - labelWidth));
        rect.set(labelLeft, cy - labelHeight / 2, labelLeft + labelWidth, cy + labelHeight / 2);
        // barPaint still holds the fill colour, so the label background matches the fill.
        canvas.drawRoundRect(rect, labelHeight / 2, labelHeight / 2, barPaint);
        // Subtracting half of ascent plus descent centres the text vertically on the bar.
        canvas.drawText(label, rect.centerX(), cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
