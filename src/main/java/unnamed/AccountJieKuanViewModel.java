package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanManageMo;
import com.rd.zhongqipiaoetong.module.account.model.JieKuanMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.network.entity.ListMo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借款管理: the borrower's totals above the list of his borrows, page by page. A pull reloads both;
 * reaching the last row asks for the next page until the list is over. A row opens the borrow's
 * detail (JieKuanMo.click).
 */
public class AccountJieKuanViewModel {

    /**
     * 借款账户统计
     */
    public final ObservableField<JieKuanManageMo> manage = new ObservableField<>();

    /**
     * 借款, in the order the pages came
     */
    public final ObservableArrayList<JieKuanMo> count = new ObservableArrayList<>();

    /**
     * Each borrow as a plan row, bound to variable 17.
     */
    public final HuanKuanObservableList<JieKuanMo> records = new HuanKuanObservableList<JieKuanMo>() {
        @Override
        public void bind(BindingViewHolder holder, int position, JieKuanMo item) {
            holder.bind(BR.item, R.layout.account_jiekuanjihua_item);
            if (position == count.size() - 1) {
                loadNextPage();
            }
        }

        @Override
        public int getSpanCount() {
            return 1;
        }
    };

    public final ObservableField<PtrRefreshHandler> pageState = new ObservableField<>();

    /**
     * No position to scroll the list to.
     */
    public int recyclerState = -1;

    private final PtrClassicFrameLayout refreshLayout;
    private int page = 0;
    private boolean loading = false;
    private int generation = 0;

    public AccountJieKuanViewModel(AccountJieKuanManageActBinding binding) {
        refreshLayout = binding.refreshLayout;
        pageState.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrClassicFrameLayout frame) {
                refresh(frame);
            }

            @Override
            public void onReset() {
                // The next page asked for is 1 again, which replaces the rows.
                page = 0;
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                refresh(frame);
            }
        });
    }

    private void refresh(PtrFrameLayout frame) {
        loadManage();
        loadRecords(frame);
    }

    private void loadManage() {
        ApiClient.create(AccountService.class).borrowManage().enqueue(new ApiCallback<JieKuanManageMo>() {
            @Override
            public void onSuccess(Call<JieKuanManageMo> call, Response<JieKuanManageMo> response) {
                manage.set(response.body());
            }
        });
    }

    /**
     * Only once the list is not loading, not refreshing and not over.
     */
    private void loadNextPage() {
        if (loading || refreshLayout.isRefreshing() || Boolean.TRUE.equals(refreshLayout.getTag())) {
            return;
        }
        // Set at once: the row is bound more than once before the posted load runs.
        loading = true;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                loadRecords(refreshLayout);
            }
        });
    }

    private void loadRecords(final PtrFrameLayout frame) {
        loading = true;
        // Raised before the request, so the first load after a reset asks for page 1.
        page++;
        final int requested = page;
        if (requested == 1) {
            generation++;
        }
        final int gen = generation;
        ApiClient.create(AccountService.class).borrowList(requested).enqueue(new ApiCallback<ListMo<JieKuanMo>>(frame) {
            @Override
            public void onSuccess(Call<ListMo<JieKuanMo>> call, Response<ListMo<JieKuanMo>> response) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                if (requested == 1) {
                    count.clear();
                }
                if (response.body().getList() != null) {
                    count.addAll(response.body().getList());
                }
                response.body().isOver(frame);
            }

            @Override
            public void onFailure(Call<ListMo<JieKuanMo>> call, Throwable t) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                // The page that failed is asked for again next time.
                page = requested - 1;
                super.onFailure(call, t);
            }
        });
    }
}
