/*
 * Shows the feedback form from a data-bound layout whose handler is an EmptyClickHandler. Touching
 * the content area hides the soft keyboard. A commit button in the title bar only finishes the
 * screen.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.EmptyClickHandler;
import unnamed.MoreFeedbackActBinding;

public class FeedBackAct extends BaseActivity {

    private MoreFeedbackActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.more_feedback_act);
        binding.setHandler(new EmptyClickHandler());
        // A touch makes the container focusable and gives it focus, which takes focus away from
        // any text field, and then hides the keyboard for this window.
        binding.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.contentView.setFocusable(true);
                binding.contentView.setFocusableInTouchMode(true);
                binding.contentView.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                   .hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning false leaves the event unconsumed, so the container's own touch
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.feedback_title);
        // The button is set in onStart, so it is applied again each time the screen starts.
        setRightButton(R.string.commit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
