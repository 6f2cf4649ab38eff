/*
 * Shows a product's images as a list. setImageList appends each non-empty batch to both imageList
 * and items. A tap opens ImageDisplayAct with the tapped position and the URLs of every image
 * held.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseListAdapter;
import com.rd.zhongqipiaoetong.module.product.activity.ImageDisplayAct;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductImageListViewModel extends BaseListAdapter<ProductInfoMo.ImageList> {
    private List<ProductInfoMo.ImageList> imageList;

    public ProductImageListViewModel() {
        status = -1;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position, ProductInfoMo.ImageList item) {
        holder.bind(BR.item, R.layout.product_borrower_info_list_item)
                .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        ArrayList<String> list = new ArrayList<>();
                        // imageList is filled along with items, so rows that can be tapped imply
                        // it is non-null.
                        for (ProductInfoMo.ImageList imageList : imageList) {
                            list.add(imageList.getImageUrl());
                        }
                        intent.putExtra("list", list);
                        ActivityUtils.startActivity(ImageDisplayAct.class, intent);
                    }
                });
    }

    public void setImageList(List<ProductInfoMo.ImageList> list) {
        // Loading ends on every call, including null or empty input, which only sets the
        // empty-record prompt.
        loadState.setLoading(false);
        if (list == null || list.size() == 0) {
            loadState.setPrompt(R.string.empty_record);
        } else {
            if (this.imageList == null) {
                this.imageList = new ArrayList<>();
            }
            // Batches are appended, so a second call adds to the images already shown.
            this.imageList.addAll(list);
            items.addAll(list);
        }
    }
}
