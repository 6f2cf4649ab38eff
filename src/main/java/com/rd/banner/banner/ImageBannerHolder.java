/*
 * Base holder for one banner page: createView builds a single ImageView stretched to fill its
 * bounds, and updateView loads the item's image URL into it with Glide, showing the default
 * drawable until the load completes, and passes taps to the subclass's onItemClick with that
 * page's position.
 */
package com.rd.banner.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.rd.banner.R;

import com.bumptech.glide.Glide;

public abstract class ImageBannerHolder implements Banner.Holder<BannerItem> {

	private ImageView imageView;

	@Override
	public View createView(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	@Override
	public void updateView(Context context, final int position, BannerItem data) {
		Glide.with(context).load(data.getImageUrl())
				.placeholder(R.drawable.banner_default).into(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onItemClick(position);
			}
		});
	}

	protected abstract void onItemClick(int position);
}
