package com.rd.zhongqipiaoetong.view.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rd.zhongqipiaoetong.BR;

/**
 * 页面加载状态, shown by a PageLoadingView over a list: while loading is set the view is shown,
 * with a spinner until a prompt (such as "暂无记录") is given. A list starts out of loading state,
 * so a screen that loads its first page only while its list is loading leaves that page to the
 * handler bound to the list's frame; an empty result sets the prompt, which shows the view.
 */
public class EmptyState extends BaseObservable {

    private boolean loading;
    private int prompt;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Turning loading on shows the spinner again in place of any prompt.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading && prompt != 0) {
            prompt = 0;
            notifyPropertyChanged(BR.prompt);
        }
        notifyPropertyChanged(BR.loading);
    }

    /**
     * The string resource shown in place of the spinner, 0 for none.
     */
    @Bindable
    public int getPrompt() {
        return prompt;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
        notifyPropertyChanged(BR.prompt);
        if (!loading) {
            loading = true;
            notifyPropertyChanged(BR.loading);
        }
    }
}
