/*
 * Shows account records in a pull-to-refresh RecyclerView, fetching them one page at a time. The
 * refresh handler supplies the pull layout on init, resets the page counter on refresh and asks
 * for the next page on every load, and the constructor also triggers the first fetch. Each
 * successful response advances page. Page 1 clears the adapter, so a refresh replaces the list and
 * later pages append to it.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordItem;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;
import com.rd.zhongqipiaoetong.view.ItemSpaceDecoration;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class CashRecordViewModel {

    protected PtrClassicFrameLayout ptrLayout;
    private RecordAdapter adapter;
    /**
     * Holds the last page successfully loaded; 0 means none yet, so the next request is for page
     * 1.
     */
    private int page = 0;

    public final ObservableField<PtrRefreshHandler> refreshListener = new ObservableField<>();
    public final EmptyState emptyState = new EmptyState();

    public CashRecordViewModel(CashRecordFragBinding binding) {
        refreshListener.set(new PtrRefreshHandler() {
            @Override
            public void onInit(PtrClassicFrameLayout frame) {
                setPtrLayout(frame);
            }

            @Override
            public void onReset() {
                // Only the counter is reset; the adapter keeps its old rows until page 1 arrives
                // and clears them.
                page = 0;
            }

            @Override
            public void onLoad(PtrFrameLayout frame) {
                loadCashRecords();
            }
        });

        adapter = new RecordAdapter();
        binding.recycler.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);

        // The divider decoration is built from the adapter and added before a spacing decoration
        // of 0.
        ItemDividerDecoration divider = new ItemDividerDecoration(adapter);
        binding.recycler.addItemDecoration(divider);
        binding.recycler.addItemDecoration(new ItemSpaceDecoration(0));

        loadCashRecords();
    }

    protected void setPtrLayout(PtrClassicFrameLayout ptrLayout) {
        this.ptrLayout = ptrLayout;
    }

    private void loadCashRecords() {
        // The next page is requested and the page is raised only when it arrives, so the first
        // call asks for page 1.
        final int nextPage = page + 1;
        // The callback is given ptrLayout as it stands when the request starts.
        ApiClient.create(AccountService.class).getAccountLog(nextPage).enqueue(new ApiCallback<ListMo<CashRecordItem>>(ptrLayout) {
            @Override
            public void onSuccess(Call<ListMo<CashRecordItem>> call, Response<ListMo<CashRecordItem>> response) {
                page = nextPage;
                // A response without a list still leaves page advanced but changes nothing on
                // screen.
                if (response.body().getList() != null) {
                    if (emptyState.isLoading()) {
                        emptyState.setLoading(false);
                    }
                    if (page == 1) {
                        adapter.clear();
                    }

                    if (response.body().getList().isEmpty()) {
                        // An empty page shows the empty-account prompt and adds nothing; isOver is
                        // consulted only for non-empty pages.
                        emptyState.setPrompt(R.string.empty_account);
                    } else {
                        adapter.addAll(response.body().getList());
                        response.body().isOver(ptrLayout);
                    }
                }
            }
        });
    }
}
