package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;

public class PageListFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private PageListAdapter adapter;
    private int pageType;

    /**
     * Must be called before onCreateView, which reads pageType to build the adapter. The value
     * lives only in this field, not in the arguments.
     */
    public Fragment withPageType(int pageType)
    {
        this.pageType = pageType;
        return this;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        adapter = new PageListAdapter(pageType, false);

        binding.setConfig(adapter);
        binding.executePendingBindings();

        initData();

        return binding.getRoot();
    }


    @Override
    protected void refreshLoadingState() {
        // Loads the next page only while the adapter is in loading state, using its own refresh
        // layout.
        if (adapter.loadState.isLoading()) {
            adapter.loadPageList(adapter.getRefreshLayout());
        }

    }

}
