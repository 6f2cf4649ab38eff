package com.rd.zhongqipiaoetong.common.ui;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import unnamed.ItemCreator;
import unnamed.PtrRefreshHandler;

/**
 * 列表页ViewModel基类
 * <p>
 * A BaseListAdapter whose screen layout reads the handler as header, the items as list and the
 * row chooser as itemCreator; each is the same object as refreshListener, items and gridItems.
 */
public abstract class BaseListViewModel<T> extends BaseListAdapter<T> {

    public final ObservableField<PtrRefreshHandler> header = refreshHandler;

    public final ObservableArrayList<T> list = items;

    public final ItemCreator<T> itemCreator = rows;
}
