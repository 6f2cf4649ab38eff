/*
 * Builds a fixed, unpaged list of label/value rows that describe one bond transfer for the detail
 * screen. The constructor turns off the loading flag and picks a row set from transferType: 1
 * builds the can-transfer rows, and any other value builds the transferred rows. Labels come from
 * string-array resources read by index. Values come from the TransferMo, formatted as money,
 * percent or date. The trailing rows carry click listeners that open related screens, and the
 * agreement row first fetches the agreement text from the server.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.common.ui.BaseListItemMo;
import com.rd.zhongqipiaoetong.module.account.model.TransferMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondRecordListAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TransferInfoListViewModel extends BaseListAdapter<BaseListItemMo> {

    /**
     * Binding of the hosting detail screen; its root view supplies the Context and Resources used
     * for the labels.
     */
    private TransferDetailActBinding host;

    @Override
    protected void bindItem(BindingViewHolder holder, int position, BaseListItemMo m) {
        // The binding variable id of the item layout
        holder.setVariableId(BR.item)
                .setLayoutId(R.layout.account_transfer_recycler_view_item);
    }

    public TransferInfoListViewModel(TransferDetailActBinding host, TransferMo transfermo, int transferType) {
        this.host = host;
        this.loading.set(false);
        // Every transferType other than 1, not only 0, builds the transferred rows.
        if (transferType == 1) {    //可转让
            items.addAll(buildCanTransferItems(transfermo));
        } else {    //已转让
            items.addAll(buildTransferedItems(transfermo));
        }
    }

    private List<BaseListItemMo> buildTransferedItems(final TransferMo transfermo) {
        List<BaseListItemMo> infoData = new ArrayList<>();
        Context context = host.getRoot().getContext();
        // Labels are taken by fixed index, up to index 12, so the array needs at least 13 entries
        // or the build throws. Indexes 2, 8, 9 and 11 are not read here.
        String[] transferedBond = host.getRoot().getResources().getStringArray(R.array.transferedBond);
//借款名称
        infoData.add(new BaseListItemMo(0, transferedBond[0], transfermo.getBorrowName(),
                0, 1, true, true));
        // This row's value is entry 2 of creditorListTitles, a fixed resource label rather than
        // transfer data; the can-transfer list uses entry 1 instead.
        infoData.add(new BaseListItemMo(0, transferedBond[1],
                host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[2],
                0, 0, false, false));
//管理费
        infoData.add(new BaseListItemMo(0, transferedBond[3], FormatUtils.formatMoney((Object) transfermo.getManageFee()),
                0, 0, false, false));
//投资本金
        infoData.add(new BaseListItemMo(0, transferedBond[4], FormatUtils.formatMoney(Double.valueOf(transfermo.getBondCapital())),
                0, 0, false, false));
        infoData.add(new BaseListItemMo(0, transferedBond[5], FormatUtils.formatMoney(Double.valueOf(transfermo.getSellingPrice())),
                0, 0, false, false));
//年利率
        infoData.add(new BaseListItemMo(0, transferedBond[6],
                context.getString(R.string.apr_percent, String.valueOf(transfermo.getDiscountRate())), 
                0, 0, false, false));
        infoData.add(new BaseListItemMo(0, transferedBond[7], FormatUtils.formatDate(Long.valueOf(transfermo.getAddTime())),
                0, 0, false, false));
//项目详情
        infoData.add(new BaseListItemMo(1, transferedBond[10], "",
                0, 0, true, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", String.valueOf(transfermo.getBorrowId()));
                intent.putExtra("name", transfermo.getBorrowName());
                ActivityUtils.startActivity(FinancingDetailAct.class, intent);
            }
        }));
//投资记录
        infoData.add(new BaseListItemMo(1, transferedBond[12], "",
                0, 0, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The transfer id goes under "id" and the borrow id under "uuid", both as strings.
                Intent intent = new Intent();
                intent.putExtra("id", String.valueOf(transfermo.getId()));
                intent.putExtra("isInvestRecord", false);
                intent.putExtra("uuid", String.valueOf(transfermo.getBorrowId()));
                ActivityUtils.startActivity(BondRecordListAct.class, intent);
            }
        }));
//查看协议
        infoData.add(new BaseListItemMo(1, "查看协议", "",
                0, 0, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement text is fetched by transfer id before any screen opens, so a
                // failed request opens nothing.
                openProtocol(transfermo.getId());
            }
        }));

        return infoData;
    }

    private List<BaseListItemMo> buildCanTransferItems(final TransferMo transfermo) {
        List<BaseListItemMo> infoData = new ArrayList<>();
        Context context = host.getRoot().getContext();
        // Here the array is read through the Context's resources. Indexes 0 to 5, 7 and 8 are
        // used, so the array needs at least 9 entries.
        String[] cantransferBond = context.getResources().getStringArray(R.array.cantransferBond);
//借款名称
        infoData.add(new BaseListItemMo(0, cantransferBond[0], transfermo.getBorrowName(),
                0, 1, true, true));
        infoData.add(new BaseListItemMo(0, cantransferBond[1],
                host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[1],
                0, 0, false, false));
//投资本金
        infoData.add(new BaseListItemMo(0, cantransferBond[2], FormatUtils.formatMoney(Double.valueOf(transfermo.getBondCapital())),
                0, 0, false, false));
//挂单价格
        infoData.add(new BaseListItemMo(0, cantransferBond[3], FormatUtils.formatMoney(Double.valueOf(transfermo.getSellingPrice())),
                0, 0, false, false));
//年利率
        infoData.add(new BaseListItemMo(0, cantransferBond[4],
                context.getString(R.string.apr_percent, String.valueOf(transfermo.getDiscountRate())),
                0, 0, false, false));
        infoData.add(new BaseListItemMo(0, cantransferBond[5], FormatUtils.formatDate(Long.valueOf(transfermo.getAddTime())),
                0, 0, false, false));
        // Unlike the transferred list, this set shows the repayment time as well.
        infoData.add(new BaseListItemMo(0, cantransferBond[7], FormatUtils.formatDate(Long.valueOf(transfermo.getRepaymentTime())),
                0, 0, false, false));

        //债权详情
        infoData.add(new BaseListItemMo(1, cantransferBond[8], "",
                0, 0, true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", String.valueOf(transfermo.getId()));
                intent.putExtra("uuid", String.valueOf(transfermo.getBorrowId()));
                intent.putExtra("name", transfermo.getBorrowName());
                ActivityUtils.startActivity(BondDetailAct.class, intent);
            }
        }));

        // Runs while the constructor is still building the list, so the load state is already
        // cleared before the list shows. The transferred branch does not make this call.
        loadState.setLoading(false);

        return infoData;
    }

    private void openProtocol(int mid) {
        // The id is sent as a decimal string, with a fixed second argument of 3.
        Call<ProtocolMo> call = ApiClient.create(ProductService.class).getBondSellProtocol(mid + "", 3);
        call.enqueue(new ApiCallback<ProtocolMo>() {
            @Override
            public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                Intent intent = new Intent();
                // The returned agreement content and a fixed title are handed to the web view
                // screen.
                intent.putExtra("data", response.body().getProtocolContext());
                intent.putExtra("title", "协议");
                ActivityUtils.startActivity(RDWebViewAct.class, intent);
            }
        });
    }
}
