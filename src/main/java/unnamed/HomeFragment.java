/*
 * Builds the home screen from its layout and view model, and runs the banner's auto-turning only
 * while the fragment is both resumed and visible. onResume, onPause and onHiddenChanged each check
 * the other condition before they start or stop it.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment {

    /** 轮播图翻页间隔 */
    private static final long BANNER_INTERVAL = 4000;

    private HomeFragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_frag, container, false);
        binding.setViewModel(new HomeViewModel(binding));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden behind another tab still gets resumed, so the banner is not started in
        // that case.
        if (!isHidden()) {
            binding.banner.startTurning(BANNER_INTERVAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.banner.stopTurning();
    }

    /**
     * The banner turns only while the home tab is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive before onCreateView has made the binding.
        if (binding == null) {
            return;
        }
        if (hidden) {
            binding.banner.stopTurning();
        } else if (isResumed()) {
            binding.banner.startTurning(BANNER_INTERVAL);
        }
    }
}
