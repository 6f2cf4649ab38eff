package com.rd.zhongqipiaoetong.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the values the server sends, as numbers or as text, into what the screens show: amounts,
 * rates, dates, status labels and bank numbers. Every method accepts null.
 * <p>
 * Amounts have two decimals and thousands separators ("12,345.60"). Times may come as milliseconds,
 * as seconds, or as text that is either such a number or already a date ("2017-03-01 12:00:00").
 * Text that is not a number or a date is shown as it is.
 */
public class FormatUtils {

    private static final String MONEY = "#,##0.00";
    private static final String PLAIN = "0.00";
    private static final String SHORT = "0.##";
    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private static final String[] DATE_INPUTS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};
    // Times below this are seconds rather than milliseconds (it is 1973 in milliseconds).
    private static final long SECONDS_LIMIT = 100000000000L;
    private static final long WAN = 10000;
    // A number inside a text, with its separators and decimals and an optional percent sign.
    private static final Pattern NUMBER = Pattern.compile("\\d[\\d,]*(\\.\\d+)?%?");

    // ---- amounts and numbers

    /**
     * An amount, such as 12345.6 or "12345.6" as "12,345.60". A missing amount shows "0.00".
     */
    public static String formatMoney(Object amount) {
        BigDecimal value = toDecimal(amount);
        if (value == null) {
            return isBlank(amount) ? decimal(MONEY, BigDecimal.ZERO) : amount.toString();
        }
        return decimal(MONEY, value);
    }

    /**
     * A coupon or experience amount: "¥" and the amount, the sign drawn smaller.
     */
    public static Spannable formatAmount(String amount) {
        SpannableString text = new SpannableString("¥" + formatMoney(amount));
        text.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * A number with two decimals and no separators, such as "1234.50", so that it can be read back
     * with Float.valueOf.
     */
    public static String format(Object number) {
        BigDecimal value = toDecimal(number);
        if (value == null) {
            return isBlank(number) ? decimal(PLAIN, BigDecimal.ZERO) : number.toString();
        }
        return decimal(PLAIN, value);
    }

    /**
     * A count as a whole number ("7"); anything else as an amount ("1,234.50").
     */
    public static String formatNumber(Object number) {
        if (number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte) {
            return number.toString();
        }
        return formatMoney(number);
    }

    /**
     * A number of people or times, such as "12". A missing count shows "0".
     */
    public static String formatCount(Object count) {
        BigDecimal value = toDecimal(count);
        if (value == null) {
            return isBlank(count) ? "0" : count.toString();
        }
        return value.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount in the unit it reads best in: from 10000 on in 万 ("5万" for 50000), below that as
     * it is ("8000").
     */
    public static String toUnitString(Object amount) {
        BigDecimal value = toDecimal(amount);
        if (value == null) {
            return isBlank(amount) ? "0" : amount.toString();
        }
        if (value.abs().compareTo(BigDecimal.valueOf(WAN)) >= 0) {
            return decimal(SHORT, value.divide(BigDecimal.valueOf(WAN))) + "万";
        }
        return decimal(SHORT, value);
    }

    /**
     * The amount in a text such as "12,345.60" or "¥50"; 0 when the text holds no number.
     */
    public static double parseMoney(String amount) {
        BigDecimal value = toDecimal(amount);
        return value == null ? 0 : value.doubleValue();
    }

    // ---- rates and progress

    /**
     * A progress or rate in percent without the sign, such as "85.5" or "100", for progress bars
     * and texts that add the sign themselves. A missing value shows "0".
     */
    public static String formatPercent(Object percent) {
        BigDecimal value = toDecimal(percent);
        if (value == null) {
            return isBlank(percent) ? "0" : percent.toString();
        }
        return decimal(SHORT, value);
    }

    /**
     * A yearly rate with two decimals and the percent sign, the sign drawn smaller: "9.50%". Text
     * that is not a number is shown as it is.
     */
    public static Spannable formatRate(String rate) {
        BigDecimal value = toDecimal(rate);
        if (value == null) {
            return new SpannableString(rate == null ? "" : rate);
        }
        String number = decimal(PLAIN, value);
        SpannableString text = new SpannableString(number + "%");
        text.setSpan(new RelativeSizeSpan(0.6f), number.length(), number.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    // ---- highlighted texts

    /**
     * The text with each number in it drawn in color, such as the amount in "项目总额10,000.00元".
     */
    public static Spannable highlight(CharSequence text, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = NUMBER.matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The text with each number in it drawn bold.
     */
    public static Spannable highlight(CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Matcher matcher = NUMBER.matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    // ---- dates and times

    /**
     * The day of a time, "2017-03-01". A missing time shows nothing.
     */
    public static String formatDate(Object time) {
        return formatDate(time, DATE);
    }

    /**
     * The day and the minute of a time, "2017-03-01 12:30". A missing time shows nothing.
     */
    public static String formatTime(Object time) {
        return formatDate(time, TIME);
    }

    /**
     * The last day a coupon can be used, "有效期至2017-03-01".
     */
    public static String formatExpiry(Object time) {
        Date date = toDate(time);
        return date == null ? formatDate(time) : "有效期至" + new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    // ---- status codes

    /**
     * The state of a repayment that the borrower owes: 0 待还款, 1 已还款, 2 已逾期.
     */
    public static String formatStatus(String status) {
        return label(status, new String[][]{{"0", "待还款"}, {"1", "已还款"}, {"2", "已逾期"}});
    }

    /**
     * The state of a recharge: 0 处理中, 1 充值成功, 2 充值失败.
     */
    public static String formatStatus(Object status) {
        return label(status, new String[][]{{"0", "处理中"}, {"1", "充值成功"}, {"2", "充值失败"}});
    }

    /**
     * The state of an investment: 0 投标中, 1 回款中, 2 已回款, any other code 投标失败.
     */
    public static String formatInvestStatus(Object status) {
        Integer code = toCode(status);
        if (code == null) {
            return isBlank(status) ? "" : status.toString();
        }
        switch (code) {
            case 0:
                return "投标中";
            case 1:
                return "回款中";
            case 2:
                return "已回款";
            default:
                return "投标失败";
        }
    }

    /**
     * The state of a loan: -1 审核未通过, 0 待审核, 1 招标中, 2 满标待审, 3 还款中, 4 已还清, 5 已流标.
     */
    public static String formatBorrowStatus(Object status) {
        return label(status, new String[][]{{"-1", "审核未通过"}, {"0", "待审核"}, {"1", "招标中"}, {"2", "满标待审"},
                {"3", "还款中"}, {"4", "已还清"}, {"5", "已流标"}});
    }

    /**
     * The state of a withdrawal: 0 审核中, 1 提现成功, 2 提现失败.
     */
    public static String formatWithdrawStatus(Object status) {
        return label(status, new String[][]{{"0", "审核中"}, {"1", "提现成功"}, {"2", "提现失败"}});
    }

    /**
     * How a loan is paid back: 1 等额本息, 2 一次性还本付息, 3 按月付息到期还本, 4 等额本金.
     */
    public static String formatRepayWay(Object repayWay) {
        return label(repayWay, new String[][]{{"1", "等额本息"}, {"2", "一次性还本付息"}, {"3", "按月付息到期还本"},
                {"4", "等额本金"}});
    }

    // ---- other

    /**
     * The last four digits of a bank card number, as shown after 尾号: "1234".
     */
    public static String formatBankNo(String bankNo) {
        if (bankNo == null) {
            return "";
        }
        String digits = bankNo.replace(" ", "");
        if (digits.length() <= 4) {
            return digits;
        }
        return digits.substring(digits.length() - 4);
    }

    /**
     * Whether the text holds anything besides blanks.
     */
    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /**
     * The drawable for use as one view's background: a copy, so the view's changes do not reach
     * other users of the same resource.
     */
    public static Drawable toBackground(Drawable drawable) {
        return drawable == null ? null : drawable.mutate();
    }

    // ---- helpers

    private static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * The number in value, or null if it holds none. Text may carry separators, a "¥" sign, a
     * percent sign or "元".
     */
    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return Double.isNaN(number) || Double.isInfinite(number) ? null : BigDecimal.valueOf(number);
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        String text = value.toString().trim()
                .replace(",", "")
                .replace("¥", "")
                .replace("￥", "")
                .replace("%", "")
                .replace("元", "")
                .trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String decimal(String pattern, BigDecimal value) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    private static Integer toCode(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The label of a status code from labels (code, label pairs). A code without a label shows
     * nothing; text that is no code, such as a label the server already wrote, is shown as it is.
     */
    private static String label(Object status, String[][] labels) {
        Integer code = toCode(status);
        if (code == null) {
            return isBlank(status) ? "" : status.toString().trim();
        }
        for (String[] label : labels) {
            if (Integer.parseInt(label[0]) == code) {
                return label[1];
            }
        }
        return "";
    }

    /**
     * The time in pattern. No time (null, 0) shows nothing; text that is no time is shown as it is.
     */
    private static String formatDate(Object time, String pattern) {
        Date date = toDate(time);
        if (date == null) {
            return time instanceof Number || isBlank(time) || time.toString().trim().matches("\\d+")
                    ? "" : time.toString();
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The time in value, or null if it holds none. 0 counts as no time.
     */
    private static Date toDate(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            return toDate(((Number) value).longValue());
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.matches("\\d+")) {
            try {
                return toDate(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String pattern : DATE_INPUTS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    private static Date toDate(long time) {
        if (time <= 0) {
            return null;
        }
        return new Date(time < SECONDS_LIMIT ? time * 1000 : time);
    }
}
