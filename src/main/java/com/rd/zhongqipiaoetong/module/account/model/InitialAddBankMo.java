/*
 * Data for starting the add-card form: the holder's name and the banks to choose from. Each
 * BankItem shows its name in the picker, and getBankCode gives the code behind that name.
 */
package com.rd.zhongqipiaoetong.module.account.model;

import java.util.List;

/**
 * 添加银行卡页面初始化数据
 */
public class InitialAddBankMo {

    private String realName;//持卡人姓名
    private List<BankItem> bankList;//可选银行

    public String getRealName() {
        return realName;
    }

    public List<BankItem> getBankList() {
        return bankList;
    }

    /**
     * 可选银行
     */
    public static class BankItem {

        private String bankCode;//银行编码
        private String bankName;//银行名称

        public String getBankCode() {
            return bankCode;
        }

        /**
         * 选择器中显示的文字
         */
        public String getPickerViewText() {
            return bankName;
        }

        @Override
        public String toString() {
            // toString delegates here, so anything that prints an item shows the bank name.
            return getPickerViewText();
        }
    }
}
