package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.CouponMo;
import com.rd.zhongqipiaoetong.module.product.activity.ChoiceCouponAct;
import com.rd.zhongqipiaoetong.module.product.activity.ChoiceExpAct;
import com.rd.zhongqipiaoetong.module.product.activity.ChoiceUpAct;
import com.rd.zhongqipiaoetong.module.product.model.FinancingDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.InvestmentMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.AccountGridProvider;
import com.rd.zhongqipiaoetong.utils.Callback2;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.RateUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 定期产品投资
 * <p>
 * Holds the amount typed in, the red packets, experience vouchers and up-rate coupon chosen on
 * their screens (ChoiceCouponAct, ChoiceExpAct, ChoiceUpAct, each opened for a result that
 * handleResult reads), and from them the amount to pay and the expected earnings. The amounts
 * the binding reads are numeric text and never empty: "0" when nothing is entered or chosen.
 */
public class InvestmentPresenter {

    /**
     * Request codes of the choosers.
     */
    private static final int REQUEST_RED_COUPON = 801;
    private static final int REQUEST_EXP_COUPON = 802;
    private static final int REQUEST_UP_COUPON = 803;

    public final ObservableField<FinancingDetailMo> financingDetail = new ObservableField<>();
    public final ObservableField<InvestmentMo> investmentMo = new ObservableField<>();
    public final ObservableField<String> investAmount = new ObservableField<>("0");
    public final ObservableField<String> needPayAmount = new ObservableField<>("0");
    public final ObservableField<String> estimatedEarnings = new ObservableField<>("0");
    public final ObservableField<String> redCouponAmount = new ObservableField<>("0");
    public final ObservableField<String> expCouponAmount = new ObservableField<>("0");
    public final ObservableField<String> upCouponRate = new ObservableField<>("0");

    private String id;
    private ProductInvestmentActBinding binding;
    /**
     * Chosen ids: red packets and experience vouchers comma separated, one up-rate coupon.
     */
    private String redIds = "";
    private String expIds = "";
    private String upId = "";
    private Dialog passwordDialog;

    public InvestmentPresenter(String id, FinancingDetailMo productDetail, ProductInvestmentActBinding binding) {
        this.id = id;
        this.binding = binding;
        financingDetail.set(productDetail);
    }

