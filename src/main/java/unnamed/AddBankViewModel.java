/*
 * Lets the user bind a bank card. The constructor fetches the bank list, watches the card-number
 * field and builds the bank picker. Each edit or pick is written into one BindBnakMo, which the
 * submit path validates and hands to the payment controller. canSubmit is recomputed after every
 * change, so the bound submit control tracks whether both a card number and a bank are present.
 * When the payment flow reports back, the bank list is fetched again.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.BindBnakMo;
import com.rd.zhongqipiaoetong.module.account.model.InitialAddBankMo;
import com.rd.zhongqipiaoetong.network.api.BankService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.ValidateUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddBankViewModel {
    private AccountBankCardBindActBinding binding;
    private Context context;
    private InputMethodManager inputManager;
    public OptionPicker optionPicker;
    public OptionPicker downPicker;
    public final ObservableField<InitialAddBankMo> addBankInfo = new ObservableField<>();
    private BindBnakMo bankInfo;
    public final ObservableField<Boolean> canSubmit = new ObservableField<>(false);

    public AddBankViewModel(AccountBankCardBindActBinding binding) {
        this.binding = binding;
        context = binding.getRoot().getContext();
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        bankInfo = new BindBnakMo();
        // The list request runs asynchronously, and its callback feeds downPicker, which
        // initBankPicker assigns a few lines later. The picker must therefore exist before the
        // response is handled.
        loadBankList();

        // Every edit of the card field goes through onCardNoChanged, keeping bankInfo and
        // canSubmit in step with the text.
        InputUtils.addTextChangeListener(binding.bankCardNum, new InputUtils.TextChangeListener() {
            @Override
            public void onTextChange(String content) {
                onCardNoChanged(content);
            }
        });

        initBankPicker();
    }

    public void onClickBankPicker(View view) {
        downPicker.show();
        // Hides the soft keyboard while the bank picker is showing.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void onClickOptionPicker(View view) {
        if (optionPicker != null) {
            optionPicker.show();
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initBankPicker() {
        downPicker = new OptionPicker(context);
        downPicker.setTitle(context.getString(R.string.dialog_bindbank));
        downPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3) {

                // options1 indexes the bank list that loadBankList gave to the picker, so the same
                // index yields both the shown name and the code stored in bankInfo. A pick
                // therefore requires that list to have loaded.
                binding.bindButton.setText(addBankInfo.get().getBankList().get(options1).getPickerViewText());
                bankInfo.setBank(addBankInfo.get().getBankList().get(options1).getBankCode());
                updateSubmitState();
            }
        });
    }

    public void onCardNoChanged(String content) {
        // bankInfo keeps the result of InputUtils.trimInput rather than the raw field content, and
        // submit later validates that stored value.
        String change = InputUtils.trimInput(content);
        bankInfo.setBankNo(change);
        updateSubmitState();
    }

    public void onClickSubmit(View view) {
        submit();
    }

    /**
     * A bank counts as chosen once the picker has stored a non-empty bank code.
     */
    public boolean hasBank() {
        return !TextUtils.isEmpty(bankInfo.getBank());
    }

    /**
     * Submission is allowed only when both a card number and a bank code are present; for example,
     * a typed number with no bank picked leaves canSubmit false.
     */
    public void updateSubmitState() {
        if (!TextUtils.isEmpty(bankInfo.getBankNo()) && hasBank()) {
            canSubmit.set(true);
        } else {
            canSubmit.set(false);
        }
        // ObservableField.set notifies only when the stored reference changes, so this call makes
        // listeners refresh even when the value stayed the same.
        canSubmit.notifyChange();
    }

    private void loadBankList() {
        Call<InitialAddBankMo> call = ApiClient.create(BankService.class).toAddBank();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<InitialAddBankMo>() {
            @Override
            public void onSuccess(Call<InitialAddBankMo> call, Response<InitialAddBankMo> response) {
                // The response body replaces the whole model, and its bank list becomes the
                // picker's options in the same order, which the selection listener relies on.
                addBankInfo.set(response.body());
                downPicker.setPicker(addBankInfo.get().getBankList());
                downPicker.setCyclic(false);
            }
        });
    }
    /**
     * 授权确认
     */
    private void submit() {
        // checkBankCard returns the literal "true" when the number passes; any other string is a
        // message shown to the user, and submission stops.
        String result = ValidateUtils.checkBankCard(bankInfo.getBankNo());
        if (!(result.equals("true"))) {
            ToastUtils.show(result);
        } else {
            try {
                HashMap<String, Object> params = PaymentParams.from(bankInfo).toMap();
                PayCallBack callBack = new PayCallBack() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        // The list is fetched again whatever isSuccess reports.
                        loadBankList();
                    }
                };
                RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_PAGE_BIND_CARD, params, callBack);
            } catch (PaymentException e) {
                // A failure to build the parameters is only logged; the user sees no message.
                e.printStackTrace();
            }
        }
    }
}
