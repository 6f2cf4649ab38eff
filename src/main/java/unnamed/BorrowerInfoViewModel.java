package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.product.model.AuthenticationMo;
import com.rd.zhongqipiaoetong.module.product.model.BorrowerDetailMo;

public class BorrowerInfoViewModel {
    public final ObservableField<BorrowerDetailMo> borrower = new ObservableField<>();
    public final ObservableArrayList<AuthenticationMo> authentications = new ObservableArrayList<>();
    /**
     * One holder, created with BR.authentication_info and the authentication row layout, shared
     * with the view that binds authentications.
     */
    public final BindingViewHolder itemBinder = BindingViewHolder.create(BR.authentication_info, R.layout.product_authen_list_item);
}
