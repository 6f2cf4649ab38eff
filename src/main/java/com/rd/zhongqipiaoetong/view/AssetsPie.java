/*
 * Custom view that draws a single-colour ring centred in its padded area, with a grey label and
 * the total assets amount inside. setAssets formats the text through FormatUtils and asks for a
 * redraw. onDraw sizes the ring from the smaller side and scales the amount text down when it is
 * wider than the space inside the ring.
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
import com.rd.zhongqipiaoetong.utils.FormatUtils;

/**
 * 资产统计图: a ring with the user's total assets in the middle, under the label 资产总额(元).
 */
public class AssetsPie extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint amountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float ringWidth;

    /**
     * Holds FormatUtils' formatting of a null amount until setAssets is called.
     */
    private String amount = FormatUtils.formatMoney(null);

    public AssetsPie(Context context) {
        this(context, null);
    }

    public AssetsPie(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsPie(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = dp(14);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.assets_blue));

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.text_grey));
        labelPaint.setTextSize(sp(12));

        amountPaint.setTextAlign(Paint.Align.CENTER);
        amountPaint.setColor(ContextCompat.getColor(context, R.color.text_black));
        amountPaint.setTextSize(sp(18));
        amountPaint.setFakeBoldText(true);
    }

    /**
     * 资产总额, as the server sends it ("12345.6" shows as 12,345.60).
     */
    public void setAssets(String assets) {
        amount = FormatUtils.formatMoney(assets);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the circle, so subtracting the full ring width keeps both
        // halves inside. For a 200 by 200 pixel view at density 1, the diameter is 200 - 14 - 24 =
        // 162.
        float diameter = Math.min(width, height) - ringWidth - dp(24);
        // A view too small for the ring draws nothing, neither ring nor text.
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        ringBounds.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        canvas.drawArc(ringBounds, 0, 360, false, ringPaint);

        // The amount shrinks to fit inside the ring.
        float inner = diameter - ringWidth - dp(12);
        // The size is reset on every draw, so a shorter amount set later grows back to 18sp. With
        // a diameter of 162, the inner width is 162 - 14 - 12 = 136, and an amount measuring 170
        // pixels at 18 pixels shrinks to 18 × 136 / 170 = 14.4.
        amountPaint.setTextSize(sp(18));
        float amountWidth = amountPaint.measureText(amount);
        if (amountWidth > inner && amountWidth > 0) {
            amountPaint.setTextSize(amountPaint.getTextSize() * inner / amountWidth);
        }

        String label = getResources().getString(R.string.assets_total_label);
        // The label's baseline sits 6dp above the centre.
        canvas.drawText(label, cx, cy - dp(6), labelPaint);
        Paint.FontMetrics metrics = amountPaint.getFontMetrics();
        // Ascent is negative, so subtracting it puts the top of the amount's glyphs about 4dp
        // below the centre, under the label.
        canvas.drawText(amount, cx, cy + dp(4) - metrics.ascent, amountPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
