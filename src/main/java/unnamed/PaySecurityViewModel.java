/*
 * Backs a payment-security screen. It keeps the pay-password status as an observable integer,
 * requests the user's security info once during construction, and sends taps to the login,
 * pay-password and gesture-lock screens. The response is stored in personInfo and also put into
 * ObjectCache under PersonInfoMo.class. Until that response arrives, onPayPwdClick does nothing.
 * The set-pay-password screen is opened for a result with request code 32, so the host must
 * forward its results to onActivityResult for payPwdStatus to follow the outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.ModfiyLoginPwdAct;
import com.rd.zhongqipiaoetong.module.account.activity.ModfiyPayPwdAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.account.activity.SetPayPwdAct;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PaySecurityViewModel {

    /**
     * 1 means a pay password exists and leads to the modify screen; any other value leads to the
     * set screen.
     */
    public ObservableField<Integer> payPwdStatus = new ObservableField<>();

    /**
     * Stays null until securityInfo answers successfully, and onPayPwdClick reads it.
     */
    private PersonInfoMo personInfo = null;

    public PaySecurityViewModel(int payPwdStatusValue){
        payPwdStatus.set(payPwdStatusValue);
        loadSecurityInfo();
    }

    private void loadSecurityInfo(){
        Call<PersonInfoMo> call = ApiClient.create(AccountService.class).securityInfo();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                personInfo = response.body();
                ObjectCache.getInstance().put(PersonInfoMo.class,response.body());
            }
        });
    }

    public void openLoginPwd(View view){
        ActivityUtils.startActivity(ModfiyLoginPwdAct.class);
    }

    public void onPayPwdClick(View view){
        // Taps made before the security info has loaded are silently ignored.
        if(null != personInfo){
            // Any real-name status other than 1 shows a toast and sends the user to
            // PaymentAccountAct, whatever the password status.
            if(personInfo.getRealNameStatus() != 1){
                ToastUtils.show("请先实名认证");
                ActivityUtils.startActivity(PaymentAccountAct.class);
            }else{
                if(payPwdStatus.get()== 1){
                    ActivityUtils.startActivity(ModfiyPayPwdAct.class);
                }else{
                    // Request code 32 must match the check in onActivityResult, or the new status
                    // is never recorded.
                    ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), SetPayPwdAct.class,32);
                }
            }
        }
    }

    public void openLockPwd(View view){
        ActivityUtils.startActivity(LockModifyPwdAct.class);
    }

    public void onActivityResult(int requestCode,int resultCode, Intent data) {
        // Other request codes and cancelled results leave the status unchanged. A missing extra
        // counts as false and sets 0.
        if(requestCode == 32 && resultCode == Activity.RESULT_OK){
            if(data.getBooleanExtra("isSetPayPwd",false)){
                payPwdStatus.set(1);
            }else{
                payPwdStatus.set(0);
            }

        }
    }
}
