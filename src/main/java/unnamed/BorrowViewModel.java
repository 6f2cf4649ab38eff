package unnamed;

import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.module.account.model.BorrowMo;

/**
 * 借款详情的ViewModel: the borrow that the loan detail screen shows. Whoever loads the borrow
 * sets it here; the screen follows each change.
 */
public class BorrowViewModel {

    public final ObservableField<BorrowMo> borrow = new ObservableField<>();
}
