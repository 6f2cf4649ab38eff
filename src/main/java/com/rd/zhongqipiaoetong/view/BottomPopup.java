/*
 * Popup that shows the bottom_popup layout across the full width. Both photo choices first dismiss
 * the popup and then pass the clicked view to the caller's listener; the cancel item only
 * dismisses.
 */
package com.rd.zhongqipiaoetong.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.rd.zhongqipiaoetong.R;

/**
 * 底部弹窗 for choosing an avatar: 拍照 (popup_take_photo) and 从相册选择 (popup_choose_photo)
 * close the popup and go to the listener, which tells them apart by id; 取消 only closes it.
 */
public class BottomPopup extends PopupWindow {

    public BottomPopup(Context context, final View.OnClickListener listener) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.bottom_popup, null);
        View.OnClickListener choiceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be null, and then a choice just closes the popup.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        content.findViewById(R.id.popup_take_photo).setOnClickListener(choiceListener);
        content.findViewById(R.id.popup_choose_photo).setOnClickListener(choiceListener);
        content.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a transparent background drawable, lets a
        // touch outside the content or the back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
