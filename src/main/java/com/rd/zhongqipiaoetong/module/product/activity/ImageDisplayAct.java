/*
 * Shows the images whose paths come in the "list" extra, starting at the "position" extra. Both
 * values and the binding are handed to an ImageDisplayPresenter set as the view model.
 */
package com.rd.zhongqipiaoetong.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.ImageDisplayActBinding;
import unnamed.ImageDisplayPresenter;

public class ImageDisplayAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageDisplayActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_imagedisplay_act);
        // Without a "position" extra the display starts at index 0.
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<String> imgPath = getIntent().getStringArrayListExtra("list");
        binding.setViewModel(new ImageDisplayPresenter(binding, position, imgPath));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("查看图片");
    }
}
