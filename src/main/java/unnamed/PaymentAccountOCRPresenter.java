package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.MaskTransformation;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.utils.Validator;

import java.util.HashMap;

/**
 * 智能识卡: the ID card is photographed, the picture shows in place of the camera button, and the
 * name and ID card number that come with the picture fill the form. Either can be typed or
 * corrected; the form is checked and submitted as on the plain real-name screen (payment type 1).
 */
public class PaymentAccountOCRPresenter {

    /**
     * 拍摄身份证
     */
    private static final int REQUEST_SCAN = 0x21;

    /**
     * Extras of the picture's result with what was read from the card.
     */
    private static final String EXTRA_REAL_NAME = "realName";
    private static final String EXTRA_ID_NO = "idNo";

    private final AccountPaymentAccountOcrBinding binding;

    public PaymentAccountOCRPresenter(AccountPaymentAccountOcrBinding binding) {
        this.binding = binding;
        // The mask only changes how the ID number shows; getText() keeps the typed characters.
        binding.idCardEdit.setTransformationMethod(new MaskTransformation());
    }

    public void onScanClick(View view) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.payment_account_ocr_no_camera);
        }
    }

    /**
     * Takes the picture's result; every other result is left to the screen.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
        if (picture instanceof Bitmap) {
            binding.cardImage.setImageBitmap((Bitmap) picture);
        }
        String realName = data.getStringExtra(EXTRA_REAL_NAME);
        String idNo = data.getStringExtra(EXTRA_ID_NO);
        if (!TextUtils.isEmpty(realName)) {
            binding.realNameEdit.setText(realName);
        }
        if (!TextUtils.isEmpty(idNo)) {
            binding.idCardEdit.setText(idNo);
        }
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNo)) {
            // Nothing or only part was read: the rest is typed by hand.
            ToastUtils.show(R.string.payment_account_ocr_fail);
            (TextUtils.isEmpty(realName) ? binding.realNameEdit : binding.idCardEdit).requestFocus();
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast.
     */
    public void submitPayment(View view) {
        Context context = view.getContext();
        String realName = binding.realNameEdit.getText().toString().trim();
        String idNo = binding.idCardEdit.getText().toString().trim();
        if (realName.isEmpty()) {
            ToastUtils.show(context.getString(R.string.payment_account_input_realname));
        } else if (!Validator.isRealName(realName)) {
            ToastUtils.show(context.getString(R.string.payment_account_input_realname_err));
        } else if (idNo.isEmpty()) {
            ToastUtils.show(context.getString(R.string.payment_account_input_id_card));
        } else if (!Validator.isIdCard(idNo)) {
            ToastUtils.show(context.getString(R.string.payment_account_input_id_card_err));
        } else {
            HashMap<String, Object> values = new HashMap<>();
            values.put("realName", realName);
            values.put("idNo", idNo);
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_REGISTER, values, null);
        }
    }
}
