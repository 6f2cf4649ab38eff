package unnamed;

import com.rd.zhongqipiaoetong.module.account.model.BorrowMo;

/**
 * 借款详情: shows the borrow last tapped in the loan list, which the list keeps in the cache.
 */
public class LoanDetailPresenter extends BorrowViewModel {

    public LoanDetailPresenter() {
        borrow.set(ObjectCache.getInstance().get(BorrowMo.class));
    }
}
