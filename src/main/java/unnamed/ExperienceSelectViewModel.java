/*
 * Lets the user choose experience vouchers for an investment and returns the choice to the calling
 * activity. The constructor copies the vouchers into experienceList and items, records their count
 * and checks the ids given as a comma-separated string. Each click toggles one voucher. A new pick
 * is refused when the summed amount would exceed investAmount, unless allowOverLimit is set.
 * selectedExperiences and selectedAmount change together. onConfirm returns the joined ids and the
 * amount as a string.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 我的体验券
 */
public class ExperienceSelectViewModel extends BaseListAdapter<ExperienceMo> {
    private ObservableArrayList<ExperienceMo> experienceList = new ObservableArrayList<>();
    public final ObservableDouble selectedAmount = new ObservableDouble();
    /**
     * Keyed by voucher id with the amount as value, so the joined ids follow HashMap order.
     */
    private HashMap<String, String> selectedExperiences = new HashMap<>();
    private String productId;
    private double investAmount;
    /**
     * When true, picks may add up to more than investAmount.
     */
    private boolean allowOverLimit;
    public String experienceCount;

    public ExperienceSelectViewModel(ArrayList<ExperienceMo> experiences, String selectedIds, String productId, double investAmount, boolean overLimit) {
        this.productId = productId;
        this.investAmount = investAmount;
        this.allowOverLimit = overLimit;
        experienceList.addAll(experiences);
        items.addAll(experienceList);
        // Counts every offered voucher, not only the selected ones.
        experienceCount = String.valueOf(experienceList.size());
        markPreselected(selectedIds);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, ExperienceMo item) {
        holder.bind(BR.item, R.layout.account_my_experience_item);
        holder.bindExtra(BR.isShow, true);
        holder.setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes experienceList, which matches items in order.
                ExperienceMo experience = experienceList.get(position);
                toggleExperience(experience);
            }
        });
    }

    /**
     * 确认选择
     */
    public void onConfirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("expString", joinSelectedIds());
        // The double is returned as text, for example "300.0", under the key "expAmpunt".
        intent.putExtra("expAmpunt", String.valueOf(selectedAmount.get()));
        ActivityUtils.finishWithResult(ActivityUtils.getTopActivity(), intent);
    }

    /**
     * 标记预选中的体验券
     */
    private void markPreselected(String selectedIds) {
        String[] mexpIds = selectedIds.split(",");
        for (ExperienceMo exp : experienceList) {
            if (mexpIds.length != 0) {
                for (int i = 0; i < mexpIds.length; i++) {
                    String id = mexpIds[i];
                    // Preselected vouchers are not checked against investAmount. A duplicated id
                    // in the string adds its amount twice.
                    if (exp.getId().equals(id)) {
                        selectedExperiences.put(id, exp.getAmount());
                        selectedAmount.set(selectedAmount.get() + Double.valueOf(exp.getAmount()));
                        exp.setIsCheck(true);
                    }
                }
            }
        }
    }

    /**
     * 更改体验券选中状态
     */
    private void toggleExperience(ExperienceMo item) {
        String id = item.getId();
        if (item.getIsCheck()) {
            selectedExperiences.remove(id);
            item.setIsCheck(false);
            selectedAmount.set(selectedAmount.get() - Double.valueOf(item.getAmount()));
        } else {
            double totalAmount = selectedAmount.get() + Double.valueOf(item.getAmount());
            // Example: invest 1000, selected 800, a new voucher of 300: 1100 > 1000, so the pick
            // is refused with a toast unless allowOverLimit is set.
            if (totalAmount > investAmount && !allowOverLimit) {
                ToastUtils.show("可使用体验券额度为" + investAmount);
            } else {
                item.setIsCheck(true);
                selectedAmount.set(totalAmount);
                selectedExperiences.put(id, item.getAmount());
            }
        }
    }

    /**
     * 拼接体验券ID
     */
    private String joinSelectedIds() {
        String result = "";
        if (!selectedExperiences.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            Set<Map.Entry<String, String>> selectKeys = selectedExperiences.entrySet();
            for (Map.Entry<String, String> key : selectKeys) {
                buffer.append(key.getKey().toString()).append(",");
            }
            // Drops the trailing comma left by the loop.
            buffer.deleteCharAt(buffer.length() - 1);
            result = buffer.toString();
        }
        return result;
    }
}
