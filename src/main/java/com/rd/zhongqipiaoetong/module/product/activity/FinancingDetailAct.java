/*
 * Shows a financing product's detail. The id extra goes to FinancingDetailViewModel2, which is
 * bound as the layout's view model, and the name extra becomes the title. Each start paints the
 * app bar and status bar in the app's principal colour, and each resume reloads the detail through
 * the binding's refresh layout.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import unnamed.FinancingDetailViewModel2;
import unnamed.ProductFinancingDetailActBinding;

public class FinancingDetailAct extends BaseActivity {

    private ProductFinancingDetailActBinding binding;
    private FinancingDetailViewModel2 presenter;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");

        binding = DataBindingUtil.setContentView(this, R.layout.product_financing_detail_act);
        title = getIntent().getStringExtra("name");
        presenter = new FinancingDetailViewModel2(id, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(title);
        // This shade comes from ToastUtils.getStatusBarColor applied to the principal colour. It
        // is used both as the app bar's second colour and as the status bar colour.
        int colorDarkPrincipal = ToastUtils.getStatusBarColor(getResources().getColor(R.color.app_color_principal));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_color_principal));
        appBar.setColor(getResources().getColor(R.color.app_color_principal), colorDarkPrincipal);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorDarkPrincipal);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refetches the detail.
        presenter.loadDetail(binding.refreshLayout);
    }
}
