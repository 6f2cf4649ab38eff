/*
 * Fills an observable list of authentication entries from three entries fixed in code, not from
 * any request. Each entry is stamped with the current time in milliseconds, as a string, at
 * construction. The entries are wrapped in a borrower detail object and then copied back out of it
 * into the list.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.AuthenticationMo;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;

import java.util.ArrayList;
import java.util.List;

public class BorrowerAuthViewModel {

    public final ObservableList<AuthenticationMo> authentications = new ObservableArrayList<>();
    /**
     * Binds each row of the item layout through its authentication_info variable.
     */
    public final BindingViewHolder itemBinding = BindingViewHolder.create(BR.authentication_info, R.layout.product_authen_list_item);

    public BorrowerAuthViewModel() {
        loadAuthentications();
    }

    private void loadAuthentications() {

        List<AuthenticationMo> models = new ArrayList<>();
        models.add(new AuthenticationMo("还款能力证明", "0", String.valueOf(System.currentTimeMillis())));
        models.add(new AuthenticationMo("信用报告", "1", String.valueOf(System.currentTimeMillis())));
        models.add(new AuthenticationMo("信用报告", "0", String.valueOf(System.currentTimeMillis())));

        BorrowerDetailMo detail = new BorrowerDetailMo("王大锤", "32", "本科狗", "0", "杭州", "3", "100000", "0", "0", models);

        authentications.addAll(detail.getList());
    }
}
