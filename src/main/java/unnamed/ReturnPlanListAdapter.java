/*
 * Adapter for a fixed list of five `ReturnPlanMo` rows, built from literal values in the
 * constructor and rendered with the return-plan item layout under `BR.item`.
 */
package unnamed;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.model.ReturnPlanMo;

/**
 * Fixed list: loadMoreEnabled is false, so it never asks for another page.
 */
public class ReturnPlanListAdapter extends BaseListAdapter<ReturnPlanMo> {

    public ReturnPlanListAdapter() {
        loadMoreEnabled.set(false);
        loadPlans();
    }

    @Override
    protected void bindItem(final BindingViewHolder holder, final int position, final ReturnPlanMo item) {
        // 17 为数据绑定变量 id
        holder.bind(BR.item, R.layout.product_return_plan_list_item);
    }

    /**
     * No request or storage read is involved; the rows are added directly to `items`.
     */
    private void loadPlans() {
        items.add(new ReturnPlanMo("5", "1", "1"));
        items.add(new ReturnPlanMo("5", "1", "2"));
        items.add(new ReturnPlanMo("5", "1", "3"));
        items.add(new ReturnPlanMo("5", "0", "4"));
        items.add(new ReturnPlanMo("5", "0", "5"));
    }
}
