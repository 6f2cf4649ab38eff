/*
 * Builds the More tab view. It inflates more_frag with data binding, attaches a MoreClickHandler
 * as the binding's handler, and sets the title bar's text with no back option.
 */
package unnamed;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;

/**
 * 更多Fragment
 */

public class MoreFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MoreFragBinding moreFragBinding = DataBindingUtil.inflate(inflater, R.layout.more_frag, container, false);
        // The handler receives the binding itself so it can reach a Context for string resources.
        moreFragBinding.setHandler(new MoreClickHandler(moreFragBinding));
        moreFragBinding.titleLayout.titleBar.setTitle(R.string.more_title);
        moreFragBinding.titleLayout.titleBar.setBackOption(false);
        return moreFragBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
