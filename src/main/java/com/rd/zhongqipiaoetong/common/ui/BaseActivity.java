/*
 * Hooks every screen into app-wide bookkeeping through paired lifecycle calls, and finds the
 * screen's AppBar again whenever its content view is set. Titles set through either setTitle
 * overload, the manifest label, the right button and the bar colour all reach that bar only when
 * one was found; otherwise they do nothing. Results of started activities are also handed on to
 * the screen's fragments.
 */
package com.rd.zhongqipiaoetong.common.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.view.AppBar;
import com.rd.zhongqipiaoetong.view.pullToZoom.WaveView;

/**
 * Activity基类：登记到ActivityUtils的页面栈，告诉MyApplication页面的前后台，并管理页面顶部的AppBar
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The first AppBar in the content view, found once the content is set; null for screens
     * without one.
     */
    protected AppBar appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy before super.onDestroy, so the
        // stack holds the screen for its whole life.
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Android runs the next screen's onStart before the previous screen's onStop. The
        // application therefore sees a start before the matching stop when moving between screens.
        MyApplication.getInstance().onScreenStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyApplication.getInstance().onScreenStopped();
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, so replacing the content looks the bar
        // up again from the decor view.
        appBar = findAppBar(getWindow().getDecorView());
        // The label is applied here. A setTitle call made later, for example after setContentView
        // in onCreate, replaces it.
        showLabel();
    }

    /**
     * 页面标题: a screen that names itself in the manifest shows that label until it sets a title.
     */
    private void showLabel() {
        if (appBar == null) {
            return;
        }
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), 0);
            // loadLabel falls back to the application's label. The check keeps the app name off
            // screens that declare no label of their own.
            if (info.labelRes != 0 || info.nonLocalizedLabel != null) {
                appBar.setTitle(info.loadLabel(getPackageManager()).toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: no label
        }
    }

    private static AppBar findAppBar(View view) {
        // The search is depth-first in child order, and the first AppBar met wins.
        if (view instanceof AppBar) {
            return (AppBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppBar found = findAppBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (appBar != null) {
            appBar.setTitle(title == null ? "" : title.toString());
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Going through the CharSequence overload also updates the bar.
        setTitle(getString(titleId));
    }

    public void setRightButton(int textId, View.OnClickListener listener) {
        if (appBar != null) {
            appBar.setRightButton(textId, listener);
        }
    }

    /**
     * 标题栏与波浪背景同色
     */
    public void setAppBarColor(WaveView waveView) {
        if (appBar != null) {
            appBar.setBackgroundColor(waveView.getWaveColor());
        }
    }

    /**
     * Results of activities started from a child fragment through the activity reach every
     * fragment, so the fragment that asked can pick its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments of this activity's own manager are reached, not nested child fragments.
        // Each one gets every result, whatever its request code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
