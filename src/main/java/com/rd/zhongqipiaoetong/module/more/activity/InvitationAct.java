/*
 * Shows the invitation screen, whose layout is bound to an InviteQrShareHelper2 built with the
 * layout's codeImage view. It adds a title-bar button that opens the invitation record list.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.InvitationActBinding;
import unnamed.InviteQrShareHelper2;

public class InvitationAct extends BaseActivity {

    private InviteQrShareHelper2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InvitationActBinding binding = DataBindingUtil.setContentView(this, R.layout.more_invitation_act);
        adapter = new InviteQrShareHelper2(this, binding.codeImage);
        binding.setInvitation(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.invitation_title);

        // The button is set in onStart, so it is applied again each time the screen becomes
        // visible. It opens InvitationRecordAct with an empty intent.
        setRightButton(R.string.invitation_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(InvitationRecordAct.class, new Intent());
            }
        });
    }
}
