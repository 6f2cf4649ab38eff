/*
 * Defines the payment operations as pairs of abstract methods per business type: a to* check that
 * reads a ToPaymentMo and may prompt through ToPaymentCheck, and a do* call that starts the
 * operation with optional params and reports through an optional PayCallBack. doPayment and
 * toPayment map the TYPE_* codes onto these methods, and resultCheck turns the activity result of
 * the external payment page into success or failure for the callback. RDPayment supplies
 * PNRController as the implementation.
 */
package com.rd.zhongqipiaoetong.payment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;

/**
 * 支付控制器：每种支付业务一对方法，to* 检查账户是否满足条件（不满足时交给 ToPaymentCheck 提示），
 * do* 发起业务并打开第三方支付页面
 */
public abstract class PayController {

    /** 开户(实名) */
    public static final int TYPE_REGISTER = 1;
    /** 授权 */
    public static final int TYPE_AUTH = 2;
    /** 充值 */
    public static final int TYPE_RECHARGE = 3;
    /** 提现 */
    public static final int TYPE_WITHDRAW = 4;
    /** 投资 */
    public static final int TYPE_INVEST = 5;
    /** 购买债权 */
    public static final int TYPE_BOND = 6;
    /** 绑卡 */
    public static final int TYPE_BIND_CARD = 7;
    /** 开启自动投标 */
    public static final int TYPE_AUTO_ON = 8;
    /** 关闭自动投标 */
    public static final int TYPE_AUTO_OFF = 9;
    /** 修改自动投标 */
    public static final int TYPE_AUTO_MODIFY = 16;
    /** 页面绑卡(开通快捷支付) */
    public static final int TYPE_PAGE_BIND_CARD = 17;
    /** 活期投资 */
    public static final int TYPE_FLOW = 18;

    /**
     * 按业务类型发起支付，未知类型不做处理
     *
     * @param fragment    接收支付页面结果的 Fragment，为空时由当前 Activity 接收
     * @param type        业务类型
     * @param params      请求参数，可为空
     * @param payCallBack 结果回调，可为空
     */
    public void doPayment(Fragment fragment, int type, HashMap<String, Object> params, PayCallBack payCallBack) {
        // Each known code goes to its own do* method with params and callback passed on unchanged,
        // nulls included; e.g. doPayment(f, TYPE_RECHARGE, null, cb) calls doRechage(f, null, cb).
        // A code with no case, such as 10 to 15, falls out of the switch without calling anything
        // or invoking payCallBack, so the caller hears nothing back.
        switch (type) {
            case TYPE_REGISTER:
                doRegister(fragment, params, payCallBack);
                break;
            case TYPE_AUTH:
                doAuth(fragment, params, payCallBack);
                break;
            case TYPE_RECHARGE:
                doRechage(fragment, params, payCallBack);
                break;
            case TYPE_WITHDRAW:
                doWithdraw(fragment, params, payCallBack);
                break;
            case TYPE_INVEST:
                doInvest(fragment, params, payCallBack);
                break;
            case TYPE_BOND:
                doBond(fragment, params, payCallBack);
                break;
            case TYPE_BIND_CARD:
                doBindCard(fragment, params, payCallBack);
                break;
            case TYPE_AUTO_ON:
                doAutoOn(fragment, params, payCallBack);
                break;
            case TYPE_AUTO_OFF:
                doAutoOff(fragment, params, payCallBack);
                break;
            case TYPE_AUTO_MODIFY:
                doAutoModify(fragment, params, payCallBack);
                break;
            case TYPE_PAGE_BIND_CARD:
                doPageBindCard(fragment, params, payCallBack);
                break;
            case TYPE_FLOW:
                doFlow(fragment, params, payCallBack);
                break;
        }
    }

    /**
     * 按业务类型检查账户是否可以进行该业务，未知类型返回 false
     *
     * @param checkStatus 为 true 时，检查未通过会交给 checkCallBack 提示用户
     */
    public boolean toPayment(int type, ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus) {
        // Each case returns the to* result unchanged, so true means the account may proceed; this
        // method never calls checkCallBack itself, which is left to the to* implementations.
        switch (type) {
            case TYPE_REGISTER:
                return toRegister(account, checkCallBack, checkStatus);
            case TYPE_AUTH:
                return toAuth(account, checkCallBack, checkStatus);
            case TYPE_RECHARGE:
                return toRechage(account, checkCallBack, checkStatus);
            case TYPE_WITHDRAW:
                return toWithdraw(account, checkCallBack, checkStatus);
            case TYPE_INVEST:
                return toInvest(account, checkCallBack, checkStatus);
            case TYPE_BOND:
                return toBond(account, checkCallBack, checkStatus);
            case TYPE_BIND_CARD:
                return toBindCard(account, checkCallBack, checkStatus);
            case TYPE_AUTO_ON:
                return toAutoOn(account, checkCallBack, checkStatus);
            case TYPE_AUTO_OFF:
                return toAutoOff(account, checkCallBack, checkStatus);
            case TYPE_AUTO_MODIFY:
                return toAutoModify(account, checkCallBack, checkStatus);
            case TYPE_FLOW:
                return toFlow(account, checkCallBack, checkStatus);
            // Unknown codes report false without calling checkCallBack, so no prompt is shown.
            default:
                return false;
        }
    }

    public abstract void doRegister(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toRegister(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doAuth(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toAuth(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doRechage(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toRechage(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doWithdraw(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toWithdraw(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doInvest(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toInvest(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doFlow(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toFlow(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doBond(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toBond(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doBindCard(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    /**
     * Has no to* counterpart of its own; doPayment reaches it for TYPE_PAGE_BIND_CARD.
     */
    public abstract void doPageBindCard(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toBindCard(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    /**
     * 智投宝（自动投标）入口检查
     */
    public abstract boolean toAuto(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    /**
     * The three auto-bid pairs also share the entry check toAuto, which neither doPayment nor
     * toPayment calls, so it is reached only by calling it directly.
     */
    public abstract void doAutoOn(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toAutoOn(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doAutoOff(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toAutoOff(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    public abstract void doAutoModify(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack);

    public abstract boolean toAutoModify(ToPaymentMo account, ToPaymentCheck checkCallBack, boolean checkStatus);

    /**
     * 处理支付页面返回的结果
     *
     * @param sourceRequestCode 调用方的业务代码
     * @param payCallBack       结果回调，可为空
     * @return 是否为支付成功的结果
     */
    public abstract boolean resultCheck(int sourceRequestCode, int requestCode, int resultCode, Intent data, PayCallBack payCallBack);
}
