package com.rd.zhongqipiaoetong.payment;

import android.support.v4.app.Fragment;

import com.rd.zhongqipiaoetong.utils.ToastUtils;

import unnamed.LoginDialogs;

/**
 * 支付前检查未通过时的提示
 */
public class ToPaymentCheck {

    /** 未实名(开户) */
    public static final int CHECK_REALNAME = 1;
    /** 未授权 */
    public static final int CHECK_AUTHORIZE = 2;
    /** 未绑银行卡 */
    public static final int CHECK_BANK = 3;
    /** 未设置交易密码 */
    public static final int CHECK_PAYPWD = 4;
    /** 已绑银行卡 */
    public static final int CHECK_BANK_BOUND = 5;

    /**
     * The fragment that receives the results of the pages the prompts open; null sends them to
     * the current activity.
     */
    private Fragment fragment;

    public ToPaymentCheck(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param code 未通过的检查项
     * @param type 授权类型，仅未授权时有值
     */
    public void check(int code, String type) {
        switch (code) {
            case CHECK_REALNAME:
                LoginDialogs.promptRealNameAuth(fragment);
                break;
            case CHECK_AUTHORIZE:
                LoginDialogs.promptAuthorize(fragment, type);
                break;
            case CHECK_BANK:
                LoginDialogs.promptBankAccount(fragment);
                break;
            case CHECK_PAYPWD:
                LoginDialogs.promptPaymentPassword(fragment);
                break;
            case CHECK_BANK_BOUND:
                ToastUtils.show("您已绑定银行卡");
                break;
        }
    }
}
