package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestmentRecordMo;
import com.rd.zhongqipiaoetong.network.api.LogService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 投资记录：投资项目 (page type 0) or 购买债权 (page type 1), page by page. A row opens the record's
 * detail with its id and transferType (the row model does that itself).
 */
public class InvestmentRecordFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private RecordListAdapter adapter;
    private int pageType;

    /**
     * Must be called before onCreateView, which reads pageType to build the list. The value is
     * kept in the arguments too, so a fragment that the system restores builds the same list.
     */
    public Fragment withPageType(int pageType) {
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
        adapter = new RecordListAdapter(pageType);

        // The first page loads when the list's refresh frame takes the adapter's handler.
        binding.setConfig(adapter);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    /**
     * Page type 0 pages through the invest records, any other through the bought bonds.
     */
    private static class RecordListAdapter extends BaseListAdapter<Object> {

        private final int pageType;

        /**
         * The last page loaded; the reset sets it back so the next load asks for page 1.
         */
        private int page = 0;

        RecordListAdapter(int pageType) {
            this.pageType = pageType;
            refreshHandler.set(new PtrRefreshHandler() {
                @Override
                public void onRefresh(PtrClassicFrameLayout frame) {
                    loadRecords(frame);
                }

                @Override
                public void onReset() {
                    page = 0;
                }

                @Override
                public void onRefresh(PtrFrameLayout frame) {
                    loadRecords(frame);
                }
            });
        }

        @Override
        protected void bindItem(BindingViewHolder holder, int position, Object item) {
            if (pageType == 0) {
                holder.bind(BR.item, R.layout.account_investment_record_item);
            } else {
                holder.bind(BR.item, R.layout.account_cash_record_item);
            }
        }

        private void loadRecords(final PtrFrameLayout frame) {
            // The next page is asked for and page is raised only when it arrives, so the first
            // load after a reset asks for page 1.
            final int nextPage = page + 1;
            if (pageType == 0) {
                ApiClient.create(LogService.class).investRecordList(nextPage).enqueue(new ApiCallback<ListMo<InvestmentRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<InvestmentRecordMo>> call, Response<ListMo<InvestmentRecordMo>> response) {
                        showPage(response.body(), frame, nextPage);
                    }
                });
            } else {
                ApiClient.create(LogService.class).boughtBondList(nextPage).enqueue(new ApiCallback<ListMo<CashRecordMo>>(frame) {
                    @Override
                    public void onSuccess(Call<ListMo<CashRecordMo>> call, Response<ListMo<CashRecordMo>> response) {
                        showPage(response.body(), frame, nextPage);
                    }
                });
            }
        }

        private void showPage(ListMo<?> records, PtrFrameLayout frame, int nextPage) {
            page = nextPage;
            // A null list is ignored, and the loading state stays as it was.
            if (records.getList() == null) {
                return;
            }
            if (loadState.isLoading()) {
                loadState.setLoading(false);
            }
            // Page 1 replaces the rows and later pages append.
            if (page == 1) {
                items.clear();
            }
            items.addAll(records.getList());
            // The empty prompt shows only when there are no records at all.
            if (items.isEmpty()) {
                loadState.setPrompt(pageType == 0 ? R.string.empty_invest : R.string.empty_invest_bond);
            } else {
                records.isOver(frame);
            }
        }
    }
}
