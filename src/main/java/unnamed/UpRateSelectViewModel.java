/*
 * Single-choice selection of rate-raise coupons, returned to the calling activity. The constructor
 * checks the coupon whose id equals the given id and records its index and rate. A click unchecks
 * the current coupon, or checks a new one and unchecks the one at selectedIndex, so at most one
 * stays checked. selectionFlag is "1" while a coupon is checked and "0" otherwise.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.UpRateMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import java.util.ArrayList;

/**
 * 加息劵
 */
public class UpRateSelectViewModel extends BaseListAdapter<UpRateMo> {
    private ObservableArrayList<UpRateMo> upRateList = new ObservableArrayList<>();
    public ObservableField<String> selectionFlag = new ObservableField<>();
    private String selectedRate = "0";
    /**
     * Index of the checked coupon in upRateList, or -1 when none is checked.
     */
    private int selectedIndex = -1;
    private String selectedId;
    public String selectedCount;

    public UpRateSelectViewModel(ArrayList<UpRateMo> upRates, String selectedId) {
        this.selectedId = selectedId;
        upRateList.addAll(upRates);
        selectedCount = String.valueOf(upRateList.size());
        selectionFlag.set("0");
        for (int i = 0; i < upRateList.size(); i++) {
            UpRateMo upRate = upRateList.get(i);
            if (upRate.getId().equals(selectedId)) {
                upRate.setIsCheck(true);
                selectedIndex = i;
                selectedRate = upRate.getUpRate();
                selectionFlag.set("1");
            } else {
                upRate.setIsCheck(false);
            }
        }
        items.addAll(upRateList);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, UpRateMo item) {
        holder.bind(BR.item, R.layout.account_my_uprate_item);
        holder.bindExtra(BR.isShow, true);
        holder.setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UpRateMo upRate = upRateList.get(position);
                // Tapping the checked coupon clears the choice: an empty id, rate "0" and no
                // index.
                if (upRate.getIsCheck()) {
                    upRate.setIsCheck(false);
                    selectedId = "";
                    selectedRate = "0";
                    selectionFlag.set("0");
                    selectedIndex = -1;
                } else {
                    upRate.setIsCheck(true);
                    selectedId = upRate.getId();
                    selectionFlag.set("1");
                    // The old choice is unchecked through its stored index before the new one is
                    // recorded.
                    if (selectedIndex != -1) {
                        UpRateMo lastChecked = upRateList.get(selectedIndex);
                        lastChecked.setIsCheck(false);
                    }
                    selectedIndex = position;
                    selectedRate = upRateList.get(selectedIndex).getUpRate();
                }
            }
        });
    }

    public void onConfirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("upID", selectedId);
        // If nothing was tapped, the id passed to the constructor is returned unchanged, with rate
        // "0" when it matched no coupon.
        intent.putExtra("upRate", selectedRate);
        ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), intent);
    }
}
