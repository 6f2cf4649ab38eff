/*
 * Builds flat lists of label/value rows for a detail screen: one variant for an investment record
 * and one for a bond record. Each list starts with a title row whose click opens the product or
 * bond page. Investment lists may end with a protocol row that fetches the agreement text and
 * shows it in RDWebViewAct. The value labels come from string-array resources chosen by status.
 * The indices read from each array must therefore exist in that resource.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.common.ui.BaseListItemMo;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailMo;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.product.activity.BondDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.NewProductAct;
import com.rd.zhongqipiaoetong.module.user.model.ProtocolMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecordDetailAdapter extends BaseListAdapter<BaseListItemMo>{

    /**
     * Taken from the binding's root view and used for resource arrays and formatted strings.
     */
    private Context context;

    /**
     * Sent with the borrow ID when the protocol is requested.
     */
    private String protocolKey;

    public RecordDetailAdapter(CommonRecyclerViewBinding binding,String protocolKey){
        this.context = binding.getRoot().getContext();
        this.protocolKey = protocolKey;
    }

    public void addInvestDetails(InvestRecordDetailMo detailMo){
        // Appends to the current items, so calling it twice lists the record twice.
        items.addAll(buildInvestItems(detailMo));
    }

    private List<BaseListItemMo> buildInvestItems(final InvestRecordDetailMo detail){
        List<BaseListItemMo> baseListItemMoList = new ArrayList<>();
        // Title row: built with 1, the borrow name and an empty value, and opens the product page
        // on click.
        BaseListItemMo titleItem = new BaseListItemMo(1,detail.getBorrowName(),"", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Classify 4 opens NewProductAct with only the ID. Any other value opens
                // FinancingDetailAct with the ID and the name.
                if(detail.getClassify() != 4){
                    Intent intent = new Intent();
                    intent.putExtra("id",detail.getBorrowId());
                    intent.putExtra("name",detail.getBorrowName());
                    ActivityUtils.startActivity(FinancingDetailAct.class,intent);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("id",detail.getBorrowId());
                    ActivityUtils.startActivity(NewProductAct.class,intent);
                }
            }
        });
        baseListItemMoList.add(titleItem);
        String statusStr;
        // Status 1 gives eight value rows, including repaid capital, repaid interest and expected
        // interest.
        if(detail.getStatus() == 1){
            String[] descriptions = context.getResources().getStringArray(R.array.investRecordDetail1);
            statusStr = FormatUtils.formatInvestStatus(Integer.valueOf(detail.getStatus()));
            BaseListItemMo item0 = new BaseListItemMo(0,descriptions[0],statusStr);
            BaseListItemMo item1 = new BaseListItemMo(0,descriptions[1],detail.showRate());
            // The capital row takes its label from showCapital(), so index 2 of the array is never
            // read. The array still needs eight entries, because indices up to 7 are used.
            BaseListItemMo item2 = new BaseListItemMo(0,detail.showCapital(), FormatUtils.formatMoney((Object) detail.getCapital()));
            BaseListItemMo item3 = new BaseListItemMo(0,descriptions[3],FormatUtils.formatDate((Object) detail.getInterestStartTime()));
            BaseListItemMo item4 = new BaseListItemMo(0,descriptions[4],FormatUtils.formatDate((Object) detail.getPaymentTime()));
            BaseListItemMo item5 = new BaseListItemMo(0,descriptions[5],FormatUtils.formatMoney((Object) detail.getRepaidCapital()));
            BaseListItemMo item6 = new BaseListItemMo(0,descriptions[6],FormatUtils.formatMoney((Object) detail.getRepaidInterest()));
            BaseListItemMo item7 = new BaseListItemMo(0,descriptions[7],detail.showExpectInterest());
            baseListItemMoList.add(item0);
            baseListItemMoList.add(item1);
            baseListItemMoList.add(item2);
            baseListItemMoList.add(item3);
            baseListItemMoList.add(item4);
            baseListItemMoList.add(item5);
            baseListItemMoList.add(item6);
            baseListItemMoList.add(item7);
        }else if(detail.getStatus() == 2){
            String[] descriptions = context.getResources().getStringArray(R.array.investRecordDetail2);
            statusStr = FormatUtils.formatInvestStatus(Integer.valueOf(detail.getStatus()));
            BaseListItemMo item0 = new BaseListItemMo(0,descriptions[0],statusStr);
            BaseListItemMo item1 = new BaseListItemMo(0,descriptions[1],detail.showRate());
            BaseListItemMo item2 = new BaseListItemMo(0,detail.showCapital(), FormatUtils.formatMoney((Object) detail.getCapital()));
            BaseListItemMo item3 = new BaseListItemMo(0,descriptions[3],FormatUtils.formatDate((Object) detail.getInterestStartTime()));
            BaseListItemMo item4 = new BaseListItemMo(0,descriptions[4],FormatUtils.formatDate((Object) detail.getPaymentTime()));
            BaseListItemMo item5 = new BaseListItemMo(0,descriptions[5],FormatUtils.formatMoney((Object) detail.getRepaidInterest()));
            baseListItemMoList.add(item0);
            baseListItemMoList.add(item1);
            baseListItemMoList.add(item2);
            baseListItemMoList.add(item3);
            baseListItemMoList.add(item4);
            baseListItemMoList.add(item5);
        }else if(detail.getStatus() == 0){
            String[] descriptions = context.getResources().getStringArray(R.array.investRecordDetail0);
            statusStr = FormatUtils.formatInvestStatus(Integer.valueOf(detail.getStatus()));
            BaseListItemMo item0 = new BaseListItemMo(0,descriptions[0],statusStr);
            BaseListItemMo item1 = new BaseListItemMo(0,descriptions[1],detail.showRate());
            BaseListItemMo item2 = new BaseListItemMo(0,descriptions[2],detail.showTimeLimit());
            BaseListItemMo item3 = new BaseListItemMo(0,detail.showCapital(), FormatUtils.formatMoney((Object) detail.getCapital()));
            // Progress is inserted into the apr_percent string, the same format used for rates.
            BaseListItemMo item4 = new BaseListItemMo(0,descriptions[4],context.getString(R.string.apr_percent,detail.getProgressPercentage()));
            BaseListItemMo item5 = new BaseListItemMo(0,descriptions[5],detail.showExpectInterest());
            baseListItemMoList.add(item0);
            baseListItemMoList.add(item1);
            baseListItemMoList.add(item2);
            baseListItemMoList.add(item3);
            baseListItemMoList.add(item4);
            baseListItemMoList.add(item5);
        }else{
            String[] descriptions = context.getResources().getStringArray(R.array.investRecordDetail3);
            statusStr = FormatUtils.formatInvestStatus(Integer.valueOf(detail.getStatus()));
            BaseListItemMo item0 = new BaseListItemMo(0,descriptions[0],statusStr);
            BaseListItemMo item1 = new BaseListItemMo(0,descriptions[1],detail.showRate());
            BaseListItemMo item2 = new BaseListItemMo(0,descriptions[2],detail.showTimeLimit());
            BaseListItemMo item3 = new BaseListItemMo(0,detail.showCapital(), FormatUtils.formatMoney((Object) detail.getCapital()));
            BaseListItemMo item4 = new BaseListItemMo(0,descriptions[4],detail.showFailMark());
            baseListItemMoList.add(item0);
            baseListItemMoList.add(item1);
            baseListItemMoList.add(item2);
            baseListItemMoList.add(item3);
            baseListItemMoList.add(item4);
        }


        // Applies the same classify-4 test as the title row. Records of classify 4 get no protocol
        // row.
        if(detail.getClassify() != 4){
            BaseListItemMo protcolItem = new BaseListItemMo(1,"查看协议","",  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("show data",detail.getBorrowId() + " + " +  protocolKey);
                    // Every tap sends a new request; the result is not cached.
                    loadProtocol(detail.getBorrowId(),protocolKey);
                }
            });
            baseListItemMoList.add(protcolItem);
        }
        return baseListItemMoList;
    }

    private void loadProtocol(String borrowId, String key){
        ApiClient.create(ProductService.class)
                .getBorrowProtocolTwo(borrowId,key)
                .enqueue(new ApiCallback<ProtocolMo>(){
                    @Override
                    public void onSuccess(Call<ProtocolMo> call, Response<ProtocolMo> response) {
                        Intent intent2 = new Intent();
                        // The protocol text goes to the web view under "data", with a fixed title.
                        intent2.putExtra("data", response.body().getProtocolContext());
                        intent2.putExtra("title", "协议");
                        ActivityUtils.startActivity(RDWebViewAct.class,intent2);

                    }
                });

    }

    public void addCashDetails(CashRecordDetailMo detailMo){
        // Like addInvestDetails, this appends, and repeated calls duplicate rows.
        items.addAll(buildCashItems(detailMo));
    }

    private List<BaseListItemMo> buildCashItems(final CashRecordDetailMo detailMo){
        List<BaseListItemMo> baseListItemMoList = new ArrayList<>();
        // The bond title always opens BondDetailAct with the bond ID and the borrow name; there is
        // no classify branch.
        BaseListItemMo titleItem = new BaseListItemMo(1,detailMo.getBorrowName(),"",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",detailMo.getBondId());
                intent.putExtra("name",detailMo.getBorrowName());
                ActivityUtils.startActivity(BondDetailAct.class,intent);
            }
        });
        BaseListItemMo item0;
        BaseListItemMo item1;
        BaseListItemMo item2;
        BaseListItemMo item3;
        BaseListItemMo item4;
        BaseListItemMo item5;
        BaseListItemMo item6;
        BaseListItemMo item7;
        BaseListItemMo item8;
        // A single array serves every bond record whatever its status, and indices 0 to 8 must
        // exist.
        String[] descriptions = context.getResources().getStringArray(R.array.investmentBondDetailSuccessItemDesc);
        item0 = new BaseListItemMo(0,descriptions[0],detailMo.getStatusStr());
        item1 = new BaseListItemMo(0,descriptions[1], FormatUtils.formatMoney(Double.valueOf(detailMo.getInvestMoney())));
        item2 = new BaseListItemMo(0,descriptions[2],
                context.getString(R.string.apr_percent,FormatUtils.formatPercent((Object) detailMo.getDiscountRate())));
        item3  = new BaseListItemMo(0,descriptions[3],FormatUtils.formatMoney(Double.valueOf(detailMo.getBoughtPrice())));
        item4 = new BaseListItemMo(0,descriptions[4],FormatUtils.formatRate(String.valueOf(detailMo.getRateYear())).toString());
        item5 = new BaseListItemMo(0,descriptions[5],FormatUtils.formatMoney(Double.valueOf(detailMo.getReceivedInterest())));
        item6 = new BaseListItemMo(0,descriptions[6],FormatUtils.formatMoney(Double.valueOf(detailMo.getWaitInterest())));
        item7 = new BaseListItemMo(0,descriptions[7],FormatUtils.formatRepayWay(Integer.valueOf(detailMo.getRepayWay())));
        item8 = new BaseListItemMo(0,descriptions[8],FormatUtils.formatDate(Long.valueOf(detailMo.getAddTime())));
        // The title is added first, giving ten rows: the title, then value rows 0 to 8 in order.
        baseListItemMoList.add(titleItem);
        baseListItemMoList.add(item0);
        baseListItemMoList.add(item1);
        baseListItemMoList.add(item2);
        baseListItemMoList.add(item3);
        baseListItemMoList.add(item4);
        baseListItemMoList.add(item5);
        baseListItemMoList.add(item6);
        baseListItemMoList.add(item7);
        baseListItemMoList.add(item8);
        return baseListItemMoList;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, BaseListItemMo item) {
        // Every row uses BR.item and the common item layout, whatever its first constructor
        // argument.
        holder.setVariableId(BR.item).setLayoutId(R.layout.common_recycler_item);
    }
}
