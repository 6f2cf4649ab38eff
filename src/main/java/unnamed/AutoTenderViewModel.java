/*
 * Edits the automatic-tender settings held in one AutoTenderDetailMo. The constructor builds the
 * two term pickers and fetches the saved settings and the available balance. Every click handler,
 * picker listener and text watcher then mutates that model and calls notifyChange so bound views
 * redraw. onClickSubmit runs validation steps in a fixed order, stops at the first failure with a
 * toast, and only then passes the model to the payment controller, choosing the enable or modify
 * flow from autoMode. Because detail stays empty until loadAutoTenderDetail succeeds, the handlers
 * that call detail.get() depend on that response having arrived.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.module.account.model.AutoTenderDetailMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.InputUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoTenderViewModel {

    public AccountAutoSetupActBinding holder;
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<AutoTenderDetailMo> detail = new ObservableField<>(); // 设置内容
    /**
     * Selects the payment type that submitAutoTender uses: TYPE_AUTO_ON when true,
     * TYPE_AUTO_MODIFY otherwise.
     */
    public boolean autoMode = false;
    public OptionPicker upPicker;
    public OptionPicker downPicker;

    public AutoTenderViewModel(AccountAutoSetupActBinding holder, boolean autoMode) {
        this.holder = holder;
        this.autoMode = autoMode;
        initPickers();
        loadAutoTenderDetail();
        loadBalance();
    }

    public void loadAutoTenderDetail() {
        Call<AutoTenderDetailMo> call = ApiClient.create(AccountService.class).autoTenderDetail();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                // Setting a new model object fires the field's change notification, so bound views
                // pick up the loaded settings.
                detail.set(response.body());
            }
        });
    }

    public void loadBalance() {
        ApiClient.create(AccountService.class).basic().enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                // Only the available balance is taken from the account summary.
                balance.set(response.body().getBalanceAvailable());
            }
        });
    }

    /**
     * 初始化界面，主要是期限选择
     */
    private void initPickers() {
        Context ctx = holder.getRoot().getContext();
        // The down list is the up list with month0 prepended, which shifts indices by one between
        // the two pickers.
        ArrayList<String> list_down = new ArrayList<>();
        ArrayList<String> list_up = new ArrayList<>();
        String[] tips = ctx.getResources().getStringArray(R.array.monthTips);

        // 下限列表首项为 month0
        list_down.add(ctx.getString(R.string.month0));

        for (String str : tips) {
            list_down.add(str);
        }
        for (String str : tips) {
            list_up.add(str);
        }

        downPicker = new OptionPicker(ctx);
        downPicker.setPicker(list_down);
        downPicker.setCyclic(false);
        // Because month0 sits at index 0, the stored lower limit equals the chosen index: the
        // third monthTips entry is index 3 and stores 3, and month0 stores 0.
        downPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3) {
                // 下限直接使用所选索引，0 对应 month0
                detail.get().setTimelimitDown(options1);
                detail.notifyChange();
            }
        });

        upPicker = new OptionPicker(ctx);
        upPicker.setPicker(list_up);
        upPicker.setCyclic(false);
        // The up list has no month0, so index i stores i + 1; the third monthTips entry is index 2
        // and also stores 3, which keeps both pickers on the same scale.
        upPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3) {
                // 上限从 1 开始计数
                detail.get().setTimelimitUp(options1 + 1);
                detail.notifyChange();
            }
        });
    }

    /**
     * Returns to style 1 with every amount field emptied.
     */
    public void onClickReset(View view) {
        //重置状态清空数据
        detail.get().setMoney("");
        detail.get().setMax("");
        detail.get().setMin("");
        selectTenderStyle(1);
    }

    /**
     * Entering fixed-amount mode drops the min/max range. A money value of "0" is blanked so the
     * field starts empty, while any other amount is kept.
     */
    public void onClickMoneyMode(View view) {
        detail.get().setMax("");
        detail.get().setMin("");
        if ("0".equals(detail.get().getMoney())) {
            detail.get().setMoney("");
        }
        selectTenderStyle(2);
    }

    /**
     * Mirrors onClickMoneyMode: min and max survive unless they are "0", and the fixed amount is
     * always cleared.
     */
    public void onClickMinMaxMode(View view) {
        if ("0".equals(detail.get().getMax())) {
            detail.get().setMax("");
        }
        if ("0".equals(detail.get().getMin())) {
            detail.get().setMin("");
        }
        detail.get().setMoney("");
        selectTenderStyle(3);
    }

    /**
     * @param style 1正常，2按金额，3按最小金额最大金额
     */
    private void selectTenderStyle(int style) {
        // Focus is dropped from all three amount fields before the style switches.
        holder.maxEdit.clearFocus();
        holder.minEdit.clearFocus();
        holder.moneyEdit.clearFocus();
        detail.get().setTenderStyle(style);
        // Any style choice also marks the settings as enabled.
        detail.get().setEnable(true);
        detail.notifyChange();
    }

    public void onClickTimeLimitDown(View view) {
        // Stores a lower limit of 1 and an upper limit of 0; with that pair, the Step 3 check in
        // onClickSubmit stops submission unless isTime() is true.
        detail.get().setTimelimitDown(1);
        setTimelimitUp2(0);
    }

    public void onClickTimeLimitUp(View view) {
        // 上限未设置时默认设为 1
        if (detail.get().getTimelimitUp() <= 0) {
            setTimelimitUp2(1);
        }
    }

    public void onClickDownPicker(View view) {
        downPicker.show();
    }

    public void onClickUpPicker(View view) {
        upPicker.show();
    }

    private void setTimelimitUp2(int value) {
        detail.get().setTimelimitUp(value);
        detail.notifyChange();
    }

    public void onClickClearApr(View view) {
        holder.aprEdit.setText("");
        holder.aprEdit.clearFocus();
        // The edit text is cleared before "0" is stored, so even if the apr watcher reacts to the
        // emptied text with "", this later call leaves "0" as the rate.
        setAprDown2("0");
    }

    public void onClickAprAny(View view) {
        // Stores "", which the setAprDown2 note treats as no limit, unlike the "0" stored by
        // onClickClearApr.
        setAprDown2("");
    }

    /**
     * 0为清空
     * 空为不限
     *
     * @param apr
     */
    private void setAprDown2(String apr) {
        detail.get().setAprDown(apr);
        detail.notifyChange();
    }

    public void onClickStyleOne(View view) {
        toggleStyle("1");
    }

    public void onClickStyleTwo(View view) {
        toggleStyle("2");
    }

    public void onClickStyleThree(View view) {
        toggleStyle("3");
    }

    /**
     * true表示已选择，则取消选择。false表示未选择，则选中
     *
     * @param style
     */
    private void toggleStyle(String style) {
        // Each of "1", "2" and "3" flips independently, so any combination can be selected; Step 5
        // of submit requires at least one.
        if (detail.get().isStyleContains(style)) {
            detail.get().removeStyle(style);
        } else {
            detail.get().addStyle(style);
        }
        detail.notifyChange();
    }

    public void onClickSubmit(View view) {
        AutoTenderDetailMo autoTenderDetailMo = detail.get();
        // Step 1~2 投标方式
        if (autoTenderDetailMo.getTenderStyle() == 2) {
            if (autoTenderDetailMo.getMoney().isEmpty()) {
                // 必须设置金额
                ToastUtils.show(R.string.auto_invest_toast1);
                return;
            }
            // The amount is read with Integer.parseInt, so the field is expected to hold a whole
            // number in int range. For example, "50" stops at the next check with toast17, while
            // "100" passes.
            int money = Integer.parseInt(autoTenderDetailMo.getMoney());

            // 不能小于100
            if (money < 100) {
                ToastUtils.show(R.string.auto_invest_toast17);
                return;
            }
        } else if (autoTenderDetailMo.getTenderStyle() == 3) {
            if (autoTenderDetailMo.getMin().isEmpty()) {
                // 最小金额为空
                ToastUtils.show(R.string.auto_invest_toast4);
                return;
            }
            if (autoTenderDetailMo.getMax().isEmpty()) {
                // 最大金额为空
                ToastUtils.show(R.string.auto_invest_toast5);
                return;
            }
            // 不能小于100
            if (Integer.parseInt(autoTenderDetailMo.getMin()) < 100) {
                ToastUtils.show(R.string.auto_invest_toast2);
                return;
            }
            // 最小值不能大于最大值
            if (Integer.parseInt(autoTenderDetailMo.getMax()) < Integer.parseInt(autoTenderDetailMo.getMin())) {
                ToastUtils.show(R.string.auto_invest_toast3);
                return;
            }
        }

        // Step 3
        if (!autoTenderDetailMo.isTime() && autoTenderDetailMo.getTimelimitDown() > autoTenderDetailMo.getTimelimitUp()) {
            // 下限不能大于上限
            ToastUtils.show(R.string.auto_invest_toast8);
            // The range check applies only when isTime() is false; a lower limit of 6 with an
            // upper limit of 3 stops here, while equal limits pass.
            return;
        }

        // Step 4
        if (!autoTenderDetailMo.isApr()) {
            // When isApr() is false, an empty rate stops submission, and a rate of "0" passes.
            if (autoTenderDetailMo.getAprDown().isEmpty() && !autoTenderDetailMo.getAprDown().equals("0")) {
                // 未输入利率
                ToastUtils.show(R.string.auto_invest_toast9);
                return;
            }
        } else {
            // When isApr() is true, any typed rate is overwritten with "0" before the model is
            // submitted.
            autoTenderDetailMo.setAprDown("0");
        }

        // Step 5
        if (autoTenderDetailMo.getStyle().trim().isEmpty()) {
            // 必须选择范围
            ToastUtils.show(R.string.auto_invest_toast12);
            return;
        }
        // Reached only after every step above has passed; the model is submitted as edited,
        // including any rate forced in Step 4.
        submitAutoTender(autoTenderDetailMo);
    }

    /**
     * 授权确认
     *
     * @param autoTenderDetailMo
     */
    private void submitAutoTender(AutoTenderDetailMo autoTenderDetailMo) {
        try {
            // The parameters are built from the same detail object the screen is editing.
            HashMap<String, Object> params = PaymentParams.from(autoTenderDetailMo).toMap();
            PayCallBack callBack = new PayCallBack() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        ActivityUtils.finishCurrent();// 失败不会关闭页面
                    }
                }
            };
            if (autoMode) {
                RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_AUTO_ON, params, callBack);
            } else {
                RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_AUTO_MODIFY, params, callBack);
            }
        } catch (PaymentException e) {
            // A failure to build the parameters is only logged, and the page stays open.
            e.printStackTrace();
        }
    }

    /**
     * The money, min and max watchers copy the raw text unchanged, so the empty checks in
     * onClickSubmit see exactly what was typed.
     */
    public InputUtils.TextChangeListener moneyWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChange(String content) {
            detail.get().setMoney(content);
            detail.notifyChange();
        }
    };

    public InputUtils.TextChangeListener minWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChange(String content) {
            detail.get().setMin(content);
            detail.notifyChange();
        }
    };

    public InputUtils.TextChangeListener maxWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChange(String content) {
            detail.get().setMax(content);
            detail.notifyChange();
        }
    };

    public InputUtils.TextChangeListener aprWatcher = new InputUtils.TextChangeListener() {
        @Override
        public void onTextChange(String content) {
            String aprDown = content;
            // A typed "0" is stored as "", the same value onClickAprAny sets.
            if (content.equals("0")) {
                aprDown = "";
            }
            detail.get().setAprDown(aprDown);
            detail.notifyChange();
        }
    };
}
