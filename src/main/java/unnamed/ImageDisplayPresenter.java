/*
 * Shows a pager with one image page per URL, starting at the given position, and a text reading
 * "n/total". The page listener and the constructor both set that text through showPosition. Pages
 * are ImageViews loaded with Glide and cleared when the pager drops them.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片：one page per image, starting at the one tapped, with "n/total" below.
 */
public class ImageDisplayPresenter {

    private final ImageDisplayActBinding binding;
    private final List<String> urls;

    public ImageDisplayPresenter(ImageDisplayActBinding binding, int position, ArrayList<String> urls) {
        this.binding = binding;
        // A null list becomes empty. The pager then has no pages and the text is blank.
        this.urls = urls != null ? urls : new ArrayList<String>();
        binding.imageViewPager.setAdapter(new ImagePagerAdapter());
        binding.imageViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // An out-of-range start falls back to the first page. For example, position 5 with 3 URLs
        // starts at 0.
        int start = position >= 0 && position < this.urls.size() ? position : 0;
        binding.imageViewPager.setCurrentItem(start, false);
        // The text is set directly here, so the first page does not rely on the listener firing
        // for setCurrentItem.
        showPosition(start);
    }

    private void showPosition(int position) {
        // Position is zero-based, so the second of five images reads "2/5".
        binding.imageDisplayText.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page's view is also its key object, as instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The view is added before the load, so it is already in the pager when Glide fills
            // it.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Clearing first cancels any load still pending for the removed view.
            Glide.clear(view);
            container.removeView(view);
        }
    }
}
