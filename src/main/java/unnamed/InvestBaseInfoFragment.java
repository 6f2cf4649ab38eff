package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 投资详情：基本信息. The record's detail rows; its protocol is asked for with the id of the
 * investment the detail screen was opened with.
 */
public class InvestBaseInfoFragment extends InvestCashDetailFragment {

    public InvestBaseInfoFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            getArguments().putString("id", ((Activity) context).getIntent().getStringExtra("id"));
        }
    }
}
