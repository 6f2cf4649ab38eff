/*
 * Shows one investment or cash record as a list of string arrays whose length picks the row
 * layout: two entries for a label and value, one for the section heading, five for a repayment
 * line. The owner passes a record to showInvestRecord or showCashRecord, which build the rows and
 * append them to the adapter. Nothing is fetched here, so refreshLoadingState only clears the
 * loading flag.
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

public class InvestReceivedFragment extends BaseFragment2 {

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
                if (item.length == 2)
                    holder.bind(BR.item, R.layout.account_investment_received_item1);
                else if (item.length == 1)
                    holder.bind(BR.item, R.layout.account_investment_received_item2);
                else
                    holder.bind(BR.item, R.layout.account_investment_received_item3);
            }
        };
        adapter.status = -1;
        // Loading is cleared up front because rows only ever arrive through the show methods.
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
        // Rows are appended to the existing items, so each call adds a full set of rows.
        adapter.items.addAll(buildInvestRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                investRecordDetailMo));

        // Any status other than 1 sets the empty repayment-log prompt, though the summary rows
        // above are still added.
        if (investRecordDetailMo.getStatus() != 1)
            adapter.loadState.setPrompt(R.string.empty_repaymentlog);
    }

    /**
     * Entries 0 to 3 of the description array label the four summary rows, so the array must hold
     * at least four.
     */
    private List<String[]> buildInvestRows(String[] investReceivedItemDesc, InvestRecordDetailMo investRecordDetailMo) {
        List<String[]> list = new ArrayList<>();

        // Classify 4 sums interest and platform interest only; any other classify adds capital
        // too, so parsed interest 100, capital 1000 and platform interest 5 give 105 or 1105.
        String ze = investRecordDetailMo.getClassify() == 4 ?
                FormatUtils.formatNumber(FormatUtils.parseMoney(investRecordDetailMo.getInterest()) + FormatUtils.parseMoney(investRecordDetailMo.getPlatformInterest()))
                : FormatUtils.formatNumber(FormatUtils.parseMoney(investRecordDetailMo.getInterest()) + FormatUtils.parseMoney(investRecordDetailMo.getCapital()) + FormatUtils.parseMoney(investRecordDetailMo.getPlatformInterest()));
        list.add(new String[]{investReceivedItemDesc[0], ze});
        // The next pay date row appears only while unpaid periods remain, so the summary block has
        // four or five rows.
        if (investRecordDetailMo.getNoPayPeriod() > 0)
            list.add(new String[]{investReceivedItemDesc[1], FormatUtils.formatDate(investRecordDetailMo.getNextPayTime())});
        list.add(new String[]{investReceivedItemDesc[2], FormatUtils.formatNumber(investRecordDetailMo.getReturnList().size())});
        // Paid periods are the repayment list size minus unpaid periods: 6 entries with 2 unpaid
        // show 4.
        list.add(new String[]{investReceivedItemDesc[3], FormatUtils.formatNumber(investRecordDetailMo.getReturnList().size() - investRecordDetailMo.getNoPayPeriod())});
        // A one-element row, rendered as the heading above the repayment lines.
        list.add(new String[]{getString(R.string.ir_hkjl)});

        for (InvestRecordDetailCollectionItemMo item : investRecordDetailMo.getReturnList()) {
            // Five columns: date and time on two lines, amount, period label, status text and the
            // raw period number.
            list.add(new String[]{FormatUtils.formatDate(item.getRepaymentTime()) + "\n" + FormatUtils.formatTime(item.getRepaymentTime()), FormatUtils.formatMoney(item.getRepaymentAmount()), getString(R.string.ir_period, item.getPeriod() + ""), item.getStatusStr(), item.getPeriod() + ""});
        }

        return list;
    }

    public void showCashRecord(CashRecordDetailMo cashRecordDetailMo) {
        adapter.items.addAll(buildCashRows(getResources().getStringArray(R.array.investmentReceivedItemDesc),
                cashRecordDetailMo));
    }

    private List<String[]> buildCashRows(String[] investReceivedItemDesc, CashRecordDetailMo cashRecordDetailMo) {
        List<String[]> list = new ArrayList<>();

        // The cash total adds invested money, waiting interest and received interest directly,
        // with no string parsing.
        String ze = FormatUtils.formatNumber(cashRecordDetailMo.getInvestMoney() + cashRecordDetailMo.getWaitInterest() + cashRecordDetailMo.getReceivedInterest());
        list.add(new String[]{investReceivedItemDesc[0], ze});
        if (cashRecordDetailMo.getNoPayPeriod() > 0)
            list.add(new String[]{investReceivedItemDesc[1], FormatUtils.formatDate(cashRecordDetailMo.getNextPayTime())});
        // Period counts here come from getTotalPeriod rather than from the size of the return
        // list.
        list.add(new String[]{investReceivedItemDesc[2], FormatUtils.formatNumber(cashRecordDetailMo.getTotalPeriod())});
        list.add(new String[]{investReceivedItemDesc[3], FormatUtils.formatNumber(cashRecordDetailMo.getTotalPeriod() - cashRecordDetailMo.getNoPayPeriod())});
        list.add(new String[]{getString(R.string.ir_hkjl)});

        for (InvestRecordDetailCollectionItemMo item : cashRecordDetailMo.getReturnList()) {
            list.add(new String[]{FormatUtils.formatDate(item.getRepaymentTime()) + "\n" + FormatUtils.formatTime(item.getRepaymentTime()), FormatUtils.formatMoney(item.getRepaymentAmount()), getString(R.string.ir_period, item.getPeriod() + ""), item.getStatusStr(), item.getPeriod() + ""});
        }

        return list;
    }

}
