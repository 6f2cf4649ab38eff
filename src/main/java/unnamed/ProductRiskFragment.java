/*
 * Shows a fixed risk assessment layout with no binding or data. Because the root is null and
 * attach is false, the layout's own root layout parameters are not applied.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;

/**
 * 风险评估
 */
public class ProductRiskFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.product_risk_frag, null, false);
    }
}
