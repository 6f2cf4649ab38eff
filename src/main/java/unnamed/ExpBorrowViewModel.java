/*
 * Drives a screen showing one trial-fund loan, found by `borrowUuid`, and lets the user invest
 * trial vouchers in it. Pull-to-refresh and each successful or failed investment call
 * `loadDetail`, which fetches the detail into `expBorrow` and updates the progress bar. Until that
 * first load succeeds, `expBorrow` is null, and every click handler except `onSecurityClick`
 * returns early. Voucher choice goes through `onChoiceExpClick`, which starts the chooser with
 * request code 802. The chooser's result arrives in `onActivityResult`, which stores it in
 * `expString` and `investAmount` for `onInvestClick` to use.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.activity.ChoiceExpAct;
import com.rd.zhongqipiaoetong.module.product.activity.InvestListAct;
import com.rd.zhongqipiaoetong.module.product.activity.ProductInfoAct;
import com.rd.zhongqipiaoetong.module.product.activity.SecurityAct;
import com.rd.zhongqipiaoetong.module.product.model.ExpInfoMo;
import com.rd.zhongqipiaoetong.module.product.model.ExpProductMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;
import com.rd.zhongqipiaoetong.network.api.CommonService;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class ExpBorrowViewModel {

    /**
     * Loan id sent to the detail request, and passed on as "uuid" when the product-info screen
     * opens.
     */
    private String borrowUuid;
    private ProductDetailBinding productDetailBinding;
    /**
     * Latest loan detail from `loadDetail`; it stays null until the first request succeeds.
     */
    public ObservableField<ExpProductMo.ExpProduct> expBorrow = new ObservableField<>();
    /**
     * Amount of the vouchers chosen in the chooser; it is reset to 0 after each investment
     * attempt.
     */
    public ObservableDouble investAmount = new ObservableDouble(0);
    public final ObservableField<PtrRefreshHandler> refreshHandler = new ObservableField<>();
    /**
     * Built on the first rate click and reused afterwards, so it keeps the values from that first
     * click even after later reloads.
     */
    private Dialog rateDialog;
    /**
     * Voucher ids returned by the chooser; an empty value (or null) means nothing is chosen yet.
     */
    private String expString = "";
    /**
     * Refresh layout from the binding, kept so the investment callbacks can trigger a reload
     * without being passed a view.
     */
    PtrFrameLayout ptrFrame;

    public ExpBorrowViewModel(ProductDetailBinding productDetailBinding,
                              String borrowUuid) {
        this.productDetailBinding = productDetailBinding;
        this.borrowUuid = borrowUuid;
        ptrFrame = productDetailBinding.refreshLayout;
        // Both refresh entry points go to the same `loadDetail`, so a classic pull and a plain
        // load fetch identical data.
        refreshHandler.set(new PtrRefreshHandler() {

            @Override
            public void openProductInfo() {

            }

            @Override
            public void loadDetail(PtrFrameLayout ptrFrameLayout) {
                ExpBorrowViewModel.this.loadDetail(ptrFrameLayout);
            }

            @Override
            public void onRefreshClassic(PtrClassicFrameLayout ptrFrame) {
                ExpBorrowViewModel.this.loadDetail(ptrFrame);
            }

        });
    }

    /**
     * The detail must be stored in `expBorrow` before the progress bar reads `expBorrow.get()`;
     * reversing the two lines would read the old or null value.
     */
    private void loadDetail(final PtrFrameLayout contentView) {
        ApiClient
                .create(CommonService.class)
                .expBorrowDetail(borrowUuid)
                .enqueue(new ApiCallback<ExpProductMo>(contentView, true) {

                    @Override
                    public void onSuccess(Call<ExpProductMo> call, Response<ExpProductMo> response) {
                        expBorrow.set(response.body().getExpBorrowDetail());
                        productDetailBinding.countProgress.setScale((float)expBorrow.get().getProgressPercentage());
                    }
                });
    }

    public void onProductInfoClick(View v) {
        if (expBorrow.get() == null) {
            return;
        }
        openProductInfo();
    }

    public void onRateClick(View v) {
        if (expBorrow.get() == null) {
            return;
        }
        // The dialog is built only once, from the first loaded detail; later clicks just show it
        // again.
        if (rateDialog == null) {
            rateDialog = DialogUtils.showRateDialog(
                    v.getContext(),
                    expBorrow.get().getRateYear() + "",
                    expBorrow.get().getTimeLimit() + "",
                    Integer.valueOf(expBorrow.get().getRepayWay()), true, 0, 0);
        }
        rateDialog.show();
    }

    public void onInvestListClick(View v) {
        if (expBorrow.get() == null) {
            return;
        }
        Intent pIntent = new Intent();
        pIntent.putExtra("id", String.valueOf(expBorrow.get().getId()));
        ActivityUtils.startActivity(InvestListAct.class, pIntent);
    }

    public void onSecurityClick(View v) {
        ActivityUtils.startActivity(SecurityAct.class);
    }

    /**
     * It returns without opening the chooser when there is no detail yet or the voucher list is
     * empty; `getTicketExpList()` is assumed to be non-null.
     */
    public void onChoiceExpClick(View v) {
        if (expBorrow.get() == null
                || expBorrow.get().getTicketExpList().size() == 0) {
            return;
        }
        Intent expIntent = new Intent();
        expIntent.putExtra("isShow", true);
        expIntent.putExtra("expList", expBorrow.get().getTicketExpList());
        expIntent.putExtra("expString", expString);
        expIntent.putExtra("maxExp", expBorrow.get().getAmountInvestable());
        // For example, an `amountBorrow` of 0 or less gives true, and 5000 gives false.
        expIntent.putExtra("isInfinity",
                expBorrow.get().getAmountBorrow() <= 0 ? true : false);
        ActivityUtils.startActivityForResult(ChoiceExpAct.class, expIntent,
                802);
    }

    /**
     * It needs a voucher selection from `onActivityResult`; if none is set, it only shows a hint
     * toast.
     */
    public void onInvestClick(View v) {
        if (expBorrow.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(expString)) {
            ToastUtils.show(R.string.newproduct_hint);
        } else {
            ExpInfoMo expInfoMo = new ExpInfoMo();
            expInfoMo.setExpIds(expString);
            expInfoMo.setBorrowId(expBorrow.get().getId());
            ApiClient
                    .create(CommonService.class)
                    .expBorrowInvest(expInfoMo)
                    .enqueue(new ApiCallback<String>() {

                        @Override
                        public void onSuccess(Call<String> call, Response<String> response) {
                            DialogUtils.showMessage(ActivityUtils.getTopActivity(), "投资成功");
                            // Success and failure both clear the selection and reload, so the user
                            // must choose vouchers again against the refreshed detail.
                            expString = "";
                            investAmount.set(0d);
                            loadDetail(ptrFrame);
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // `super` runs first so the base failure handling still happens before
                            // the local reset.
                            super.onFailure(call, t);
                            expString = "";
                            investAmount.set(0d);
                            loadDetail(ptrFrame);
                        }
                    });
        }
    }

    /**
     * It returns true only for request 802 with RESULT_OK; any other result is left for the caller
     * to handle.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // 体验金选择
        if (requestCode == 802 && resultCode == Activity.RESULT_OK) {
            expString = data.getStringExtra("expString");
            String _tmpStr = data.getStringExtra("expAmpunt");
            // For example, "50" gives 50, while "0", "" or a missing extra gives 0; a non-numeric
            // string makes `Double.valueOf` throw `NumberFormatException`.
            if (_tmpStr != null && !"".equals(_tmpStr)
                    && Double.valueOf(_tmpStr) > 0) {
                double _expT = Double.valueOf(_tmpStr);
                investAmount.set(_expT);
            } else {
                investAmount.set(0d);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * This is reached only through `onProductInfoClick`, after its null check, so
     * `expBorrow.get()` is non-null here.
     */
    private void openProductInfo() {
        Call<ProductInfoMo> call = ApiClient
                .create(ProductService.class)
                .getProductDetail(expBorrow.get().getId() + "");
        // The call is handed to `CallTracker` before it is enqueued.
        CallTracker.show(call);
        call.enqueue(new ApiCallback<ProductInfoMo>() {
            @Override
            public void onSuccess(Call<ProductInfoMo> call, Response<ProductInfoMo> response) {
                final Intent pIntent = new Intent();
                pIntent.putExtra("uuid", borrowUuid);
                pIntent.putExtra("isBondDetail", false);
                pIntent.putExtra("productInfo", response.body());
                ActivityUtils.startActivity(
                        ProductInfoAct.class,
                        pIntent);
            }
        });
    }
}