    /**
     * 投资初始化: investable amount, balance and the coupons this product accepts. The choices
     * made so far are kept.
     */
    public void loadDetail(String id) {
        Call<InvestmentMo> call = ApiClient.create(ProductService.class).investInitialize(id);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<InvestmentMo>(true) {
            @Override
            public void onSuccess(Call<InvestmentMo> call, Response<InvestmentMo> response) {
                investmentMo.set(response.body());
                updateAmounts();
            }
        });
    }

    public void onAmountChanged(Editable s) {
        String text = s == null ? "" : s.toString().trim();
        double amount = FormatUtils.parseMoney(text);
        investAmount.set(text.isEmpty() || amount <= 0 ? "0" : FormatUtils.format(amount));
        // Red packets whose minimum investment the new amount no longer reaches are dropped.
        if (!redIds.isEmpty() && redMinCapital() > amount) {
            redIds = "";
            redCouponAmount.set("0");
        }
        updateAmounts();
    }

    public void onRedCouponClick(View view) {
        InvestmentMo mo = investmentMo.get();
        if (mo == null || !mo.getCanUseRedCoupen()) {
            return;
        }
        if (amount() <= 0) {
            ToastUtils.show(R.string.investment_input_amount);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("couponList", listOf(mo.getRedEnvelopeList()));
        intent.putExtra("rate", mo.getRedEnvelopeRate());
        intent.putExtra("amount", investAmount.get());
        intent.putExtra("redstring", redIds);
        ActivityUtils.startActivityForResult(ChoiceCouponAct.class, intent, REQUEST_RED_COUPON);
    }

    public void onExpCouponClick(View view) {
        InvestmentMo mo = investmentMo.get();
        if (mo == null || !mo.getCanUseExpCoupen()) {
            return;
        }
        // Vouchers are limited to what the product can still take.
        Intent intent = new Intent();
        intent.putExtra("isShow", true);
        intent.putExtra("id", id);
        intent.putExtra("expList", listOf(mo.getExperienceList()));
        intent.putExtra("expString", expIds);
        intent.putExtra("maxExp", mo.getAmountInvestable());
        intent.putExtra("isInfinity", false);
        ActivityUtils.startActivityForResult(ChoiceExpAct.class, intent, REQUEST_EXP_COUPON);
    }

    public void onUpCouponClick(View view) {
        InvestmentMo mo = investmentMo.get();
        if (mo == null || !mo.getCanUseUpCoupen()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("upList", listOf(mo.getUpRateList()));
        intent.putExtra("upID", upId);
        ActivityUtils.startActivityForResult(ChoiceUpAct.class, intent, REQUEST_UP_COUPON);
    }

    /**
     * Reads the choice of a chooser. Returns true for a chooser's request code, whatever its
     * result, so those results never reach the payment checks.
     */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_RED_COUPON && requestCode != REQUEST_EXP_COUPON && requestCode != REQUEST_UP_COUPON) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return true;
        }
        switch (requestCode) {
            case REQUEST_RED_COUPON:
                redIds = nonNull(data.getStringExtra("redstring"));
                redCouponAmount.set(redIds.isEmpty() ? "0" : FormatUtils.format(data.getDoubleExtra("redSelectamount", 0)));
                break;
            case REQUEST_EXP_COUPON:
                expIds = nonNull(data.getStringExtra("expString"));
                double expAmount = FormatUtils.parseMoney(data.getStringExtra("expAmpunt"));
                expCouponAmount.set(expIds.isEmpty() || expAmount <= 0 ? "0" : FormatUtils.format(expAmount));
                break;
            case REQUEST_UP_COUPON:
                upId = nonNull(data.getStringExtra("upID"));
                double rate = FormatUtils.parseMoney(data.getStringExtra("upRate"));
                upCouponRate.set(upId.isEmpty() || rate <= 0 ? "0" : FormatUtils.formatPercent(rate));
                break;
        }
        updateAmounts();
        return true;
    }

    /**
     * The amount must not pass what the product can still take nor, less the red packets, the
     * balance (then a recharge is offered); a directed product asks for its password. The pay
     * password is asked for when payments use one.
     */
    public void onSubmitClick(final View view) {
        final Context context = view.getContext();
        InvestmentMo mo = investmentMo.get();
        if (mo == null) {
            return;
        }
        double amount = amount();
        if (amount > mo.getAmountInvestable()) {
            ToastUtils.show(R.string.investment_over_investable);
            return;
        }
        if (FormatUtils.parseMoney(needPayAmount.get()) > mo.getUseableBalanceAvailable()) {
            DialogUtils.showRechargePrompt(context);
            return;
        }
        final String directPwd = binding.amountEdit.getText().toString().trim();
        if (mo.getIsDirect() == 1 && directPwd.isEmpty()) {
            ToastUtils.show(R.string.investment_input_direct_pwd);
            return;
        }
        if (!AccountGridProvider.isEnabled()) {
            doInvest(directPwd, null);
            return;
        }
        // The dialog is built on the first submit and reused.
        if (passwordDialog == null) {
            passwordDialog = DialogUtils.createPayPasswordDialog(context, new Callback2<String>() {
                @Override
                public void onResult(int code, String payPassword) {
                    doInvest(binding.amountEdit.getText().toString().trim(), payPassword);
                }
            });
        }
        passwordDialog.show();
    }

    /**
     * 投资: payment type 5. Done at once, the screen closes with a result; sent on to the payment
     * page, InvestmentAct reads its result. A failure loads the figures again.
     */
    private void doInvest(String directPwd, String payPwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("amount", investAmount.get());
        if (!redIds.isEmpty()) {
            params.put("redEnvelopeIds", redIds);
        }
        if (!expIds.isEmpty()) {
            params.put("expIds", expIds);
        }
        if (!upId.isEmpty()) {
            params.put("upRateId", upId);
        }
        if (!TextUtils.isEmpty(directPwd)) {
            params.put("directPwd", directPwd);
        }
        if (payPwd != null) {
            params.put("payPwd", payPwd);
        }
        final Activity activity = (Activity) binding.getRoot().getContext();
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_INVEST, params, new PayCallBack() {
            @Override
            public void callBack(boolean success) {
                if (success) {
                    ActivityUtils.finishWithResult(activity);
                } else {
                    loadDetail(id);
                }
            }
        });
    }

    /**
     * 需支付 = amount less the red packets; 预计收益 on the amount and the vouchers, at the
     * product's rate plus the platform's and the up-rate coupon's.
     */
    private void updateAmounts() {
        double amount = amount();
        double needPay = Math.max(RateUtils.subtract(amount, FormatUtils.parseMoney(redCouponAmount.get())), 0);
        needPayAmount.set(FormatUtils.format(needPay));
        double earnings = 0;
        FinancingDetailMo detail = financingDetail.get();
        if (detail != null && detail.getBorrowVO() != null) {
            FinancingDetailMo.BorrowVO borrow = detail.getBorrowVO();
            double rate = RateUtils.add(RateUtils.add(FormatUtils.parseMoney(borrow.getRateYear()),
                    borrow.getPlatformRateYear()), FormatUtils.parseMoney(upCouponRate.get()));
            double capital = RateUtils.add(amount, FormatUtils.parseMoney(expCouponAmount.get()));
            earnings = RateUtils.interest(capital, rate, (int) FormatUtils.parseMoney(borrow.getTimeLimit()), borrow.isDay());
        }
        estimatedEarnings.set(FormatUtils.format(earnings));
    }

    private double amount() {
        return FormatUtils.parseMoney(investAmount.get());
    }

    /**
     * The sum of the minimum investments of the chosen red packets.
     */
    private double redMinCapital() {
        double sum = 0;
        InvestmentMo mo = investmentMo.get();
        if (mo == null || mo.getRedEnvelopeList() == null) {
            return sum;
        }
        for (String redId : redIds.split(",")) {
            for (CouponMo coupon : mo.getRedEnvelopeList()) {
                if (redId.equals(coupon.getId())) {
                    sum += FormatUtils.parseMoney(coupon.getMinCapital());
                }
            }
        }
        return sum;
    }

    private static <T> ArrayList<T> listOf(ArrayList<T> list) {
        return list != null ? list : new ArrayList<T>();
    }

    private static String nonNull(String text) {
        return text != null ? text : "";
    }
}
