/*
 * Runs the countdown on the main thread with one Runnable that reposts itself. startCountdown
 * saves the current text, disables the button and posts the first tick. Each tick lowers the count
 * and reposts itself. The last tick, or detaching from the window, restores the text and enables
 * the button again.
 */
package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.rd.zhongqipiaoetong.R;

/**
 * 倒计时按钮: once a code is sent the button is disabled and counts 60 seconds down ("59秒后重发"),
 * then shows its own text again and can be pressed.
 */
public class TimeButton extends Button {

    private static final int COUNTDOWN_SECONDS = 60;
    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int secondsLeft;
    private boolean counting;

    /**
     * Starting at 60, the first tick a second later shows 59. The sixtieth tick reaches 0 and
     * stops instead of showing a count of 0.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                stopCountdown();
            } else {
                showSecondsLeft();
                handler.postDelayed(this, TICK);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时; does nothing while a countdown runs.
     */
    public void startCountdown() {
        if (counting) {
            return;
        }
        counting = true;
        // Saved at each start, not in the constructor, so text set after inflation is what comes
        // back.
        normalText = getText();
        secondsLeft = COUNTDOWN_SECONDS;
        setEnabled(false);
        showSecondsLeft();
        handler.postDelayed(tick, TICK);
    }

    public boolean isCounting() {
        return counting;
    }

    private void showSecondsLeft() {
        setText(getContext().getString(R.string.time_button_countdown, secondsLeft));
    }

    private void stopCountdown() {
        // The callback is removed before the counting check, so a pending tick is dropped even
        // when no countdown is marked as running.
        handler.removeCallbacks(tick);
        if (!counting) {
            return;
        }
        counting = false;
        setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick and restores the text and enabled state, so a button that is
        // attached again starts fresh.
        stopCountdown();
        super.onDetachedFromWindow();
    }
}
