/*
 * Loads the auto-tender detail once, when constructed, and publishes it through an observable
 * field; openAutoSetup opens the setup screen.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.module.account.activity.AutoSetupAct;
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 自动投标详情ViewModel
 */
public class AutoTenderDetailViewModel {
    // 智投宝详情
    public ObservableField<AutoTenderDetailMo> autoTenderDetail = new ObservableField<>();

    public AutoTenderDetailViewModel() {
        loadAutoTenderDetail();
    }

    /**
     * 加载详情
     */
    public void loadAutoTenderDetail() {
        Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                autoTenderDetail.set(response.body());
                // notifyChange makes bound views refresh even when set is given the same reference
                // it already holds.
                autoTenderDetail.notifyChange();
            }
        });
    }


    /**
     * 设置
     */
    public void openAutoSetup(View view) {
        // Opens setup without the isFirst extra that AutoInvestViewModel adds when enabling.
        ActivityUtils.startActivity(AutoSetupAct.class);
    }
}
