/*
 * Drives the bond purchase screen. loadBondDetail fetches the bond and fills the observable
 * detail, discount and payable amounts. onInvestClick compares the bond capital with the available
 * balance and either offers a recharge or, after an optional pay-password dialog, calls doPay.
 * doPay and onInvestClick both read bondDetail, so loadBondDetail must have succeeded before the
 * user can invest. The password dialog is built once and reused, and its click handler writes
 * payPassword for doPay to read.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.RechargeAct;
import com.rd.zhongqipiaoetong.module.product.model.BondTenderMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.view.dialog.AlertDialogBuilder;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 债权投资
 */
public class BondTenderViewModel {
    public final ObservableField<BondTenderMo> bondDetail = new ObservableField<>();
    public final ObservableField<String> payableAmount = new ObservableField<>();
    public final ObservableField<String> discountAmount = new ObservableField<>();
    public final ObservableField<String> availableBalance = new ObservableField<>();
    public final ObservableField<String> selectedAmount = new ObservableField<>("0");
    private String bondId;
    private String payPassword;
    private Dialog passwordDialog;
    /**
     * Held from the constructor; no method here reads it.
     */
    private ProductBondtenderActBinding listener;

    public BondTenderViewModel(String id, ProductBondtenderActBinding listener) {
        this.bondId = id;
        this.listener = listener;
    }

    /**
     * Pays the full bond capital for this bond id with payment type 6, with the pay password when
     * one was asked for. On failure the detail is reloaded, so the shown amounts come from the
     * server again. Success needs no further action here.
     */
    private void doPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", bondId);
        // The full bond capital is invested, so bondDetail must already hold a loaded bond.
        params.put("investCapital", bondDetail.get().getBondRes().getBondCapital());
        // Stays null until the password dialog has stored a value, so a payment with no password
        // check sends null here.
        params.put("payPwd", payPassword);
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_BOND, params, new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (!success) {
                    loadBondDetail(bondId);
                }
            }
        });
    }

    public void onInvestClick(final View view) {
        Context context = view.getContext();
        // 投资总金额>可用余额
        if (bondDetail.get().getBondRes().getBondCapital() > bondDetail.get().getBalanceAvailable()) {
            new AlertDialogBuilder(context)
                    .setMessage(context.getString(R.string.investment_torecharge))
                    .setNegativeButton(context.getString(R.string.cancel), null)
                    .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The recharge screen is started and then the dialog is closed; cancel
                            // simply closes it.
                            ActivityUtils.startActivity(RechargeAct.class);
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            // 需要验证密码
            if (AccountGridProvider.isEnabled()) {
                // The dialog and its binding are created on the first click only, so later clicks
                // show the same dialog and the same password field.
                if (passwordDialog == null) {
                    final DialogPwdBinding binding = (DialogPwdBinding) DataBindingUtil.inflate(
                            (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                            R.layout.dialog_pwd, null, false);
                    // The hint view of the shared password layout is hidden for this screen.
                    binding.hintView.setVisibility(View.GONE);
                    passwordDialog = DialogUtils.createDialog(view.getContext(), binding.getRoot(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 有支付密码
                            if (AccountGridProvider.isEnabled()) {
                                payPassword = binding.passwordEdit.getText().toString();
                                // An empty password shows a toast and leaves the dialog open
                                // without paying.
                                if (payPassword.equals("")) {
                                    ToastUtils.show(view.getContext().getString(R.string.investment_paypwd));
                                    return;
                                } else {
                                    // 密码Base64编码
                                    payPassword = Base64.encodeToString(payPassword.getBytes(), Base64.DEFAULT);
                                }
                            }
                            // The dialog is closed before the payment starts.
                            passwordDialog.dismiss();
                            doPay();
                        }
                    });
                }
                passwordDialog.show();
            } else {
                // 跳过密码验证并完成支付
                doPay();
            }
        }
    }

    /**
     * 债权详情
     */
    public void loadBondDetail(final String id) {
        ApiClient.create(ProductService.class).bondInitialize(id)
                .enqueue(new ApiCallback<BondTenderMo>() {
                    @Override
                    public void onSuccess(Call<BondTenderMo> call, Response<BondTenderMo> response) {
                        bondDetail.set(response.body());
                        // Example: capital 10000 and discount rate 5 give a discount of 500.0. The
                        // rate is read as a percentage.
                        discountAmount.set(String.valueOf(
                                response.body().getBondRes().getBondCapital() * response.body().getBondRes().getDiscountRate() / 100.0));
                        // The same example gives a payable amount of 9500.0, the capital minus the
                        // discount. String.valueOf keeps the ".0" suffix.
                        payableAmount.set(String.valueOf(
                                response.body().getBondRes().getBondCapital() * (1.0 - response.body().getBondRes().getDiscountRate() / 100.0)));
                    }
                });
    }
}
