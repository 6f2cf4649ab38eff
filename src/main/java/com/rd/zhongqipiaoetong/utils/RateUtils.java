package com.rd.zhongqipiaoetong.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 利率与收益计算. Rates are in percent; sums go through BigDecimal, so 4.9 + 0.1 gives 5.0 and
 * not 5.000000000000001.
 */
public class RateUtils {

    private static final int DAYS_OF_YEAR = 365;
    private static final int MONTHS_OF_YEAR = 12;

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * 预期收益: capital at the yearly rate (in percent) for timeLimit days or months, to the cent.
     * For example 10000 at 12% for 3 months gives 300.00.
     */
    public static double interest(double capital, double rateYear, int timeLimit, boolean isDay) {
        if (capital <= 0 || rateYear <= 0 || timeLimit <= 0) {
            return 0;
        }
        return BigDecimal.valueOf(capital)
                .multiply(BigDecimal.valueOf(rateYear))
                .multiply(BigDecimal.valueOf(timeLimit))
                .divide(BigDecimal.valueOf(100L * (isDay ? DAYS_OF_YEAR : MONTHS_OF_YEAR)), 2, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
