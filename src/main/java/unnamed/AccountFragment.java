/*
 * Builds the account screen as a pull-to-zoom scroll view whose header, content grid and zoomable
 * wave view are inflated separately and joined under one AccountViewModel. The grid adapter
 * forwards menu clicks to that view model. Pull-down refresh, onResume with a cached non-empty
 * OAuth token, and matching activity results all end in loadAccount. onCreateView creates the view
 * model before wiring any of these paths.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.databinding.DataBindingUtil;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.view.pullToZoom.PullToZoomScrollViewEx;
import com.rd.zhongqipiaoetong.view.pullToZoom.WaveView;

public class AccountFragment extends BaseFragment {

    private AccountMyAccountActBinding binding;
    private AccountHeadBinding headBinding;
    private AccountViewModel controller;
    private AccountGridAdapter gridAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_my_account_act, container, false);

        // Header and bottom are inflated without a parent because the scroll view attaches them
        // itself through setHeaderView and setContentView below.
        headBinding = (AccountHeadBinding) DataBindingUtil.inflate(inflater, R.layout.account_head, null, false);

        AccountBottomBinding bottomBinding = (AccountBottomBinding) DataBindingUtil.inflate(inflater, R.layout.account_bottom, null, false);

        WaveView waveView = (WaveView) LayoutInflater.from(getActivity()).inflate(R.layout.account_wave, null);
        waveView.setIsOpen(false);

        // The listener reads controller only when a cell is clicked, so assigning controller on
        // the next statement is early enough.
        gridAdapter = new AccountGridAdapter(bottomBinding, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int titleId) {
                controller.onMenuItemClick(v, titleId);
            }
        });
        // The main and header layouts bind to this same instance, so account data loaded once
        // shows in both.
        controller = new AccountViewModel(this, gridAdapter);
        binding.setViewModel(controller);
        headBinding.setViewModel(controller);

        bottomBinding.setGridViewModel(gridAdapter);
        bottomBinding.executePendingBindings();
        bottomBinding.setAccountViewModel(controller);

        binding.scrollView.setHeaderView(headBinding.getRoot());
        binding.scrollView.setContentView(bottomBinding.getRoot());
        binding.scrollView.setZoomView(waveView);
        binding.scrollView.setPullDownToRefresh(new PullToZoomScrollViewEx.OnRefreshListener() {
            @Override
            public void onRefresh() {
                controller.loadAccount();
            }
        });

        // Must run after setHeaderView, since it sizes the header the scroll view now holds.
        adjustHeaderHeight();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only for a signed-in user: a missing cached token object or an empty token
        // string skips the load.
        if (ObjectCache.getInstance().get(OauthTokenMo.class) != null && !TextUtils.isEmpty(ObjectCache.getInstance().get(OauthTokenMo.class).getOauthToken())) {
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while binding is still null; hiding the page
        // scrolls it back to the top so it reappears unscrolled.
        if (!isVisibleToUser && binding != null){
            binding.scrollView.getRootScrollView().scrollTo(0,0);
        }
    }

    public void refresh()
    {
        // Null until onCreateView has run, so an earlier refresh request does nothing.
        if (controller!=null)
            controller.loadAccount();
    }

    private void adjustHeaderHeight() {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // Passing 0 for both specs measures unspecified, giving the header its natural height; it
        // then spans the full screen width at that height, e.g. 1080 pixels wide by whatever the
        // layout wraps to.
        headBinding.getRoot().measure(0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, headBinding.getRoot().getMeasuredHeight());
        binding.scrollView.setHeaderLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The payment controller's check and the code check below are independent; each one that
        // passes starts its own account load.
        if (RDPayment.getInstance().getPayController().resultCheck(2, requestCode, resultCode, data, null))
            refreshIfRequested(true);

        refreshIfRequested(isPaymentRequest(requestCode, resultCode));
    }


    private void refreshIfRequested(boolean refresh) {
        if (refresh)
            controller.loadAccount();
    }


    private boolean isPaymentRequest(int requestCode, int resultCode) {
        // True only when the request code equals the result code and that value is one of the
        // seven listed; for example 16 with 16 matches, while 16 with 5 does not.
        if (requestCode == 5 && resultCode == 5
                || requestCode == 16 && resultCode == 16
                || requestCode == 34 && resultCode == 34
                || requestCode == 37 && resultCode == 37
                || ((requestCode == 21 && resultCode == 21)
                || (requestCode == 22 && resultCode == 22)
                || (requestCode == 24 && resultCode == 24)))
            return true;
        return false;
    }

}
