package com.rd.zhongqipiaoetong;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import unnamed.AccountFragment;
import unnamed.HomeFragment;
import unnamed.MainTabActBinding;
import unnamed.MoreFragment;
import unnamed.ProductListPagerFragment;

/**
 * MainTabController
 */
public class MainTabController {

    /**
     * One transaction per tab switch: hideAllFragments creates it, the show method adds to it, and
     * then commit() is called on it.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private MainTabActBinding binding;
    private HomeFragment homeFragment;
    public ProductListPagerFragment listFragment;
    public AccountFragment accountFragment;
    private MoreFragment moreFragment;

    private TextView selectedTab;
    private Drawable selectedIcon;

    /**
     * Index order must match the show methods: 0 home, 1 list, 2 account, 3 more. Each fragment is
     * added under its tag, and fragmentManager.findFragmentByTag is called with the same tag before a new one is
     * created.
     */
    private static final String[] TAB_TAGS = {"HOME", "LIST", "ACCOUNT", "MORE"};

    public MainTabController(MainTabActBinding binding,
                             FragmentManager fragmentManager) {
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        transaction = fragmentManager.beginTransaction();
        showHome(binding.tabHome);
    }

    public void showHome(View view) {
        // The switch is skipped when the fragment exists and isHidden() returns false.
        if (homeFragment == null || homeFragment.isHidden()) {
            hideAllFragments();
            if (homeFragment == null) {
                homeFragment = (HomeFragment) fragmentManager
                        .findFragmentByTag(TAB_TAGS[0]);
            }
            // Still null after the tag lookup: a new fragment is added into main_content.
            // Otherwise the existing one is passed to show().
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                transaction.add(R.id.main_content,
                        homeFragment, TAB_TAGS[0]);
            } else {
				transaction.show(homeFragment);
            }
            int selectIcon = R.drawable.bottom_home_style;
            highlightTab(view, selectIcon);
            // highlightTab runs before commit(), so the tab looks selected in the same switch.
            transaction.commit();
        }
    }

    public void showList(View view) {
        if (listFragment == null || listFragment.isHidden()) {
            hideAllFragments();
            if (listFragment == null) {
                listFragment = (ProductListPagerFragment) fragmentManager
                        .findFragmentByTag(TAB_TAGS[1]);
            }
            if (listFragment == null) {
				listFragment = new ProductListPagerFragment();
                transaction.add(R.id.main_content,
                        listFragment, TAB_TAGS[1]);
            } else {
						transaction.show(listFragment);
            }
            int selectIcon = R.drawable.bottom_list_style;
            highlightTab(view, selectIcon);
            transaction.commit();
        }
    }

    /**
     * Unlike the other tabs there is no isHidden() check. Whenever the user is logged in, the switch
     * happens and the account fragment is refreshed. When logged out, home is shown and the login
     * screen opens.
     */
    public void showAccount(View view) {
        if (MyApplication.getInstance().isLoggedIn()) {
            hideAllFragments();
            if (accountFragment == null) {
                accountFragment = (AccountFragment) fragmentManager
                        .findFragmentByTag(TAB_TAGS[2]);
            }
            if (accountFragment == null) {
                accountFragment = new AccountFragment();
                transaction.add(R.id.main_content,
                        accountFragment, TAB_TAGS[2]);
            } else {
                transaction.show(accountFragment);
            }
            if (accountFragment  != null){
                accountFragment.refresh();
            }
            int selectIcon = R.drawable.bottom_account_style;
            highlightTab(view, selectIcon);
            transaction.commit();
        } else {
            showHome(binding.tabHome);
            ActivityUtils
                    .startActivity(LoginAct.class);
        }
    }

    public void showMore(View view) {
        if (moreFragment == null || moreFragment.isHidden()) {
            hideAllFragments();
            if (moreFragment == null) {
                moreFragment = (MoreFragment) fragmentManager
                        .findFragmentByTag(TAB_TAGS[3]);
            }
            if (moreFragment == null) {
                moreFragment = new MoreFragment();
                transaction.add(R.id.main_content,
                        moreFragment, TAB_TAGS[3]);
            } else {
                transaction.show(moreFragment);
            }
            int selectIcon = R.drawable.bottom_more_style;
            highlightTab(view, selectIcon);
            transaction.commit();
        }
    }

    /**
     * The view must be a TextView. The previous tab's icon has its tint cleared and is set back as
     * its top drawable. Then the new icon is tinted with the principal colour using MULTIPLY.
     */
    private void highlightTab(View view, @DrawableRes int iconResourceId) {
        Context context = view.getContext();
        if (selectedTab != null && selectedIcon != null) {
            selectedTab.setSelected(false);
            selectedIcon.clearColorFilter();
            selectedTab.setCompoundDrawablesWithIntrinsicBounds(null,
                    selectedIcon, null, null);
        }
        selectedTab = (TextView) view;
        selectedTab.setSelected(true);
        selectedIcon = context.getResources().getDrawable(iconResourceId);
        selectedIcon.setColorFilter(context.getResources().getColor(
                R.color.app_color_principal), PorterDuff.Mode.MULTIPLY);
        selectedTab.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon,
                null, null);
    }

    /**
     * Passes every tab fragment it can find, from the fields or by tag, to transaction.hide. The
     * calling show method then adds its own step to this same transaction.
     */
    private void hideAllFragments() {
        // A new transaction for every switch, because commit() has already been called on the one from
        // the previous switch.
        transaction = fragmentManager.beginTransaction();
        if (homeFragment == null) {
            homeFragment = (HomeFragment) fragmentManager
                    .findFragmentByTag(TAB_TAGS[0]);
        }
        if (listFragment == null) {
            listFragment = (ProductListPagerFragment) fragmentManager
                    .findFragmentByTag(TAB_TAGS[1]);
        }
        if (accountFragment == null) {
            accountFragment = (AccountFragment) fragmentManager
                    .findFragmentByTag(TAB_TAGS[2]);
        }
        if (moreFragment == null) {
            moreFragment = (MoreFragment) fragmentManager
                    .findFragmentByTag(TAB_TAGS[3]);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (accountFragment != null) {
            transaction.hide(accountFragment);
        }
        if (moreFragment != null) {
            transaction.hide(moreFragment);
        }
    }
}
