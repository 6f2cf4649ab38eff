package com.rd.zhongqipiaoetong.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.AccountGridMo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能开关及账户菜单
 * <p>
 * The platform runs with every feature on: the guide on first start, bonds on sale and flow
 * products, bond and flow records, the three coupon lists and a trade password for payments.
 */
public class AccountGridProvider {

    private static final boolean GUIDE = true;
    private static final boolean BOND = true;
    private static final boolean FLOW = true;
    private static final boolean TRADE_PASSWORD = true;
    private static final boolean UNUSED_COUPON = true;
    private static final boolean USED_COUPON = true;
    private static final boolean EXPIRED_COUPON = true;

    /**
     * 首次启动是否显示引导页
     */
    public static boolean isGuideEnabled() {
        return GUIDE;
    }

    /**
     * 产品列表是否有债权转让页
     */
    public static boolean hasNotice() {
        return BOND;
    }

    /**
     * 产品列表是否有流转标页
     */
    public static boolean hasFlow() {
        return FLOW;
    }

    /**
     * 投资记录是否有购买的债权
     */
    public static boolean hasBondRecord() {
        return BOND;
    }

    /**
     * 投资记录是否有流转标
     */
    public static boolean hasFlowRecord() {
        return FLOW;
    }

    /**
     * 支付是否使用交易密码
     */
    public static boolean isEnabled() {
        return TRADE_PASSWORD;
    }

    public static boolean hasUnusedCoupon() {
        return UNUSED_COUPON;
    }

    public static boolean hasUsedCoupon() {
        return USED_COUPON;
    }

    public static boolean hasExpiredCoupon() {
        return EXPIRED_COUPON;
    }

    /**
     * 红包页标题, one per list that is on, in the order unused, used, expired.
     */
    public static String[] getCouponTitles(Context context) {
        List<String> titles = new ArrayList<>();
        if (hasUnusedCoupon()) {
            titles.add(context.getString(R.string.coupon_unused));
        }
        if (hasUsedCoupon()) {
            titles.add(context.getString(R.string.coupon_used));
        }
        if (hasExpiredCoupon()) {
            titles.add(context.getString(R.string.coupon_expired));
        }
        return titles.toArray(new String[titles.size()]);
    }

    /**
     * 账户菜单. The experience entry is added by the grid itself once the account has one, so
     * eight entries leave room for it in the grid of nine.
     */
    public static List<AccountGridMo> getGridItems(Context context) {
        List<AccountGridMo> items = new ArrayList<>();
        items.add(item(context, R.drawable.account_grid_assets, R.string.account_asset_statistics));
        items.add(item(context, R.drawable.account_grid_invest, R.string.account_invest_manage));
        items.add(item(context, R.drawable.account_grid_plan, R.string.account_payment_plan));
        items.add(item(context, R.drawable.account_grid_log, R.string.account_log));
        items.add(item(context, R.drawable.account_grid_coupon, R.string.account_my_red_packet));
        if (hasBondRecord()) {
            items.add(item(context, R.drawable.account_grid_transfer, R.string.account_to_transfer));
        }
        items.add(item(context, R.drawable.account_grid_auto, R.string.account_to_auto));
        items.add(item(context, R.drawable.account_grid_score, R.string.account_score_log));
        return items;
    }

    private static AccountGridMo item(Context context, int iconId, int titleId) {
        return new AccountGridMo(ContextCompat.getDrawable(context, iconId), titleId);
    }
}
