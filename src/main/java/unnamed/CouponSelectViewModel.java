/*
 * Lets the user choose coupons for an investment and returns the choice to the calling activity.
 * The constructor copies the coupons into couponList and items in the same order. markPreselected
 * then checks the coupons whose ids appear in a comma-separated string. Each click toggles one
 * coupon, and a new pick is refused when the summed minimum capital of the picks would exceed the
 * invest amount. selectedCoupons, selectedAmount and accumulatedMinCapital change together on
 * every toggle. onConfirm returns the joined ids and the selected amount.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.CouponMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 我的红包
 */
public class CouponSelectViewModel extends BaseListAdapter<CouponMo> {
    private double investRate;
    private String investAmount;
    private double maxRedAmount;
    private ObservableArrayList<CouponMo> couponList = new ObservableArrayList<>();
    public final ObservableDouble totalAmount = new ObservableDouble();
    public final ObservableDouble selectedAmount = new ObservableDouble();
    /**
     * Keyed by coupon id with the amount as value. Iteration follows HashMap order, not list
     * order.
     */
    private HashMap<String, String> selectedCoupons = new HashMap<>();
    /**
     * Sum of the minimum capital of every checked coupon, compared with investAmount when a coupon
     * is picked.
     */
    private double accumulatedMinCapital = 0;

    public CouponSelectViewModel(ArrayList<CouponMo> coupons, double rate, String amount, String selectedIds) {
        investRate = rate;
        investAmount = amount;
        couponList.addAll(coupons);
        items.addAll(couponList);
        markPreselected(selectedIds);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, CouponMo item) {
        holder.bind(BR.item, R.layout.account_my_coupon_item);
        holder.bindExtra(BR.isShow, true);
        holder.setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes couponList, which holds the same coupons in the same order
                // as items.
                CouponMo coupon = couponList.get(position);
                toggleCoupon(coupon);
            }
        });
    }

    /**
     * 确认选择
     */
    public void onConfirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("redstring", joinSelectedIds());
        intent.putExtra("redSelectamount", selectedAmount.get());
        ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), intent);
    }

    /**
     * 标记预选中的红包
     */
    private void markPreselected(String selectedIds) {
        // Example: amount "1000" at rate 0.015 gives 15.0. A non-numeric amount string throws
        // NumberFormatException here.
        maxRedAmount = Math.floor(Double.valueOf(investAmount) * investRate);
        String[] mCouponId = selectedIds.split(",");
        for (CouponMo coupon : couponList) {
            // Sums the amounts of all offered coupons, checked or not.
            totalAmount.set(totalAmount.get() + Double.valueOf(coupon.getAmount()));
            if (mCouponId.length != 0) {
                for (int i = 0; i < mCouponId.length; i++) {
                    String id = mCouponId[i];
                    // Ids are matched exactly. A duplicated id in the string, as in "a,a", adds
                    // that coupon's amount and minimum capital twice.
                    if (coupon.getId().equals(id)) {
                        selectedCoupons.put(id, coupon.getAmount());
                        accumulatedMinCapital += Double.valueOf(coupon.getMinCapital());
                        selectedAmount.set(selectedAmount.get() + Double.valueOf(coupon.getAmount()));
                        coupon.setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * 更改红包选中状态
     */
    private void toggleCoupon(CouponMo item) {
        String id = item.getId();
        if (item.isCheck()) {
            selectedCoupons.remove(id);
            item.setCheck(false);
            selectedAmount.set(selectedAmount.get() - Double.valueOf(item.getAmount()));
            accumulatedMinCapital -= Double.valueOf(item.getMinCapital());
        } else {
            // The minimum is added first to test the new total, then taken back on refusal.
            // Example: invest 1000, picks requiring 600, a new coupon requiring 500: 1100 > 1000,
            // so a toast is shown and the sum returns to 600.
            accumulatedMinCapital += Double.valueOf(item.getMinCapital());
            double totalAmount = selectedAmount.get() + Double.valueOf(item.getAmount());
            if (accumulatedMinCapital > Double.valueOf(investAmount)) {
                ToastUtils.show("未达到使用红包的投资金额," + "需投资满" + accumulatedMinCapital + "元");
                accumulatedMinCapital -= Double.valueOf(item.getMinCapital());
            } else {
                item.setCheck(true);
                selectedAmount.set(totalAmount);
                selectedCoupons.put(id, item.getAmount());
            }
        }
    }

    /**
     * 拼接红包ID
     */
    private String joinSelectedIds() {
        String result = "";
        if (!selectedCoupons.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            Set<Map.Entry<String, String>> selectKeys = selectedCoupons.entrySet();
            for (Map.Entry<String, String> key : selectKeys) {
                buffer.append(key.getKey().toString()).append(",");
            }
            // Drops the trailing comma, so two picks "a" and "b" give "a,b". No picks give an
            // empty string.
            buffer.deleteCharAt(buffer.length() - 1);
            result = buffer.toString();
        }
        return result;
    }
}
