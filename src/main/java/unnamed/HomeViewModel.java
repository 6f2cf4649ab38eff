/*
 * Runs the home screen: it loads the featured products and the activities, feeds the banner, and
 * handles the entry, notice and shortcut clicks. The constructor installs one refresh handler, and
 * both its first load and each pull fire the two requests together. Each response replaces its own
 * list and toggles its empty view. The activity response also rebuilds the banner pages from the
 * same list. Product clicks go through openProduct, which sends logged-out users to login.
 * Activity and banner clicks go through openWeb, which ignores items without a link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.rd.banner.banner.Banner;
import com.rd.banner.banner.BannerItem;
import com.rd.banner.banner.ImageBannerHolder;
import com.rd.zhongqipiaoetong.BR;
import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.activity.ActivityAct;
import com.rd.zhongqipiaoetong.module.more.activity.HelpCenterAct;
import com.rd.zhongqipiaoetong.module.more.activity.InvitationAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.more.model.ActivityMo;
import com.rd.zhongqipiaoetong.module.product.activity.FinancingDetailAct;
import com.rd.zhongqipiaoetong.module.product.activity.NewProductAct;
import com.rd.zhongqipiaoetong.module.product.activity.SecurityAct;
import com.rd.zhongqipiaoetong.module.product.model.FinancingMo;
import com.rd.zhongqipiaoetong.module.product.model.ProductMoList;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页ViewModel：轮播图、快捷入口、精选理财和活动资讯
 */
public class HomeViewModel {

    /** 首页最多显示的产品数 */
    private static final int PRODUCT_COUNT = 3;
    /** 首页最多显示的活动数 */
    private static final int ACTIVITY_COUNT = 3;
    /** 轮播图最多张数 */
    private static final int BANNER_COUNT = 5;

    public final ObservableList<FinancingMo> productData = new ObservableArrayList<>();
    public final ObservableList<ActivityMo.Activity> activityData = new ObservableArrayList<>();
    /**
     * Set once in the constructor, holding the handler that starts both loads.
     */
    public final ObservableField<PtrRefreshHandler> refreshHandler = new ObservableField<>();
    public int productSpan = 1;
    public int activitySpan = 1;

    private final HomeFragBinding binding;
    /**
     * Shared by loadActivities, which refills it, and the banner holders, which read it by
     * position when a page is clicked.
     */
    private final List<BannerItem> bannerItems = new ArrayList<>();

