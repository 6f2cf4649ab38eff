/*
 * Shows the help center as a list by binding the shared recycler-view layout to a
 * HelpCenterFragment config. The binding runs at once, and the title is set each time the screen
 * starts.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.HelpCenterFragment;

public class HelpCenterAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        binding.setConfig(new HelpCenterFragment());
        binding.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.helpcenter_title);
    }
}
