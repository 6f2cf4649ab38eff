/*
 * Inflates one product row through its generated binding, binds a FinancingMo built in code and
 * reads the formatted texts back. It checks the rate, the term and the total amount, and that time
 * type "1" gives days while "2" gives months.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A product row, inflated from its processed layout, shows the product it is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancingListItemBindingTest {

    private FinancingListItemBinding bind(FinancingMo financing) {
        FinancingListItemBinding binding = FinancingListItemBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The product is set by the numeric variable id 13. executePendingBindings on the next
        // line applies it at once, so the texts can be read without waiting for a frame.
        binding.setVariable(13, financing);
        binding.executePendingBindings();
        return binding;
    }

    private static FinancingMo product(String timeType) {
        FinancingMo financing = new FinancingMo();
        financing.setName("稳盈宝 第12期");
        financing.setRateYear("9.5");
        financing.setTimeLimit("30");
        financing.setTimeType(timeType);
        financing.setAmountBorrow("500000");
        financing.setProgressPercentage("40");
        return financing;
    }

    @Test
    public void rowShowsNameRateAndTerm() {
        FinancingListItemBinding binding = bind(product("1"));
        // The rate "9.5" comes out with two decimals and a percent sign; 500000 comes out with
        // thousands separators and two decimals.
        assertEquals("9.50%", binding.rateView.getText().toString());
        assertEquals("30天", binding.leftTimeView.getText().toString());
        assertEquals("项目总额500,000.00元", binding.shareView.getText().toString());
    }

    @Test
    public void monthTermUsesMonthText() {
        FinancingListItemBinding binding = bind(product("2"));
        assertEquals("30个月", binding.leftTimeView.getText().toString());
    }
}