    /**
     * 精选理财：点击与产品列表相同，需先登录
     */
    public final ItemLayout<FinancingMo> productItemLayout = new ItemLayout<FinancingMo>() {
        @Override
        public void bind(BindingViewHolder holder, int position, FinancingMo item) {
            // Each row binds the product to BR.info in home_financing_list_item.
            holder.bind(BR.info, R.layout.home_financing_list_item)
                    .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The product is read from productData at click time, so the row opens
                            // whatever is at that position after the latest refresh.
                            openProduct(productData.get(position));
                        }
                    });
        }

        @Override
        public int getSpanCount() {
            // There is only one row layout.
            return 1;
        }
    };

    /**
     * 活动资讯：有链接的活动打开网页
     */
    public final ItemLayout<ActivityMo.Activity> activityItemLayout = new ItemLayout<ActivityMo.Activity>() {
        @Override
        public void bind(BindingViewHolder holder, int position, ActivityMo.Activity item) {
            holder.bind(BR.item, R.layout.home_list_item)
                    .setOnItemClickListener(new BindingViewHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ActivityMo.Activity activity = activityData.get(position);
                            // An activity without a URL does nothing when clicked, because openWeb
                            // skips it.
                            openWeb(activity.getTitle(), activity.getUrl());
                        }
                    });
        }

        @Override
        public int getSpanCount() {
            return 1;
        }
    };

    public HomeViewModel(HomeFragBinding binding) {
        this.binding = binding;
        // onInit loads on first entry and onRefreshBegin loads on a pull. Each passes the frame to
        // both requests' callbacks.
        refreshHandler.set(new PtrRefreshHandler() {
            @Override
            public void onInit(PtrClassicFrameLayout frame) {
                // 首次进入加载
                loadProducts(frame);
                loadActivities(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadProducts(frame);
                loadActivities(frame);
            }
        });
    }

    /**
     * 精选理财：第一页的前几个产品
     */
    private void loadProducts(PtrFrameLayout frame) {
        ApiClient.create(ProductService.class).investList(1)
                .enqueue(new ApiCallback<ProductMoList>(frame) {
                    @Override
                    public void onSuccess(Call<ProductMoList> call, Response<ProductMoList> response) {
                        List<FinancingMo> list = response.body().getTenderList();
                        productData.clear();
                        if (list != null) {
                            // Keeps at most PRODUCT_COUNT. For example, a page of 5 shows the
                            // first 3, and a page of 2 shows both.
                            productData.addAll(list.subList(0, Math.min(PRODUCT_COUNT, list.size())));
                        }
                        // A null or empty list leaves productData empty, which shows the empty
                        // notice.
                        binding.investEmpty.setVisibility(productData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * 活动第一页：有图片的做轮播图，前几个显示在活动资讯
     */
    private void loadActivities(PtrFrameLayout frame) {
        ApiClient.create(ExtraService.class).getActivity(1)
                .enqueue(new ApiCallback<ActivityMo>(frame) {
                    @Override
                    public void onSuccess(Call<ActivityMo> call, Response<ActivityMo> response) {
                        List<ActivityMo.Activity> list = response.body().getActivityList();
                        if (list == null) {
                            // A null list becomes empty, so the activity list and the banner are
                            // cleared rather than left stale.
                            list = new ArrayList<>();
                        }
                        // The image domain is copied onto every item before it is shown.
                        for (ActivityMo.Activity a : list) {
                            // Every item gets the same image host from the response, before the
                            // lists below read their image URLs.
                            a.setImageHost(response.body().getQiniuDomain());
                        }
                        activityData.clear();
                        activityData.addAll(list.subList(0, Math.min(ACTIVITY_COUNT, list.size())));
                        binding.activityEmpty.setVisibility(activityData.isEmpty() ? View.VISIBLE : View.GONE);

                        bannerItems.clear();
                        for (ActivityMo.Activity a : list) {
                            // The banner draws on the whole page, not only the first three items,
                            // and skips items with no image. For example, with 8 activities where
                            // the 2nd has no image, the banner gets items 1, 3, 4, 5 and 6.
                            if (bannerItems.size() < BANNER_COUNT && !TextUtils.isEmpty(a.getWholeImageUrl())) {
                                bannerItems.add(new BannerItem(a.getWholeImageUrl(), a.getTitle(), a.getUrl()));
                            }
                        }
                        // The pages are replaced after each load, including with an empty list.
                        showBanner();
                    }
                });
    }

    private void showBanner() {
        binding.banner.setPages(new Banner.HolderCreator<BannerItem>() {
            @Override
            public Banner.Holder<BannerItem> createHolder() {
                return new ImageBannerHolder() {
                    @Override
                    protected void onItemClick(int position) {
                        // The position indexes bannerItems as it is at click time.
                        BannerItem item = bannerItems.get(position);
                        openWeb(item.getTitle(), item.getLinkUrl());
                    }
                };
            }
        }, bannerItems);
    }

    /**
     * 新手指引
     */
    public void onEntryOneClick(View view) {
        ActivityUtils.startActivity(HelpCenterAct.class);
    }

    /**
     * 活动中心
     */
    public void onEntryTwoClick(View view) {
        ActivityUtils.startActivity(ActivityAct.class);
    }

    /**
     * 安全保障
     */
    public void onEntryThreeClick(View view) {
        ActivityUtils.startActivity(SecurityAct.class);
    }

    /**
     * 邀请好友，未登录先登录
     */
    public void onEntryFourClick(View view) {
        // Invitations need a login. Logged-out users get the login screen instead.
        if (MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(InvitationAct.class);
        } else {
            ActivityUtils.startActivity(LoginAct.class);
        }
    }

    /**
     * 精选理财：切换到产品列表
     */
    public void onEntryFiveClick(View view) {
        Intent intent = new Intent();
        // The isProduct extra asks MainAct to open on the product list.
        intent.putExtra("isProduct", true);
        ActivityUtils.startActivity(MainAct.class, intent);
    }

    /**
     * 网站公告
     */
    public void onTipClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent();
        intent.putExtra("title", context.getString(R.string.more_web));
        intent.putExtra("needGoBack", true);
        intent.putExtra("isClose", true);
        // The page's URL is built by PasswordFilters.buildUrl, and then "&type=2" is added to its
        // end.
        intent.putExtra("url", PasswordFilters.buildUrl("/app/column/articleListPage") + "&type=2");
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 快捷投资：打开第一个精选产品，没有产品时打开产品列表
     */
    public void onShortcutClick(View view) {
        // With no featured product loaded, the shortcut falls back to the product list.
        if (productData.isEmpty()) {
            onEntryFiveClick(view);
        } else {
            openProduct(productData.get(0));
        }
    }

    private void openProduct(FinancingMo product) {
        if (!MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(LoginAct.class);
        } else if (product.getClassify() == 4) {
            Intent intent = new Intent();
            intent.putExtra("id", product.getId());
            ActivityUtils.startActivity(NewProductAct.class, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("id", product.getId());
            intent.putExtra("name", product.getName());
            ActivityUtils.startActivity(FinancingDetailAct.class, intent);
        }
    }

    private void openWeb(String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("title", title);
            // The link is passed through PasswordFilters.appendParams before the web screen opens
            // it.
            intent.putExtra("url", PasswordFilters.appendParams(url));
            ActivityUtils.startActivity(RDWebViewAct.class, intent);
        }
    }
}
