package unnamed;

import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;

/**
 * 首页推荐产品卡片的数据（home_invest_one / home_invest_two）
 */
public class InvestItemModel {

    /**
     * The product shown by the card; setting another product rebinds the card.
     */
    public final ObservableField<FinancingMo> financing = new ObservableField<>();

    public InvestItemModel(FinancingMo financing) {
        this.financing.set(financing);
    }
}
