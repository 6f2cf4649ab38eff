/*
 * Shows a list screen by binding the shared recycler-view layout to an ActivityListFragment
 * config. It paints the root white and sets the title each time the screen starts.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.ActivityListFragment;
import unnamed.CommonRecyclerViewBinding;

public class ActivityAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        binding.setConfig(new ActivityListFragment());
        // Applies the binding now rather than on the next frame.
        binding.executePendingBindings();
        binding.getRoot().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.more_activity);
    }
}
