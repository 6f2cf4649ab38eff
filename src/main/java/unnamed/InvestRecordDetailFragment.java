/*
 * Uses the same row shape as the received view: string arrays of length two, one or five select
 * the label-value, heading or repayment layout. The record view depends on status. Status 1 lists
 * amounts due and status 2 lists amounts repaid. Other statuses show only the summary rows with
 * the empty repayment-log prompt. Content comes only from showInvestRecord or showCashRecord, so
 * refreshLoadingState merely clears the loading flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment2;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordDetailMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailCollectionItemMo;
import com.rd.zhongqipiaoetong.module.account.model.InvestRecordDetailMo;
import com.rd.zhongqipiaoetong.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordDetailFragment extends BaseFragment2 {

    private CommonRecyclerViewBinding binding;
    private BaseListAdapter<String[]> adapter;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        adapter = new BaseListAdapter<String[]>() {
            @Override
            protected void bindItem(BindingViewHolder holder, int position, String[] item) {

                // row layout is chosen by the number of columns
                if (item.length == 2) {
                    holder.bind(BR.item, R.layout.account_investment_received_item1);
                } else if (item.length == 1) {
                    holder.bind(BR.item, R.layout.account_investment_received_item2);
                } else {
                    holder.bind(BR.item, R.layout.account_investment_received_item3);
                }
            }
        };
        adapter.status = -1;
        // Loading is cleared at creation because rows arrive only through the show methods.
        adapter.loadState.setLoading(false);

        binding.setConfig(adapter);

        return binding.getRoot();
    }

    @Override
    protected void refreshLoadingState() {
        if (!adapter.loadState.isLoading())
            return;

        adapter.loadState.setLoading(false);
    }

    public void showInvestRecord(InvestRecordDetailMo investRecordDetailMo) {
        // Appends to the existing items, so each call adds a full set of rows.
        adapter.items.addAll(buildInvestRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                investRecordDetailMo));

        // Statuses 1 and 2 both list repayments below, so only other statuses get the empty
        // prompt.
        if (investRecordDetailMo.getStatus() != 1
                && investRecordDetailMo.getStatus() != 2) {
            adapter.loadState.setPrompt(R.string.empty_repaymentlog);
        }
    }

    /**
     * Entries 0 to 3 of the description array label the summary rows, so it must hold at least
     * four.
     */
    private List<String[]> buildInvestRows(String[] investReceivedItemDesc, InvestRecordDetailMo investRecordDetailMo) {
        List<String[]> list = new ArrayList<>();

        String ze;
        // Classify 4 gives interest plus platform interest at any status. Otherwise status 1 adds
        // capital too, and every other status shows the repaid amount. With parsed interest 100,
        // capital 1000 and platform interest 5, classify 4 gives 105 and status 1 gives 1105.
        if (investRecordDetailMo.getClassify() == 4) {
            ze = FormatUtils.formatNumber(FormatUtils.parseMoney(investRecordDetailMo.getInterest())
                    + FormatUtils.parseMoney(investRecordDetailMo.getPlatformInterest()));
        } else if (investRecordDetailMo.getStatus() == 1) {
            ze = FormatUtils.formatNumber(FormatUtils.parseMoney(investRecordDetailMo.getInterest())
                    + FormatUtils.parseMoney(investRecordDetailMo.getCapital())
                    + FormatUtils.parseMoney(investRecordDetailMo.getPlatformInterest()));
        } else {
            // The cast makes the argument's static type Object, which decides which formatNumber
            // overload is chosen.
            ze = FormatUtils.formatNumber((Object) investRecordDetailMo.getRepaidAmount());
        }
        list.add(new String[]{investReceivedItemDesc[0], ze});
        // The next pay date row is added only while unpaid periods remain.
        if (investRecordDetailMo.getNoPayPeriod() > 0) {
            list.add(new String[]{investReceivedItemDesc[1], FormatUtils.formatDate(investRecordDetailMo.getNextPayTime())});
        }
        list.add(new String[]{investReceivedItemDesc[2], FormatUtils.formatNumber(investRecordDetailMo.getReturnList().size())});
        // Paid count is list size minus unpaid periods, e.g. 12 entries with 3 unpaid show 9.
        list.add(new String[]{investReceivedItemDesc[3], FormatUtils.formatNumber(investRecordDetailMo.getReturnList().size() - investRecordDetailMo.getNoPayPeriod())});
        list.add(new String[]{getString(R.string.ir_hkjl)});

        for (InvestRecordDetailCollectionItemMo item : investRecordDetailMo.getReturnList()) {
            // Status 1 shows each entry's scheduled repayment amount and status 2 its repaid
            // amount. For any other status the loop adds nothing, leaving the heading with no
            // lines beneath it.
            if (investRecordDetailMo.getStatus() == 1) {
                // Unlike the cash rows below, the date column here has no time line.
                list.add(new String[]{FormatUtils.formatDate(item.getRepaymentTime()),
                        FormatUtils.formatMoney(item.getRepaymentAmount()),
                        getString(R.string.ir_period, item.getPeriod() + ""),
                        item.getStatusStr(),
                        item.getPeriod() + ""});
            } else if (investRecordDetailMo.getStatus() == 2) {
                list.add(new String[]{FormatUtils.formatDate(item.getRepaymentTime()),
                        FormatUtils.formatMoney(item.getRepaidAmount()),
                        getString(R.string.ir_period, item.getPeriod() + ""),
                        item.getStatusStr(),
                        item.getPeriod() + ""});
            }
        }

        return list;
    }

    public void showCashRecord(CashRecordDetailMo cashRecordDetailMo) {
        adapter.items.addAll(buildCashRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                cashRecordDetailMo));
    }

    private List<String[]> buildCashRows(String[] investReceivedItemDesc, CashRecordDetailMo cashRecordDetailMo) {
        List<String[]> list = new ArrayList<>();

        // The cash total sums invested money, waiting interest and received interest without
        // parsing.
        String ze = FormatUtils.formatNumber(cashRecordDetailMo.getInvestMoney() + cashRecordDetailMo.getWaitInterest() + cashRecordDetailMo.getReceivedInterest());
        list.add(new String[]{investReceivedItemDesc[0], ze});
        if (cashRecordDetailMo.getNoPayPeriod() > 0) {
            list.add(new String[]{investReceivedItemDesc[1], FormatUtils.formatDate(cashRecordDetailMo.getNextPayTime())});
        }
        // Period counts come from getTotalPeriod, not from the return list size.
        list.add(new String[]{investReceivedItemDesc[2], FormatUtils.formatNumber(cashRecordDetailMo.getTotalPeriod())});
        list.add(new String[]{investReceivedItemDesc[3], FormatUtils.formatNumber(cashRecordDetailMo.getTotalPeriod() - cashRecordDetailMo.getNoPayPeriod())});
        list.add(new String[]{getString(R.string.ir_hkjl)});

        for (InvestRecordDetailCollectionItemMo item : cashRecordDetailMo.getReturnList()) {
            // Cash repayment rows put the date and time on two lines, and each uses the scheduled
            // repayment amount.
            list.add(new String[]{FormatUtils.formatDate(item.getRepaymentTime()) + "\n" + FormatUtils.formatTime(item.getRepaymentTime()),
                    FormatUtils.formatMoney(item.getRepaymentAmount()),
                    getString(R.string.ir_period, item.getPeriod() + ""),
                    item.getStatusStr(),
                    item.getPeriod() + ""});
        }

        return list;
    }

}
