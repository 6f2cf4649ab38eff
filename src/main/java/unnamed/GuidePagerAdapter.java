/*
 * Pages through a fixed list of guide views in a ViewPager and moves the user into MainAct from
 * the last page. Building the last page schedules the switch after 3000 ms, and tapping it
 * schedules one after 1000 ms. Each scheduled switch first clears the first-launch flag keyed by
 * the version name. The shared enteredMain flag lets only the first switch that fires start
 * MainAct and finish the guide activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * GuidePagerAdapter - 引导安装页ViewPager.Adapter
 */

public class GuidePagerAdapter extends PagerAdapter {
    private ArrayList<View> pages;
    /**
     * Set only through compareAndSet, so overlapping delayed threads start MainAct at most once.
     */
    private final AtomicBoolean enteredMain = new AtomicBoolean(false);
    public GuidePagerAdapter(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return pages == null ? 0 : pages.size();
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        // This runs when the page is built, not when it becomes visible, so a ViewPager that
        // builds the last page ahead of time also starts its timer then.
        enterMainAfterDelay(view, position, 3000);
        pages.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMainAfterDelay(v, position, 1000);
            }
        });

        ((ViewPager) view).addView(pages.get(position), 0);
        return pages.get(position);
    }

    private void enterMainAfterDelay(View view, final int position, final long delay) {
        // Only the last position schedules anything; on every other page this method returns at
        // once.
        if(position == pages.size()-1) {
            final Context context = view.getContext();
            // 最后一页做为判断何时进入应用的分页
            // 更新已进入应用的标志
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        DeviceUtil.put("is_first_in-" + AppConfig.getVersionName() ,
                                false);
                        Thread.sleep(delay);
                        // context is cast to Activity; the isFinishing check skips the switch if
                        // the guide is already closing.
                        if (!((Activity) context).isFinishing() && enteredMain.compareAndSet(false, true)) {
                            context.startActivity(new Intent(context, MainAct.class));
                            ((Activity) context).finish();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
