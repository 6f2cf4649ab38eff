/*
 * Checks user input against fixed patterns for phone numbers, SMS codes, login and trade
 * passwords, email, real names and 18-digit ID numbers. It also checks partial ID input character
 * by character and checks that a list of fields is filled. Every string check returns false for
 * null. Only the email is trimmed before matching, so other inputs with surrounding spaces fail.
 */
package com.rd.zhongqipiaoetong.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {

    /**
     * 手机号：1开头的11位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * 短信验证码：6位数字
     */
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{6}$");
    /**
     * 登录密码：8-16位，字母和数字组合，不含空格
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");
    /**
     * 交易密码：6位数字
     */
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * 真实姓名：2-15个汉字，可含间隔号
     */
    private static final Pattern REAL_NAME = Pattern.compile("^[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·•]{0,13}[\\u4e00-\\u9fa5]$");
    /**
     * Seventeen digits followed by a digit or an X in either case; isIdCard then tests whether
     * that last character is the right check character.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    /**
     * One weight for each of the first 17 digits, applied in order in isIdCard.
     */
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11, which is why it holds 11 entries.
     */
    private static final char[] ID_CARD_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isSmsCode(String code) {
        return code != null && SMS_CODE.matcher(code).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isValidPayPwd(String password) {
        return password != null && PAY_PASSWORD.matcher(password).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isRealName(String name) {
        return name != null && REAL_NAME.matcher(name).matches();
    }

    /**
     * 18位身份证号，含末位校验码
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 characters is known to be a digit here, because the pattern has
        // already matched.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // The last character is upper-cased so a trailing x is compared as X. For a remainder of 2
        // it must be X; for a remainder of 0 it must be 1.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES[sum % 11];
    }

    /**
     * 身份证后六位的前五位：只能输入数字 (an empty input, i.e. a deletion, passes).
     */
    public static boolean isValidCardHead(CharSequence input) {
        // Every character must be a digit; an empty sequence skips the loop and returns true.
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isDigit(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 身份证末位：数字或X
     */
    public static boolean isValidCardTail(CharSequence input) {
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (!Character.isDigit(c) && c != 'X' && c != 'x') {
                return false;
            }
        }
        return true;
    }

    /**
     * 所有输入框都已填写 (trimmed text not empty).
     */
    public static boolean checkAll(List<EditText> editTexts) {
        if (editTexts == null) {
            return false;
        }
        // An empty list passes. A null entry, or one holding only spaces, fails at once.
        for (EditText editText : editTexts) {
            if (editText == null || TextUtils.isEmpty(editText.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
