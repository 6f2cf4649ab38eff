/*
 * Shows a product's images in the shared recycler layout. The product model comes from the
 * "productInfo" argument that newInstance stores. When its borrow data has a non-empty image list,
 * bindImages prefixes each URL with the model's image domain and hands the list to the view model;
 * otherwise the view model gets a null list. The background is set to white before the bindings
 * run.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.common.ui.BaseFragment;
import com.rd.zhongqipiaoetong.module.product.model.ProductInfoMo;

import java.util.List;

/**
 * 产品图片Fragment
 */
public class ProductImageFragment extends BaseFragment {

    private CommonRecyclerViewBinding binding;
    private ProductInfoMo productInfo;
    private ProductImageListViewModel imageAdapter;

    public static ProductImageFragment newInstance(ProductInfoMo data) {
        ProductImageFragment fragment = new ProductImageFragment();
        Bundle args = new Bundle();
        args.putSerializable("productInfo", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.common_recycler_view, container, false);

        // getSerializable returns null when the arguments lack this key, and that case falls to
        // the null-list branch below.
        productInfo = (ProductInfoMo) getArguments().getSerializable("productInfo");
        imageAdapter = new ProductImageListViewModel();
        if (productInfo != null && productInfo.getBorrowVO().getBorrowImageList()
                != null && productInfo.getBorrowVO().getBorrowImageList().size() > 0) {
            bindImages(productInfo.getBorrowVO().getBorrowImageList(), productInfo.getQiniu_domain());
        } else {
            // The cast makes the null match the List form of setImageList.
            imageAdapter.setImageList((List<ProductInfoMo.ImageList>) null);
        }
        binding.setConfig(imageAdapter);
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    /**
     * This changes each image in place. A domain "d/" plus "a.jpg" gives "d/a.jpg". A second call
     * on the same list leaves a URL that already starts with the domain as it is.
     */
    public void bindImages(List<ProductInfoMo.ImageList> data, String qiniuImageUrl) {

        // 加上云端域名
        for (ProductInfoMo.ImageList image : data) {
            // String.valueOf turns a null domain or a null URL into the text "null" instead of
            // throwing.
            String prefix = String.valueOf(qiniuImageUrl);
            String url = String.valueOf(image.getImageUrl());
            if (!url.startsWith(prefix)) {
                image.setImageUrl(prefix + url);
            }
        }
        imageAdapter.setImageList(data);
    }
}
