/*
 * Lists invitation records through an InviteRecordFragment built from the userInviteTips string
 * array and bound to the layout. onResume triggers the list's refresh each time the screen comes
 * back to the foreground.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import unnamed.InviteRecordFragment;
import unnamed.MoreInvitationRecyclerViewBinding;

public class InvitationRecordAct extends BaseActivity {

    private InviteRecordFragment adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoreInvitationRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.more_invitation_recycler_view);
        adapter = new InviteRecordFragment(getResources().getStringArray(R.array.userInviteTips));
        binding.setAdapter(adapter);
        binding.executePendingBindings();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.invitation_record);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getRefreshLayout can return null, so autoRefresh runs only when a refresh layout is
        // present.
        if (adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().autoRefresh();
        }
    }
}
