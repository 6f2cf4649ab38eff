package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.JieKuanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.LoanDetailAct;
import com.rd.zhongqipiaoetong.module.account.model.BorrowMo;
import com.rd.zhongqipiaoetong.module.account.model.LoanMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.view.entity.EmptyState;

/**
 * 我的借款: the amount to repay and the borrows, each row opening the borrow's detail; 查看全部
 * opens the borrow management with every borrow.
 */
public class LoanViewModel {

    public final ObservableField<LoanMo> loan = new ObservableField<>();

    /**
     * 借款加载状态, loading until the borrows have come.
     */
    public final EmptyState loanViewModel = new EmptyState();

    /**
     * Each borrow as a row bound to variable BR.item. A tap keeps the borrow for the detail screen,
     * which has nothing else to go on.
     */
    public final BindingViewHolder viewHolder = BindingViewHolder.create(BR.item, R.layout.account_loan_content_item)
            .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoanMo loanMo = loan.get();
                    if (loanMo == null || loanMo.getBorrowList() == null || position >= loanMo.getBorrowList().size()) {
                        return;
                    }
                    ObjectCache.getInstance().put(BorrowMo.class, loanMo.getBorrowList().get(position));
                    ActivityUtils.startActivity(LoanDetailAct.class);
                }
            });

    /**
     * 查看全部
     */
    public void onClick(View view) {
        ActivityUtils.startActivity(JieKuanManageAct.class);
    }
}
