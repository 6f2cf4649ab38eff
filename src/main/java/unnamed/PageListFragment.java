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
     * is kept in the arguments too, so a fragment that the system restores builds the same list.
     */
    public Fragment withPageType(int pageType)
    {
        this.pageType = pageType;
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        setArguments(args);
        return this;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        pageType = getArguments().getInt("pageType");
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
