/*
 * Bank card list response: the authorization type, the bound cards and the third-party payment
 * limits, all read-only. Each BankCardMo has its own setter for the authorization type.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardListMo {

    private String authorizeType;//授权类型
    private List<BankCardMo> bankCardList;//已绑银行卡
    private TppConfineMo tppConfine;//第三方支付限额

    public String getAuthorizeType() {
        return authorizeType;
    }

    public List<BankCardMo> getBankCardList() {
        return bankCardList;
    }

    public TppConfineMo getTppConfine() {
        return tppConfine;
    }
}
