package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.model.CashRecordItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 资金记录列表: the records in the order they come, each month opened by a head row with the month
 * ("2017年03月"). Head rows bind the month to variable title, record rows the record to variable
 * item. Once the last row is shown, the next page is asked for through the refresh handler of the
 * list's frame.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RowHolder> {

    static final int TYPE_HEAD = 0;
    static final int TYPE_RECORD = 1;

    /**
     * Month texts (String) and records (CashRecordItem), as shown.
     */
    private final List<Object> rows = new ArrayList<>();
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private String lastMonth;
    private RecyclerView recyclerView;
    /**
     * Row count at which the next page was last asked for, so that one end of the list asks once.
     */
    private int loadMoreAt = -1;

    public void clear() {
        rows.clear();
        lastMonth = null;
        loadMoreAt = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends a page; a record of a month other than the last one shown starts with a head row.
     */
    public void addAll(List<CashRecordItem> records) {
        int start = rows.size();
        for (CashRecordItem record : records) {
            String month = monthFormat.format(new Date(record.getAddTime()));
            if (!month.equals(lastMonth)) {
                rows.add(month);
                lastMonth = month;
            }
            rows.add(record);
        }
        notifyItemRangeInserted(start, rows.size() - start);
    }

    /**
     * Whether the row at position is a month head.
     */
    public boolean isHead(int position) {
        return position >= 0 && position < rows.size() && getItemViewType(position) == TYPE_HEAD;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof CashRecordItem ? TYPE_RECORD : TYPE_HEAD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEAD ? R.layout.cash_record_head : R.layout.cash_record_item;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (position == rows.size() - 1 && loadMoreAt != rows.size()
                && PtrRefreshHandler.requestNextPage(recyclerView)) {
            loadMoreAt = rows.size();
        }
        Object row = rows.get(position);
        holder.binding.setVariable(row instanceof CashRecordItem ? BR.item : BR.title, row);
        holder.binding.executePendingBindings();
    }

    static class RowHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
