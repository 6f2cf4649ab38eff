package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.AuthenticationMo;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;

public class BorrowerInfoViewModel {
    public final ObservableField<BorrowerDetailMo> borrowerDetail = new ObservableField<>();
    public final ObservableArrayList<AuthenticationMo> authenticationList = new ObservableArrayList<>();
    /**
     * One holder, created with 4 and the authentication row layout, shared with the view that
     * binds authenticationList.
     */
    public final BindingViewHolder adapter = BindingViewHolder.create(4, R.layout.product_authen_list_item);
}
