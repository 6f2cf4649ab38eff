/*
 * Shows a flow product's detail, keyed by the uuid extra rather than an id. FlowDetailViewModel is
 * bound as the view model and the name extra is the title. Every start recolours the app bar and
 * status bar with the principal colour, and every resume reloads the detail via the refresh
 * layout.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import unnamed.FlowDetailViewModel;
import unnamed.ProductFlowDetailActBinding;

public class FlowDetailAct extends BaseActivity {

    private ProductFlowDetailActBinding binding;
    private FlowDetailViewModel presenter;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uuid = getIntent().getStringExtra("uuid");

        binding = DataBindingUtil.setContentView(this, R.layout.product_flow_detail_act);
        title = getIntent().getStringExtra("name");
        presenter = new FlowDetailViewModel(uuid, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(title);
        // The darker shade from ToastUtils.getStatusBarColor serves both the app bar's second
        // colour and the status bar.
        int colorDarkPrincipal = ToastUtils.getStatusBarColor(getResources().getColor(R.color.app_color_principal));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_color_principal));
        appBar.setColor(getResources().getColor(R.color.app_color_principal), colorDarkPrincipal);
        // Window.setStatusBarColor needs API 21, so the status bar is left alone below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorDarkPrincipal);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadDetail(binding.refreshLayout);
    }
}
