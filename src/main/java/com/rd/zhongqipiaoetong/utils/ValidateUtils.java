package com.rd.zhongqipiaoetong.utils;

import android.text.TextUtils;

/**
 * 银行卡号校验
 */
public class ValidateUtils {

    /**
     * Checks a bank card number: 16 to 19 digits (spaces allowed between them) whose last digit
     * is the Luhn check digit. Returns "true" when the number is accepted, otherwise the message
     * to show.
     */
    public static String checkBankCard(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || cardNo.trim().isEmpty()) {
            return "请输入银行卡号";
        }
        String number = cardNo.replace(" ", "");
        if (!number.matches("\\d{16,19}")) {
            return "银行卡号为16-19位数字";
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        if (sum % 10 != 0) {
            return "请输入正确的银行卡号";
        }
        return "true";
    }
}
