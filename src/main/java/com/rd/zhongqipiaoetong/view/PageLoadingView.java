/*
 * Builds its own spinner and text in code and mirrors one EmptyState. A callback on that state
 * re-reads it on every change, and update() chooses between the spinner and the prompt. The view
 * shows the spinner with the loading text until the state carries a non-zero prompt. It never
 * reads the state's loading flag, so showing or hiding the whole view is left to whatever binds
 * it.
 */
package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.databinding.Observable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

/**
 * 页面加载视图: covers a list while its first page loads (a spinner and "加载中…") and shows the
 * prompt of its EmptyState when the list turns out empty.
 */
public class PageLoadingView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView promptText;
    private EmptyState emptyState;

    /**
     * Fires for any property of the state, loading or prompt, because update() only looks at the
     * prompt anyway.
     */
    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            update();
        }
    };

    public PageLoadingView(Context context) {
        this(context, null);
    }

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // A background given in XML attributes wins; the page colour is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.page_bg));
        }
        // Touches on the covered list are held back while this view shows.
        setClickable(true);

        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics()));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size));

        promptText = new TextView(context);
        promptText.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        promptText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        promptText.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        addView(promptText, params);

        // Run once here so a view with no state yet starts with the spinner and the loading text.
        update();
    }

    public void setEmptyState(EmptyState emptyState) {
        // The same instance is skipped, so the callback is never registered twice on one state.
        if (this.emptyState == emptyState) {
            return;
        }
        // The callback moves from the old state to the new one, so a replaced state can no longer
        // change this view.
        if (this.emptyState != null) {
            this.emptyState.removeOnPropertyChangedCallback(stateCallback);
        }
        this.emptyState = emptyState;
        if (emptyState != null) {
            emptyState.addOnPropertyChangedCallback(stateCallback);
        }
        update();
    }

    private void update() {
        // No state and a prompt of 0 both count as still loading.
        int prompt = emptyState == null ? 0 : emptyState.getPrompt();
        if (prompt != 0) {
            progressBar.setVisibility(GONE);
            promptText.setText(prompt);
        } else {
            progressBar.setVisibility(VISIBLE);
            promptText.setText(R.string.loading_message);
        }
    }
}
