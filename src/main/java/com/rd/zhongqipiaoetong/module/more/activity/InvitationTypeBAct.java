/*
 * Invitation screen with the same flow as InvitationAct, but using the typeb layout and an
 * InviteQrShareHelper bound to that layout's codeImage view.
 */
package com.rd.zhongqipiaoetong.module.more.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.InvitationActTypeBBinding;
import unnamed.InviteQrShareHelper;

/**
 * 邀请存钱的页面
 */
public class InvitationTypeBAct extends BaseActivity {

    private InviteQrShareHelper adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InvitationActTypeBBinding binding = DataBindingUtil.setContentView(this, R.layout.more_invitation_act_typeb);
        adapter = new InviteQrShareHelper(this, binding.codeImage);
        binding.setInvitation(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.invitation_title);

        // The button is set in onStart, so it is applied again each time the screen starts. It
        // opens InvitationRecordAct with an empty intent.
        setRightButton(R.string.invitation_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(InvitationRecordAct.class, new Intent());
            }
        });
    }
}
