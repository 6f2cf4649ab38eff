/*
 * Pages the score log into a list adapter driven by pull-to-refresh. Refresh and load-more both
 * call loadScoreLog, and onReset sets pageNo back to 0 so the next load fetches page 1. Each
 * successful response is stored whole in scoreLogList. bindItem reads that stored model to decide
 * whether a row is the last one of the last page.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.ScoreLogListMo;
import com.rd.zhongqipiaoetong.module.account.model.ScoreLogMo;
import com.rd.zhongqipiaoetong.network.api.LogService;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class ScoreLogViewModel extends BaseListAdapter<ScoreLogMo> {

    public ObservableField<ScoreLogListMo> scoreLogList = new ObservableField<>();
    /**
     * The last page that loaded successfully; 0 means nothing has loaded yet.
     */
    private int pageNo = 0;

    public ScoreLogViewModel() {
        status=-1;
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onRefresh(final PtrClassicFrameLayout container) {
                loadScoreLog(container);
            }

            @Override
            public void onReset(){
                pageNo = 0;
            }

            @Override
            public void onLoadMore(PtrFrameLayout container) {
                loadScoreLog(container);
            }
        });
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, ScoreLogMo scoreLogMo) {
        // The first row hides its first line. The last row hides its second line, but only once
        // the loaded page equals pageCount: with pageCount 3, the final item keeps both lines
        // until page 3 arrives. This branch reads scoreLogList, so it depends on a response having
        // been stored before the rows are bound.
        if (position == 0) {
            scoreLogMo.setFirstLineVisible(View.INVISIBLE);
            scoreLogMo.setSecondLineVisible(View.VISIBLE);
        } else if (pageNo==scoreLogList.get().getScoreLogList().getPageCount()&&position == items.size()-1){
            scoreLogMo.setFirstLineVisible(View.VISIBLE);
            scoreLogMo.setSecondLineVisible(View.INVISIBLE);
        } else {
            scoreLogMo.setFirstLineVisible(View.VISIBLE);
            scoreLogMo.setSecondLineVisible(View.VISIBLE);
        }
        // 22 is the binding variable id of the item layout
        holder.bind(BR.mo, R.layout.account_score_log_item)
                .bindExtra(BR.mo, scoreLogMo);
    }

    public void loadScoreLog(final PtrFrameLayout container) {
        // pageNo moves forward only in onSuccess, so a failed request asks for the same page again
        // next time.
        final int nextPage = pageNo + 1;
        Call<ScoreLogListMo> call = ApiClient.create(LogService.class).scoreLogList(nextPage);
        call.enqueue(new ApiCallback<ScoreLogListMo>(container) {
            @Override
            public void onSuccess(Call<ScoreLogListMo> call, Response<ScoreLogListMo> response) {
                pageNo = nextPage;
                scoreLogList.set(response.body());
                // When the list is null, items and the loading flag are left untouched, yet pageNo
                // and scoreLogList have already been updated above.
                if (response.body().getScoreLogList().getList() != null) {
                    if (loadState.isLoading())
                        loadState.setLoading(false);
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNo == 1) items.clear();
                    items.addAll(response.body().getScoreLogList().getList());
                    response.body().getScoreLogList().isOver(container);
                }
            }
        });
    }
}
