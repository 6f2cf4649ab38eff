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
 * 圆形进度条: a ring filled clockwise from the top by the investment progress, with the
 * percentage in the middle. A full ring reads 已满标 (已转完 for a bond on transfer) and, like a
 * product that is no longer open, is drawn in grey.
 */
public class RoundProgressBar extends View {

    /** The status of a product that is open for investing (招标中). */
    private static final String STATUS_OPEN = "1";
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private final int trackColor;
    private final int activeColor;
    private final int finishedColor;
    private final float ringWidth;

    private float progress;
    private String text = "0%";
    private boolean finished;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackColor = ContextCompat.getColor(context, R.color.divider_line);
        activeColor = ContextCompat.getColor(context, R.color.app_color_secondary);
        finishedColor = ContextCompat.getColor(context, R.color.hint_grey);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * Binds a product's progress ("36", "36.5%", "85.00"), its status (null when unknown) and
     * whether it is a bond on transfer.
     */
    public static void bindProgress(RoundProgressBar view, String progress, String status, boolean transfer) {
        BigDecimal value = parseProgress(progress);
        boolean full = value.compareTo(HUNDRED) >= 0;
        boolean closed = status != null && !STATUS_OPEN.equals(status.trim());
        String text;
        if (full) {
            text = view.getResources().getString(transfer ? R.string.progress_transferred : R.string.progress_full);
        } else {
            // Rounded down, so a product short of full never reads 100%.
            text = value.setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "%";
        }
        view.update(value.floatValue(), text, full || closed);
    }

    /**
     * The percentage in text that may carry separators or a percent sign, between 0 and 100. A
     * missing or unreadable progress gives 0.
     */
    private static BigDecimal parseProgress(String progress) {
        if (progress == null) {
            return BigDecimal.ZERO;
        }
        String value = progress.replace(",", "").replace("%", "").trim();
        try {
            BigDecimal number = new BigDecimal(value);
            if (number.signum() < 0) {
                return BigDecimal.ZERO;
            }
            return number.min(HUNDRED);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void update(float progress, String text, boolean finished) {
        this.progress = progress;
        this.text = text;
        this.finished = finished;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - ringWidth;
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcBounds.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);

        ringPaint.setColor(trackColor);
        canvas.drawArc(arcBounds, 0, 360, false, ringPaint);
        int color = finished ? finishedColor : activeColor;
        if (progress > 0) {
            ringPaint.setColor(color);
            canvas.drawArc(arcBounds, -90, 360 * progress / 100, false, ringPaint);
        }

        textPaint.setColor(color);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = cy - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
