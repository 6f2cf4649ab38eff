/*
 * Collects a real name and an ID-card number from a data-bound form and starts the payment
 * controller's register flow. submitPayment checks, in order, that the name is present, that its
 * format is valid, that the ID is present and that its format is valid. The first failure shows a
 * toast and stops. changeListener recomputes editsValid over the EditTexts registered in editTexts
 * each time a watched field changes.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.LoginingMo;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.MaskTransformation;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.HashMap;
import java.util.LinkedList;

public class ProductPaymentForm {

    private LoginingMo loginModel;
    public InputUtils.TextChangeListener changeListener = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // True only when Validator.checkAll accepts the registered EditTexts. The list starts
            // empty and callers must add fields to it.
            editsValid.set(Validator.checkAll(editTexts));
            // notifyChange makes observers update even when the Boolean equals the previous value,
            // which set alone would not report.
            editsValid.notifyChange();
        }
    };
    public LinkedList<EditText> editTexts = new LinkedList<>();
    public ObservableField<Boolean> editsValid = new ObservableField<>(false);
    private AccountPaymentAccountActBinding binding;

    public ProductPaymentForm(AccountPaymentAccountActBinding binding){
        // The transformation changes only how the ID is displayed. getText still returns the typed
        // characters that are validated and sent.
        binding.idCardEdit.setTransformationMethod(new MaskTransformation());
        this.binding = binding;
    }

    public void submitPayment(View view){
        String realName = binding.realNameEdit.getText().toString().trim();
        if(realName.isEmpty()){
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_realname));
        }else if(!Validator.isRealName(realName)){
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_realname_err));
        }else{
            String idNo = binding.idCardEdit.getText().toString().trim();
            if(idNo.isEmpty()){
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_id_card));
            }else if(!Validator.isIdCard(idNo)){
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_id_card_err));
            }else{
                startPayment(realName,idNo,DeviceUtil.getDeviceId(view.getContext()));
            }
        }
    }

    private void startPayment(String realName,String idNo,String deviceId){

        // The controller receives the name and ID under the keys "realName" and "idNo".
        HashMap<String,Object> values = new HashMap<>();
        values.put("realName",realName);
        values.put("idNo",idNo);
        RDPayment.getInstance().getPayController().doPayment(null,PayController.TYPE_REGISTER,values,null);
    }

}
