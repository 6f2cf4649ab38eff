/*
 * Builds the app's dialogs: an update prompt, a trade-password dialog whose confirm button keeps
 * it open until the input is valid, a low-balance prompt that opens RechargeAct, a yield
 * explanation with a live interest calculator and a plain message box. Most methods only create
 * the dialog and leave show() to the caller; showRechargePrompt and showMessage show it
 * themselves. The password dialog reports through Callback2, the calculator updates through a
 * TextWatcher, and amounts go through FormatUtils and RateUtils.
 */
package com.rd.zhongqipiaoetong.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.RechargeAct;
import com.rd.zhongqipiaoetong.view.dialog.AlertDialogBuilder;

import unnamed.DialogPwdBinding;

/**
 * 常用对话框
 */
public class DialogUtils {

    /**
     * 版本更新提示. "立即更新" hands the tap to listener and closes the dialog.
     */
    public static Dialog createUpdateDialog(Context context, final View.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setNegativeButton(R.string.update_later, null)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // getButton(which) hands the listener the positive button view as the
                            // clicked view.
                            listener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * 交易密码对话框 with the given content. The confirm button only calls listener, which
     * closes the dialog itself once the input is accepted.
     */
    public static Dialog createDialog(Context context, View content, final View.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pay_pwd_dialog_title)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .create();
        // The positive button exists only once the dialog is shown, so its listener is attached in
        // onShow; replacing the button's own click listener keeps AlertDialog from closing the
        // dialog on confirm, which lets the listener reject input.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
            }
        });
        return dialog;
    }

    /**
     * 交易密码 asked in dialog_pwd: an empty password gets a toast and the dialog stays; a typed one
     * is cleared from the field, the dialog closes and the password goes to callback Base64-encoded.
     */
    public static Dialog createPayPasswordDialog(final Context context, final Callback2<String> callback) {
        final DialogPwdBinding pwdBinding = (DialogPwdBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_pwd, null, false);
        pwdBinding.hintView.setVisibility(View.GONE);
        // One-element array so the click listener, created inside the same expression, can reach
        // the dialog that createDialog returns.
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = createDialog(context, pwdBinding.getRoot(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payPassword = pwdBinding.passwordEdit.getText().toString();
                if (payPassword.isEmpty()) {
                    ToastUtils.show(context.getString(R.string.investment_paypwd));
                    return;
                }
                // The field is cleared before dismissing, so showing this same dialog again starts
                // empty.
                pwdBinding.passwordEdit.setText("");
                dialog[0].dismiss();
                // 密码Base64编码
                callback.onResult(0, Base64.encodeToString(payPassword.getBytes(), Base64.DEFAULT));
            }
        });
        return dialog[0];
    }

    /**
     * 可用余额不足: confirmed, the recharge screen opens.
     */
    public static void showRechargePrompt(Context context) {
        new AlertDialogBuilder(context)
                .setMessage(context.getString(R.string.investment_torecharge))
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ActivityUtils starts RechargeAct from the topmost live activity, or from
                        // the application in a new task when none is alive, not from the passed
                        // context.
                        ActivityUtils.startActivity(RechargeAct.class);
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 收益说明 and 收益计算器: rate (annual, in percent), term in days or months and repay way when
     * known (not negative), then the amount to invest and its expected interest, worked out again
     * as the amount is typed. A capital above zero is filled in; an interest above zero is shown
     * for it as given.
     */
    public static Dialog createRateDialog(Context context, final String rate, final String timeLimit, int repayWay,
                                          final boolean isDay, double capital, double interest) {
        StringBuilder message = new StringBuilder();
        // The message is built line by line: rate, then term with the day or month wording chosen
        // by isDay, then repay way.
        message.append(context.getString(R.string.rate_dialog_rate, rate));
        message.append('\n').append(context.getString(
                isDay ? R.string.rate_dialog_time_day : R.string.rate_dialog_time_month, timeLimit));
        // A negative repayWay, as showRateDialog passes for a null Integer, leaves the repay line
        // out.
        if (repayWay >= 0) {
            message.append('\n').append(context.getString(R.string.rate_dialog_repay,
                    String.valueOf(FormatUtils.formatRepayWay(Integer.valueOf(repayWay)))));
        }

        // 20dp converted to pixels; at density 2.0 this gives 40px side padding and 20px above the
        // interest line.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout calculator = new LinearLayout(context);
        calculator.setOrientation(LinearLayout.VERTICAL);
        calculator.setPadding(padding, 0, padding, 0);
        final EditText amountEdit = new EditText(context);
        amountEdit.setHint(R.string.investment_input_amount);
        // Digits plus a decimal point, so amounts such as 1000.5 can be typed but no sign.
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEdit.setSingleLine(true);
        final TextView interestText = new TextView(context);
        interestText.setPadding(0, padding / 2, 0, 0);
        calculator.addView(amountEdit);
        calculator.addView(interestText);
        // A capital of 0 or less leaves the field empty with its hint; 10000 shows as 10000.00.
        if (capital > 0) {
            amountEdit.setText(String.format("%.2f", capital));
        }
        // The first interest line uses the given interest when above zero, otherwise computes it
        // from capital, rate and term, so with capital 0 it shows whatever RateUtils gives for 0.
        interestText.setText(context.getString(R.string.rate_dialog_interest, String.format("%.2f",
                interest > 0 ? interest : expectedInterest(capital, rate, timeLimit, isDay))));
        // Only afterTextChanged does work: on each edit the amount is parsed again and the
        // interest recomputed, and the interest passed in is no longer used.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the view's context; parseMoney decides what empty or unparsable text counts
                // as.
                interestText.setText(interestText.getContext().getString(R.string.rate_dialog_interest,
                        String.format("%.2f", expectedInterest(FormatUtils.parseMoney(s.toString()), rate, timeLimit, isDay))));
            }
        });

        // The positive button has no listener, so it only closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(message.toString())
                .setView(calculator)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }

    private static double expectedInterest(double capital, String rate, String timeLimit, boolean isDay) {
        // The parsed term is cast to int, so any fraction is dropped before RateUtils.interest
        // sees it; e.g. 12.9 becomes 12.
        return RateUtils.interest(capital, FormatUtils.parseMoney(rate), (int) FormatUtils.parseMoney(timeLimit), isDay);
    }

    /**
     * 债权收益说明, with the values as the bond detail gives them (numbers or numeric text).
     */
    public static Dialog createDialog(Context context, Object rateYear, String remainDays, int repayWay,
                                      boolean isDay, Object capital, Object interest) {
        return createRateDialog(context, String.valueOf(rateYear), remainDays, repayWay, isDay,
                toDouble(capital), toDouble(interest));
    }

    public static Dialog showRateDialog(Context context, String rate, String timeLimit, Integer repayWay,
                                        boolean isDay, int capital, int interest) {
        // Only creates the dialog without showing it; a null repayWay becomes -1 so the repay line
        // is dropped, and the int capital and interest widen to double.
        return createRateDialog(context, rate, timeLimit, repayWay == null ? -1 : repayWay, isDay, capital, interest);
    }

    /**
     * 提示信息, shown at once.
     */
    public static Dialog showMessage(Activity activity, String message) {
        Dialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .create();
        dialog.show();
        return dialog;
    }

    private static double toDouble(Object value) {
        // Number instances convert directly; anything else is parsed from toString(), with null or
        // unparsable text giving 0, e.g. "12.5" gives 12.5 and "abc" gives 0.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
