package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.module.account.model.ExperienceMo;

import java.util.ArrayList;

import unnamed.ExperienceSelectViewModel;
import unnamed.ProductChoiceExpBinding;

/**
 * 选择体验金
 * <p>
 * The choice goes back to the caller as the result: "expString" (ids, comma separated) and
 * "expAmpunt" (the chosen amount as text).
 */
public class ChoiceExpAct extends BaseActivity {

    private ProductChoiceExpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Vouchers, the ids already chosen, and the limit on their total: maxExp, unless
        // isInfinity lifts it.
        ArrayList<ExperienceMo> expList = (ArrayList<ExperienceMo>) getIntent().getSerializableExtra("expList");
        String expString = getIntent().getStringExtra("expString");
        double maxExp = getIntent().getDoubleExtra("maxExp", 0);
        boolean isInfinity = getIntent().getBooleanExtra("isInfinity", false);
        String productId = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.product_choice_exp);
        ExperienceSelectViewModel viewModel = new ExperienceSelectViewModel(
                expList != null ? expList : new ArrayList<ExperienceMo>(),
                expString != null ? expString : "",
                productId, maxExp, isInfinity);
        // The list comes with the intent, so there is no page to wait for.
        viewModel.loadState.setLoading(false);
        if (viewModel.items.isEmpty()) {
            viewModel.loadState.setPrompt(R.string.empty_record);
        }
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzexp);
    }
}
