/*
 * Handles a recharge screen. It fetches recharge info from toRecharge when constructed and again
 * after every recharge attempt. onAmountChanged enables canRecharge only when the typed amount
 * parses as a number that is at least the minimum from that info. onRechargeClick requires the
 * info to be loaded, then sends the last typed amount to the PayController as a recharge. The
 * controller's callback triggers the reload whether or not the recharge succeeded.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.model.BankCardMo;
import com.rd.zhongqipiaoetong.module.account.model.RechargeMo;
import com.rd.zhongqipiaoetong.network.api.PayService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeViewModel {

    public final ObservableBoolean canRecharge = new ObservableBoolean(false);
    public final ObservableField<RechargeMo> rechargeInfo = new ObservableField<>();

    public final ObservableField<BankCardMo> bankCard = new ObservableField<>();

    public final ObservableField<String> hostUrl = new ObservableField<>();

    /**
     * Holds the last non-empty text from the amount field. Clearing the field does not reset it.
     */
    private String cashAmount;

    public RechargeViewModel(){
        loadRechargeInfo();
    }

    public void onAmountChanged(Editable s){
        // An empty or null amount always disables recharging.
        if(s == null || TextUtils.isEmpty(s.toString())){
            if(canRecharge.get()){
                canRecharge.set(false);
            }
        }else{
            cashAmount = s.toString();
            boolean enough;
            try{
                // Example with minInvest 100: "50" gives false, "100" and "1e3" give true, "abc"
                // throws and gives false. Before the info loads the result is always false.
                enough = rechargeInfo.get() != null && Double.valueOf(cashAmount) >= rechargeInfo.get().getMinInvest();
            }catch(NumberFormatException e){
                enough = false;
            }
            if(enough){
                // The flag is written only when its value actually flips.
                if(!canRecharge.get()){
                    canRecharge.set(true);
                }
            }else{
                if(canRecharge.get()){
                    canRecharge.set(false);
                }
            }
        }
    }

    public void onRechargeClick(View view){
        // Taps are ignored until the recharge info has loaded. Only the first bank card's binding
        // status is read.
        if(rechargeInfo.get() != null){
            ToPaymentMo toPaymentMo = new ToPaymentMo();
            toPaymentMo.setAuthorize(rechargeInfo.get().isAuthorizated());
            toPaymentMo.setAuthorizeType(rechargeInfo.get().getAuthorizeType());

            if(rechargeInfo.get().getBankCardList() != null && rechargeInfo.get().getBankCardList().size() > 0){
                toPaymentMo.setIsFastPayment(rechargeInfo.get().getBankCardList().get(0).getBindingStatus());
            }

            // doRecharge does not check canRecharge again, so it sends whatever cashAmount holds.
            doRecharge();
        }
    }

    public void loadRechargeInfo(){
       ApiClient.create(PayService.class)
                .toRecharge()
                .enqueue(new ApiCallback<RechargeMo>(){
                    @Override
                    public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {

                        rechargeInfo.set(response.body());

                        ToPaymentMo toPaymentMo = new ToPaymentMo();
                        toPaymentMo.setAuthorize(rechargeInfo.get().isAuthorizated());
                        toPaymentMo.setAuthorizeType(rechargeInfo.get().getAuthorizeType());

                        if(rechargeInfo.get().getBankCardList() != null && rechargeInfo.get().getBankCardList().size() > 0){
                            toPaymentMo.setIsFastPayment(rechargeInfo.get().getBankCardList().get(0).getBindingStatus());
                        }

                        hostUrl.set(response.body().getHost());

                    }
                });
    }

    private void doRecharge(){
        HashMap<String,Object> values = new HashMap<>();
        values.put("cash",cashAmount);
        RDPayment.getInstance().getPayController().doPayment(null,PayController.TYPE_RECHARGE,values,new PayCallBack(){
            @Override
            public void callBack(boolean isSuccess) {
                // Runs on success and on failure alike, so the screen always refreshes its info.
                loadRechargeInfo();
            }
        });
    }
}
