/*
 * Shows a swipeable run of full-screen guide images, one page per entry of the guideImages
 * resource array, with a matching row of indicator dots below them. onCreate loads the array,
 * wires the close button and then builds the pages and the dots, so both use the array's length as
 * their index range. Page changes reach updatePoint, which moves the highlight and keeps its index
 * in currentIndex. Closing stores a per-version flag that SplashAct reads, opens the main screen
 * and finishes this one.
 */
package com.rd.zhongqipiaoetong.module.homepage.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.GuidePagerAdapter;

/**
 * 引导页面类
 */
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private GuidePagerAdapter pagerAdapter;
    private TypedArray guideImages;//引导图片资源数组

    private ViewPager viewPager;

    private LinearLayout bottomPointLayout;
    private TextView closeView;

    private ArrayList<View> pageViews;
    private ArrayList<View> pointViews; //底层点集合
    /**
     * Index of the highlighted dot. It starts at 0 to match the first dot that initPoints
     * highlights.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        // Kept open for the whole activity because both builders and both range checks read its
        // length. It is recycled in onDestroy.
        guideImages = getResources().obtainTypedArray(R.array.guideImages);

        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        bottomPointLayout = (LinearLayout) findViewById(R.id.guide_bottom_point);
        closeView = (TextView) findViewById(R.id.guide_tv_close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SplashAct reads this same key with a default of true, so the guide appears once
                // per version name until this stores false.
                DeviceUtil.put("is_first_in-" + AppConfig.getVersionName(), false);//标记已不是首次进入
                ActivityUtils.startActivity(MainAct.class);
                GuideAct.this.finish();
            }
        });

        // initData must run first, because initPager fills pageViews and sets pagerAdapter, and
        // both are created there.
        initData();
        initPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After recycling, the array must not be read again.
        guideImages.recycle();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        pageViews = new ArrayList<View>();
        pointViews = new ArrayList<View>();
        pagerAdapter = new GuidePagerAdapter(pageViews);
    }

    /**
     * 初始化引导页
     */
    private void initPager() {
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < guideImages.length(); i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(mParams);
            view.setScaleType(ImageView.ScaleType.FIT_XY);//设置图片填充
            // Page i shows array entry i, so the page order follows the array order.
            view.setImageDrawable(guideImages.getDrawable(i));
            pageViews.add(view);
        }

        viewPager.setAdapter(pagerAdapter);
        // Without this listener, swipes would not move the dot highlight.
        viewPager.setOnPageChangeListener(this);//注册页面切换监听
        initPoints();
    }

    /**
     * 初始化底部的点
     */
    private void initPoints() {
        for (int i = 0; i < guideImages.length(); i++) {
            View pointView = new View(this);
            // The size is 36 by 36 raw pixels, not density-scaled.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(36, 36);
            pointView.setPadding(5, 5, 5, 5);
            pointView.setLayoutParams(params);
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.guide_point_cur);
            } else {
                pointView.setBackgroundResource(R.drawable.guide_point);
            }
            bottomPointLayout.addView(pointView);
            pointViews.add(pointView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float position0ffset, int position0ffsetPixels) {

    }

    /**
     * 实现页码改变接口方法
     * @param position  页码
     */
    @Override
    public void onPageSelected(int position) {
        updatePoint(position);
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer tag that holds the page index to show.
        int postion = (Integer) v.getTag(); //获取标记
        setCurrentPage(postion);
        updatePoint(postion);
    }

    /**
     *  设置当前的引导页
     */
    private void setCurrentPage(int position) {
        // Out-of-range positions are ignored. With three images, both -1 and 3 return here.
        if (position < 0 || position >= guideImages.length()) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * 更新引导点提示
     */
    private void updatePoint(int position) {
        // Skips out-of-range indexes and the index that is already highlighted. With currentIndex
        // 0 and position 2, dot 0 gets the plain drawable, dot 2 gets the current one, and
        // currentIndex becomes 2.
        if (position < 0 || position > guideImages.length() - 1 || currentIndex == position) {
            return;
        }

        pointViews.get(currentIndex).setBackgroundResource(R.drawable.guide_point);
        pointViews.get(position).setBackgroundResource(R.drawable.guide_point_cur);
        currentIndex = position;
    }
}
