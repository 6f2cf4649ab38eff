/*
 * Loads the tender information page into a web view. The address is built in loadData rather than
 * in onCreateView, which only inflates the layout and calls initData.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

/**
 * 招标需求单
 */
public class TenderInfoLazyWebFragment extends BaseFragment2 {

    private CommonRdwebviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);

        initData();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        String html = PasswordFilters.buildUrl("/app/tender/tenderInfomation");
        // The host activity's "uuid" extra is appended as a query parameter; string concatenation
        // turns a missing extra into the text "null".
        html = html + "&uuid=" + getActivity().getIntent().getStringExtra("uuid");

        binding.webView.loadUrl(html);
    }
}
