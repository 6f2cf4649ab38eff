/*
 * Loads the same tender information page as the lazy variant, but builds and loads the address
 * directly in onCreateView. loadData is empty and initData is never called.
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
public class TenderInfoWebFragment extends BaseFragment2 {

    private CommonRdwebviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);

        String html = PasswordFilters.buildUrl("/app/tender/tenderInfomation");
        // The host activity's "uuid" extra is appended to the built address; a missing extra
        // becomes the text "null".
        html = html + "&uuid=" + getActivity().getIntent().getStringExtra("uuid");

        binding.webView.loadUrl(html);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }
}
