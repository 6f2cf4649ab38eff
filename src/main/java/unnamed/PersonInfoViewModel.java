/*
 * Drives a personal-info screen. It holds the user's PersonInfoMo and a balance-visibility flag,
 * and handles taps for the bottom popup, email binding, password management, payment account, card
 * binding and logout. Several handlers read personInfo.get() directly, so personInfo must be set
 * before they are used. Payment actions build a ToPaymentMo from the profile and ask the
 * PayController held by the RDPayment singleton whether and how to continue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.EmailBindAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.PwdManageAct;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.view.BottomPopup;

public class PersonInfoViewModel {

    public final ObservableField<PersonInfoMo> personInfo = new ObservableField<>();
    /**
     * The constructor sets this to false, so the balance starts visible.
     */
    public ObservableField<Boolean> balanceHidden = new ObservableField<>();

    private View.OnClickListener clickListener;

    public BottomPopup popupWindow;

    public PersonInfoViewModel(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        balanceHidden.set(false);
    }

    public void showPopup(View view){
        // 一个自定义的布局，作为显示的内容
        Context context = view.getContext();
        // Each call builds a new popup and replaces the reference to any earlier one.
        popupWindow = new BottomPopup(context,clickListener);

        // 设置好参数之后再show
        popupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void openEmailBind(View view){
        ActivityUtils.startActivity(EmailBindAct.class);
    }

    public void openPwdManage(View view){
        Intent intent = new Intent();
        // Passes the flag showing whether a pay password is set, under the key "hasSetPayPwd".
        intent.putExtra("hasSetPayPwd",personInfo.get().getHas_set_paypwd());
        ActivityUtils.startActivity(PwdManageAct.class,intent);
    }

    public void onPaymentClick(View view){

        // A real-name status of 6 makes this tap do nothing. Otherwise PaymentAccountAct opens
        // only when toPayment returns false.
        if(personInfo.get().getRealNameStatus() != 6){
            ToPaymentMo toPaymentMo = new ToPaymentMo();
            toPaymentMo.setRealNameStatus(personInfo.get().getRealNameStatus());
            boolean flag = RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_REGISTER, toPaymentMo, new ToPaymentCheck(null),false);
            if(!flag){
                ActivityUtils.startActivity(PaymentAccountAct.class);
            }
        }
    }

    public void onRechargeClick(View view){

        ToPaymentMo toPaymentMo = new ToPaymentMo();
        toPaymentMo.setRealNameStatus(personInfo.get().getRealNameStatus());
        toPaymentMo.setBankNum(personInfo.get().getBankNum());

        // Unlike onPaymentClick, a true result here continues the flow by calling doPayment for
        // card binding.
        boolean flag = RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_BIND_CARD,toPaymentMo,new ToPaymentCheck(null),true);

        if(flag){
            RDPayment.getInstance().getPayController().doPayment(null,PayController.TYPE_BIND_CARD,null,null);
        }
    }

    public void logout(View view){
        LoginDialogs.showSignOutDialog();
    }
}
