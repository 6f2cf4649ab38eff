/*
 * Backs a bond detail screen. It holds the current bond in an observable field, fetches it through
 * the product service when a pull-to-refresh begins, and turns clicks into requests or screen
 * launches. Only loadBondDetail fills the bond field, and every click handler reads bond.get(), so
 * clicks rely on a load having succeeded first. The record, protocol, tender and product actions
 * each pass the bond's ids on to another activity through intent extras; the last three do so
 * after a further network call returns.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondRecordListAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondTenderAct;
import com.rd.zhongqipiaoetong.module.product.activity.ProductInfoAct;
import com.rd.zhongqipiaoetong.module.product.model.BondDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.BondMo;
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

public class BondDetailPresenter {

    /**
     * uuid goes to the detail request and is forwarded as the "uuid" extra to the record and
     * tender screens; bondId is used only by the detail request.
     */
    private String uuid;
    private String bondId;
    /**
     * Holds the last bond returned by loadBondDetail and stays null until the first successful
     * response.
     */
    public ObservableField<BondMo> bond = new ObservableField<>();

    /**
     * Created on the first rate click and reused on every later one.
     */
    private Dialog dialog;

    /**
     * Exposed to the layout; its handler reloads the bond each time a refresh begins.
     */
    public final ObservableField<PtrRefreshHandler> pullHandler = new ObservableField<>();
    /**
     * Binding of the screen, used here only to set the progress view after each load.
     */
    private ProductBondDetailBinding view;

    public BondDetailPresenter(String uuid, String bondId, ProductBondDetailBinding binding) {
        this.uuid = uuid;
        this.bondId = bondId;
        view = binding;

        // Only onRefreshBegin does any work, passing the refreshing frame on to the load; prepare
        // and cancel are left empty.
        pullHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefreshPrepare(PtrClassicFrameLayout frame) {

            }

            @Override
            public void onRefreshCancel() {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadBondDetail(frame);
            }
        });
    }

    /**
     * Requests the bond by uuid and bondId, and hands the refresh frame to the callback along with
     * true.
     */
    public void loadBondDetail(final PtrFrameLayout frame) {
        ApiClient.create(ProductService.class)
                .bondDetail(uuid, bondId)
                .enqueue(new ApiCallback<BondDetailMo>(frame, true) {
                    @Override
                    public void onSuccess(Call<BondDetailMo> call, Response<BondDetailMo> response) {
                        // Replacing the held bond notifies the views bound to it; a null progress
                        // percentage is then replaced by "0" before anything else reads it.
                        bond.set(response.body().getBond());
                        if (bond.get().getProgressPercentage() == null) {
                            bond.get().setProgressPercentage("0");
                        }
                        // The scale comes from the selling progress, not the percentage: it is
                        // parsed to a double, formatted by FormatUtils to a string and parsed back
                        // to a float.
                        view.countProgress.setScale(Float.valueOf(FormatUtils.format(Double.valueOf(bond.get().getSellingProgress()))));
                    }
                });
    }

    public void onProductClick(View v) {
        openProductDetail();
    }

    /**
     * Opens the record list for this bond with its id and the uuid, without making a request
     * first.
     */
    public void onRecordClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("id", bond.get().getId());
        intent.putExtra("uuid", uuid);
        ActivityUtils.startActivity(BondRecordListAct.class, intent);
    }

    public void onProtocolClick(View v) {
        // This local Call named view hides the binding field of the same name inside this method;
        // the bond id and 1 go to the sell-protocol request.
        Call<ProtocolMo> view = ApiClient.create(ProductService.class)
                .getBondSellProtocol(bond.get().getId(), 1);

        view.enqueue(new ApiCallback<ProtocolMo>() {
            @Override
            public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                // The protocol text travels as the "data" extra, with the title "协议", to the web
                // view activity.
                Intent i = new Intent();
                i.putExtra("data", response.body().getProtocolContext());
                i.putExtra("title", "协议");
                ActivityUtils.startActivity(RDWebViewAct.class, i);
            }
        });
    }

    public void onRateClick(View v) {
        // The dialog is built once from the rate, remaining days, capital and interest of the bond
        // at the first click, so later clicks show that same dialog even after a refresh replaces
        // the bond.
        if (dialog == null) {
            dialog = DialogUtils.createDialog(v.getContext(), bond.get().getRateYear(),
                    String.valueOf(bond.get().getRemainDays()), -1, true, bond.get().getBondCapital(), bond.get().getInterest());
        }

        dialog.show();
    }

    public void onTenderClick(View v) {
        checkTenderPermission();
    }

    /**
     * Fetches the user's security info, maps it into a payment check object and lets the pay
     * controller decide; the tender screen opens only when toPayment returns true.
     */
    private void checkTenderPermission() {
        Call<PersonInfoMo> load = ApiClient.create(AccountService.class).securityInfo();
        CallTracker.show(load);

        load.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {

                ToPaymentMo scrPay = new ToPaymentMo();
                scrPay.setRealNameStatus(response.body().getRealNameStatus());
                // The pay-password flag is true only when the server value equals 1; any other
                // value counts as not set.
                scrPay.setHas_set_paypwd(response.body().getHas_set_paypwd() == 1);

                boolean hasJump = RDPayment.getInstance().getPayController().toPayment(
                        PayController.TYPE_INVEST,
                        scrPay, new ToPaymentCheck(null), true);

                if (hasJump) {
                    Intent intent = new Intent();
                    intent.putExtra("uuid", uuid);
                    intent.putExtra("id", bond.get().getId());
                    // The whole bond object is passed along with its id and the uuid.
                    intent.putExtra("bonddetail", bond.get());
                    ActivityUtils.startActivity(BondTenderAct.class, intent);
                }
            }
        });
    }

    /**
     * Fetches product info by the bond's borrow id, and only after it returns opens the product
     * screen with the borrow id, isBondDetail set to true, and the fetched model.
     */
    private void openProductDetail() {
        Call<ProductInfoMo> load = ApiClient.create(ProductService.class).getProductDetail(bond.get().getBorrowId());
        CallTracker.show(load);

        load.enqueue(new ApiCallback<ProductInfoMo>() {
            @Override
            public void onSuccess(Call<ProductInfoMo> call, Response<ProductInfoMo> response) {
                Intent intent = new Intent();
                intent.putExtra("borrowId", bond.get().getBorrowId());
                intent.putExtra("isBondDetail", true);

                intent.putExtra("productInfo", response.body());
                ActivityUtils.startActivity(ProductInfoAct.class, intent);
            }
        });
    }
}
