/*
 * Holds formatted rate, term and return-range strings for binding, all recomputed together by
 * `update`.
 */
package unnamed;

import android.databinding.ObservableField;

import com.rd.zhongqipiaoetong.utils.FormatUtils;

public class ReturnRangeViewModel {

    public final ObservableField<String> minRate = new ObservableField<>();
    public final ObservableField<String> term = new ObservableField<>();
    public final ObservableField<String> maxRate = new ObservableField<>();
    public final ObservableField<String> maxReturn = new ObservableField<>();
    public final ObservableField<String> minReturn = new ObservableField<>();

    public ReturnRangeViewModel(final String minRate,
                                final String maxRate,
                                final String term,
                                final String money) {
        update(minRate, maxRate, term, money);
    }

    /**
     * For example, money "1000", minRate "5" and maxRate "8" give minReturn from 995 and maxReturn
     * from 1008, before formatting. A null amount or rate throws `NullPointerException`, and
     * non-numeric text throws `NumberFormatException`.
     */
    public void update(final String minRate,
                       final String maxRate,
                       final String term,
                       final String money) {
        this.minRate.set(FormatUtils.format((Object) minRate));
        this.maxRate.set(FormatUtils.format((Object) maxRate));
        this.term.set(term);
        minReturn.set(FormatUtils.format(Double.valueOf(money) - Double.valueOf(minRate)));
        maxReturn.set(FormatUtils.format(Double.valueOf(money) + Double.valueOf(maxRate)));
    }
}
