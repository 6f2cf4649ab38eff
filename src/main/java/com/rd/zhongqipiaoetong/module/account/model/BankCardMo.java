/*
 * A bound bank card, shown in the card list and passed between screens as a Serializable extra.
 * Besides its read-only card data, it carries an authorization type set after loading. toFast
 * sends that type, with the card's bank code and number, when it starts page card binding through
 * the payment controller.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import android.view.View;

import com.rd.zhongqipiaoetong.payment.PayCallBack;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 银行卡
 */
public class BankCardMo implements Serializable {

    private String id;//银行编码，决定卡片底色
    private String bank;//银行名称
    private String bankNo;//卡号
    private String logoPicUrl;//银行图标
    private String bindingStatus;//绑卡状态
    private boolean fastPayment;//是否已开通快捷支付
    private boolean show;//是否显示开通快捷按钮
    private String authorizeType;//授权类型，列表加载后写入

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public String getBindingStatus() {
        return bindingStatus;
    }

    public boolean isFastPayment() {
        return fastPayment;
    }

    public boolean isShow() {
        return show;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    /**
     * 开通快捷支付：以该卡走页面绑卡
     */
    public void toFast(View view) {
        // A card that already has quick payment starts nothing.
        if (fastPayment) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("bank", id);
        params.put("bankNo", bankNo);
        params.put("authorizeType", authorizeType);
        // The callback body is empty, so the binding outcome is not acted on here.
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TYPE_PAGE_BIND_CARD, params, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
            }
        });
    }
}
