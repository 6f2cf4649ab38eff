/*
 * Backs a fixed-term product detail screen. A pull-to-refresh handler fetches the detail by
 * product id and stores it in financingDetail, then pushes its progress percentage and product
 * name into the bound views. The product info, invest list, rate and protocol handlers read
 * borrowVO from that stored detail, so they return without action until a load has succeeded.
 * Investing first fetches the user's security info and opens the investment screen only when the
 * payment controller accepts it. The rate dialog is built once and then reused.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.InvestListAct;
import com.rd.zhongqipiaoetong.module.product.activity.InvestmentAct;
import com.rd.zhongqipiaoetong.module.product.activity.ProductInfoAct;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 定期产品详情界面的ViewModel
 */
public class FinancingDetailViewModel2 {

    /**
     * Holds the last detail response. It is null until the first successful load, and the click
     * handlers that read borrowVO check it before going on.
     */
    public ObservableField<FinancingDetailMo> financingDetail = new ObservableField<>();

    public ObservableField<Float> progress = new ObservableField<>();

    /**
     * Exposed to the layout so the refresh frame can call it. Only refresh-begin does any work,
     * which is loading the detail.
     */
    public final ObservableField<PtrRefreshHandler> ptrHandler = new ObservableField<>();

    private String productId;

    /**
     * Rate dialog cached on the first tap. Later taps show the same instance, so it keeps the
     * figures from the detail present at that first tap even after a refresh.
     */
    private Dialog dialog;
    private ProductFinancingDetailActBinding binding;

    public FinancingDetailViewModel2(String productId, ProductFinancingDetailActBinding binding) {
        this.binding = binding;
        this.productId = productId;
        ptrHandler.set(new PtrRefreshHandler() {
            @Override
            public void onUIRefreshPrepare() {

            }

            @Override
            public void onUIReset(PtrClassicFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadDetail(frame);
            }
        });
    }

    /**
     * Requests the detail for productId and passes ptr and true to the callback. On success it
     * replaces the stored detail, then sets the progress bar's scale from the formatted progress
     * percentage and the app bar title from the product name.
     */
    public void loadDetail(PtrFrameLayout ptr) {
        ApiClient.create(ProductService.class)
                .investDetail(productId)
                .enqueue(new ApiCallback<FinancingDetailMo>(ptr, true) {
                    @Override
                    public void onSuccess(Call<FinancingDetailMo> call, Response<FinancingDetailMo> response) {
                        financingDetail.set(response.body());
                        // Reads back the detail that was just stored, so this line has to follow
                        // the set call above.
                        binding.countProgress.setScale(Float.valueOf(FormatUtils.formatPercent((Object) financingDetail.get().getBorrowVO().getProgressPercentage())));
                        binding.appBarInclude.appBar.setTitle(financingDetail.get().getBorrowVO().getName());
                    }
                });
    }

    /**
     * Does nothing before the first detail arrives, because navigateProductInfo reads the borrow
     * id from it.
     */
    public void openProductInfo(View view) {
        if (financingDetail.get() == null) {
            return;
        }
        navigateProductInfo();
    }

    public void openInvestList(View view) {
        if (financingDetail.get() == null) {
            return;
        }
        Intent intent = new Intent();
        // Appending an empty string turns the borrow id into text for the extra, whatever its
        // numeric type.
        intent.putExtra("id", financingDetail.get().getBorrowVO().getId() + "");
        ActivityUtils.startActivity(InvestListAct.class, intent);
    }

    /**
     * The rate text combines the yearly rate, converted to Double, with the platform yearly rate.
     * Time limit, repay way and the day flag come straight from borrowVO, and the last two
     * arguments are fixed at 0.0.
     */
    public void showRateDialog(View view) {
        if (financingDetail.get() != null) {
            if (dialog == null) {
                dialog = DialogUtils.createRateDialog(view.getContext(),
                        (Double.valueOf(financingDetail.get().getBorrowVO().getRateYear()) + financingDetail.get().getBorrowVO().getPlatformRateYear()) + "",
                        financingDetail.get().getBorrowVO().getTimeLimit(),
                        financingDetail.get().getBorrowVO().getRepayWay(),
                        financingDetail.get().getBorrowVO().isDay(),
                        0.0,
                        0.0
                );
            }
            dialog.show();
        }
    }

    /**
     * Hands straight off to the security-info check. The detail is only read later, when the
     * investment screen opens.
     */
    public void invest(View view) {
        checkRealNameAndInvest(productId, view.getContext());
    }

    /**
     * Fetches the user's security info and copies the real-name status and the pay-password flag
     * into a ToPaymentMo. It then asks the payment controller about the invest type, and only a
     * true answer opens the investment screen with the product id and the stored detail.
     */
    private void checkRealNameAndInvest(final String productId, final Context context) {
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                ToPaymentMo mo = new ToPaymentMo();
                mo.setRealNameStatus(response.body().getRealNameStatus());
                // The server reports the pay-password flag as an int. Only 1 counts as set; any
                // other value counts as not set.
                mo.setHas_set_paypwd(response.body().getHas_set_paypwd() == 1);
                // A false result ends the flow here without opening the investment screen.
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_INVEST, mo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    intent.putExtra("id", productId);
                    intent.putExtra("productdetail", financingDetail.get());
                    ActivityUtils.startActivity(InvestmentAct.class, intent);
                }
            }
        });
    }

    /**
     * Fetches the protocol by borrow id, not by productId, and opens the web view with its content
     * as data and a fixed title.
     */
    public void showProtocol(View view) {
        if (financingDetail.get() == null) {
            return;
        }
        ApiClient.create(ProductService.class)
                .getBorrowProtocol(financingDetail.get().getBorrowVO().getId() + "")
                .enqueue(new ApiCallback<ProtocolMo>() {
                    @Override
                    public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                        Intent intent = new Intent();
                        intent.putExtra("data", response.body().getProtocolContext());
                        intent.putExtra("title", "协议");
                        ActivityUtils.startActivity(RDWebViewAct.class, intent);
                    }
                });
    }

    /**
     * Requires financingDetail to be set, which openProductInfo checks. Fetches product info by
     * borrow id, then opens the info screen keyed by productId with the fetched info attached and
     * isBondDetail set to false.
     */
    private void navigateProductInfo() {
        Call<ProductInfoMo> call = ApiClient.create(ProductService.class)
                .getProductDetail(financingDetail.get().getBorrowVO().getId() + "");
        CallTracker.show(call);
        call.enqueue(new ApiCallback<ProductInfoMo>() {
            @Override
            public void onSuccess(Call<ProductInfoMo> call, Response<ProductInfoMo> response) {
                Intent intent = new Intent();
                intent.putExtra("uuid", productId);
                intent.putExtra("isBondDetail", false);
                intent.putExtra("productInfo", response.body());
                ActivityUtils.startActivity(ProductInfoAct.class, intent);
            }
        });
    }
}
