/*
 * Builds the customer service page: one phone row that opens the dialer, and one row per entry of
 * the custom_service_qq array. Each of those rows opens a chat link for its number, or copies the
 * number when no app handles the link. The rows go straight into the qqList container in the
 * array's order.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import unnamed.CustomServiceBinding;
import unnamed.QqItemBinding;

/**
 * 客服中心：客服电话和客服QQ
 */
public class CustomServiceAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomServiceBinding binding = DataBindingUtil.setContentView(this, R.layout.custom_service);

        // Final so the click listener below can capture it; the text shown keeps its dashes.
        final String phone = getString(R.string.custom_service_phone);
        binding.phoneText.setText(phone);
        // 拨打客服电话
        binding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and places no call; dashes are stripped,
                // e.g. 12-34-56 becomes tel:123456.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace("-", ""))));
            }
        });

        for (final String qq : getResources().getStringArray(R.array.custom_service_qq)) {
            // attachToParent true adds each row to qqList at once, so no addView follows; an empty
            // array leaves the list empty.
            QqItemBinding item = QqItemBinding.inflate(getLayoutInflater(), binding.qqList, true);
            item.setItem(qq);
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openQq(qq);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.custom_service_title);
    }

    /**
     * 打开QQ会话；没有安装QQ时复制号码
     */
    private void openQq(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // resolveActivity returns null when no installed app takes this link, in which case
        // startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("QQ", qq));
            ToastUtils.show(getString(R.string.custom_service_qq_copied, qq));
        }
    }
}
