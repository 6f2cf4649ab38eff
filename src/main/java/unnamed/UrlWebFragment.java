/*
 * Shows an HTML string in a web view. newInstance stores it under the "url" argument, and
 * onCreateView reads it back and renders it through loadHtml.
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
 * 加载传入的HTML内容
 */
public class UrlWebFragment extends BaseFragment2 {

    private CommonRdwebviewBinding binding;

    public static UrlWebFragment newInstance(String data) {
        UrlWebFragment fragment = new UrlWebFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString, which returns the same String
        // value.
        bundle.putSerializable("url", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_rdwebview, container, false);

        String html = getArguments().getString("url");
        loadHtml(html);

        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    public void loadHtml(String html) {
        // The text is rendered as markup with no base URL, so it is never fetched as an address.
        // loadHtml needs the binding, so it works only after onCreateView.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
