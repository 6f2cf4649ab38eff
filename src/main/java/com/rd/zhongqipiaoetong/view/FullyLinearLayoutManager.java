package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.LayoutManagerFactory;

/**
 * 完全展开的列表: a vertical list that takes the height of all its items and does not scroll by
 * itself, for a list inside a scrolling page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * For bindLayoutManager: each list gets its own manager.
     */
    public static LayoutManagerFactory.Creator factory() {
        return new LayoutManagerFactory.Creator() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new FullyLinearLayoutManager(recyclerView.getContext());
            }
        };
    }
}
