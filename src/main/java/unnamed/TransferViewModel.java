/*
 * Backs a bond-transfer screen. The constructor builds a ToAddBondMo from the fee type, remaining
 * capital, sell fee and minimum rate, and shares it through minRateObservable. It also fills the
 * discount and amount fields. increaseRate and decreaseRate move the discount by 0.1 within
 * minRate and maxRate through applyRate, which keeps the field text and the model in step.
 * confirmTransfer reads the discount text and asks for confirmation before sending the bond.
 * showProtocol opens the sell protocol text in a web view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.DoAddBondMo;
import com.rd.zhongqipiaoetong.module.account.model.ToAddBondMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.utils.RateUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

public class TransferViewModel {

    AccountDoTransferActBinding binding;

    public TransferMo transfer;

    /**
     * Holds the bond model shown on screen. Its discountApr follows the current stepped discount,
     * not only the minimum.
     */
    public ObservableField<ToAddBondMo> minRateObservable = new ObservableField<>();

    /**
     * Upper limit used by increaseRate. The constructor sets it and nothing changes it afterwards.
     */
    private double maxRate;

    /**
     * Lower limit used by decreaseRate, and also the starting discount.
     */
    private double minRate;

    public TransferViewModel(AccountDoTransferActBinding binding, TransferMo transferMo, double maxRate, double minRate, double sellFee, String feeType) {
        this.binding = binding;
        this.transfer = transferMo;
        this.maxRate = maxRate;
        this.minRate = minRate;

        // The discount starts at the minimum rate, and the amount is the whole remaining capital.
        ToAddBondMo bondMo = new ToAddBondMo();
        bondMo.setFeeType(feeType);
        bondMo.setMoney(transferMo.getRemainCapital());
        bondMo.setSellFee(sellFee);

        bondMo.setMinRate(minRate);
        bondMo.setDiscountApr(minRate);
        minRateObservable.set(bondMo);

        // Written with String.valueOf, so a minimum of 4.5 shows as "4.5" until a step reformats
        // it.
        binding.discountApr.setText(String.valueOf(minRate));

        binding.transferMoney.setText(String.valueOf(transferMo.getRemainCapital()));

        //不可修改转给金额
        binding.transferMoney.setEnabled(false);
        // Any amount above the remaining capital is replaced by the capped, formatted value, and
        // the cursor moves to the end. That replacement runs onTextChanged again, which stops once
        // the parsed amount is no longer above the cap.
        binding.transferMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double amount = FormatUtils.parseMoney(s.toString());
                if (amount > transferMo.getRemainCapital()) {
                    double newAmount = transferMo.getRemainCapital();
                    binding.transferMoney.setText(FormatUtils.formatMoney(newAmount));
                    Editable data = binding.transferMoney.getText();
                    Selection.setSelection(data, data.length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * An empty field counts as 0. Trace with maxRate 5: the text "4.95" becomes min(5.05, 5) =
     * 5.0. The text "5.2" is at or above the limit, so it is applied unchanged and only
     * reformatted.
     */
    public void increaseRate(View view) {
        String discountText = binding.discountApr.getText().toString();
        double discount = FormatUtils.parseMoney(discountText.isEmpty() ? "0" : discountText);
        if (discount >= maxRate) {
            applyRate(discount);
        } else {
            applyRate(Math.min(RateUtils.add(discount, 0.1), maxRate));
        }
    }

    /**
     * Trace with minRate 4: the text "4.05" becomes max(3.95, 4) = 4.0, and "4.0" stays 4.0.
     */
    public void decreaseRate(View view) {
        String discountText = binding.discountApr.getText().toString();
        double discount = FormatUtils.parseMoney(discountText.isEmpty() ? "0" : discountText);
        // Stepping down stops at or below minRate. Any other value drops by 0.1, but not below
        // minRate.
        if (discount <= minRate) {
            applyRate(discount);
        } else {
            applyRate(Math.max(RateUtils.subtract(discount, 0.1), minRate));
        }
    }

    /**
     * The text keeps up to two decimals, so a limit such as 4.95 shows and is submitted as it is,
     * while the model keeps the unrounded value.
     */
    private void applyRate(double discount) {

        // For example, 5 shows as "5.0" and 4.95 as "4.95".
        String text = new DecimalFormat("0.0#").format(discount);
        binding.discountApr.setText(text);
        // The held object is changed in place, so its reference stays the same and no set call
        // would notify. notifyChange tells bound views explicitly.
        minRateObservable.get().setDiscountApr(discount);
        minRateObservable.notifyChange();
    }


    /**
     * The bond capital is always the full remaining capital, not the amount field. The discount
     * comes from the field's trimmed text, so it matches what applyRate last displayed or what the
     * user typed.
     */
    public void confirmTransfer(View view) {
        final DoAddBondMo mo = new DoAddBondMo();
        mo.setBondCapital(transfer.getRemainCapital());
        mo.setDiscountRate(Double.parseDouble(binding.discountApr.getText().toString().trim()));
        mo.setBorrowInvestmentId(transfer.getBorrowInvestmentId());
        mo.setAgree(true);

        // Nothing is sent until the dialog's button is clicked. The model is built beforehand and
        // captured as final for the listener.
        LoginDialogs.showDialogById(R.string.transfer_sumit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestAddBond(mo);
            }
        });
    }

    private void requestAddBond(DoAddBondMo mo) {
        Call<DoAddBondMo> call = ApiClient.create(ProductService.class).doAddBond(mo);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<DoAddBondMo>() {
            @Override
            public void onSuccess(Call<DoAddBondMo> call, Response<DoAddBondMo> response) {
                // The top activity is closed with result code 6 and an empty intent, then the
                // success message is shown using the binding's context.
                ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), 6, new Intent());
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.transfer_money_success));
            }
        });
    }

    public void showProtocol(View view) {
        // The investment id is turned into a string by concatenation. On success, the protocol
        // text and title are passed to the web view activity as the "data" and "title" extras.
        Call<ProtocolMo> call = ApiClient.create(ProductService.class).getBondSellProtocolTwo(transfer.getBorrowInvestmentId() + "", 2);
        call.enqueue(new ApiCallback<ProtocolMo>() {
            @Override
            public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                Intent intent = new Intent();
                intent.putExtra("data", response.body().getProtocolContext());
                intent.putExtra("title", "协议");
                ActivityUtils.startActivity(RDWebViewAct.class, intent);
            }
        });
    }
}
