/*
 * Shows a pull-to-zoom screen: a refresh layout gets a header, a content view and a WaveView as
 * its zoom view. One LoanManagePresenter backs the main, header and content bindings. The header
 * is sized from the screen width, and a loading flag on the presenter is cleared after a fixed
 * delay.
 */
package com.rd.zhongqipiaoetong.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.view.pullToZoom.WaveView;

import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.LoanContentBinding;
import unnamed.LoanManagePresenter;

/**
 * 债权管理
 */
public class LoanManageAct extends BaseActivity {


    private AccountLoanManageActBinding binding;
    private LoanManagePresenter loanManagePresenter;
    /**
     * Held as a field because onStart also passes it to setAppBarColor.
     */
    private WaveView waveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_loan_manage_act);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with no parent and left unattached, because the refresh layout takes over
        // placement when the views are set below.
        AccountLoanHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.account_loan_head, null, false);
        LoanContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.account_loan_content, null, false);
        waveView = (WaveView) inflater.inflate(R.layout.account_wave, null);
        waveView.setIsOpen(false);
        loanManagePresenter = new LoanManagePresenter();

        binding.setViewModel(loanManagePresenter);
        headBinding.setViewModel(loanManagePresenter);
        contentBinding.setViewModel(loanManagePresenter);

        /*loading动画*/
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                loanManagePresenter.loanViewModel.setLoading(false);
            }
        }, 2000);

        /**头布局*/
        binding.refreshLayout.setHeaderView(headBinding.getRoot());
        binding.refreshLayout.setContentView(contentBinding.getRoot());
        binding.refreshLayout.setZoomView(waveView);
        configureHeaderLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.loan_title);
        setAppBarColor(waveView);
    }

    /**
     * 配置头布局的高度
     */
    private void configureHeaderLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        // The header is as wide as the screen and a third as tall: a display 1080 px wide gives a
        // header 360 px high.
        LinearLayout.LayoutParams headViewParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth / 3F));
        binding.refreshLayout.setHeaderLayoutParams(headViewParams);
    }
}
