/*
 * Holds the click targets the More screen's binding calls, plus an info text field it shows. Most
 * handlers open another screen. Feedback, activities, help and customer service open their own
 * screens. The message list, article list and about page load a server page into RDWebViewAct,
 * with the title and the needGoBack and isClose flags passed as extras. The invitation entry
 * checks the login state first and sends a logged-out user to LoginAct.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.CustomServiceAct;
import com.rd.zhongqipiaoetong.module.more.activity.ActivityAct;
import com.rd.zhongqipiaoetong.module.more.activity.FeedBackAct;
import com.rd.zhongqipiaoetong.module.more.activity.HelpCenterAct;
import com.rd.zhongqipiaoetong.module.more.activity.InvitationAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.more.model.InviteMo;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ServerConfig;
import com.rd.zhongqipiaoetong.view.ShareDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 更多Fragment：消息中心，活动等不同点击handler
 */

public class MoreClickHandler {
    /**
     * Observable, so bound views update when it is set; it is filled once from AppConfig in the
     * constructor.
     */
    public ObservableField<String> infoText = new ObservableField<>();

    private MoreFragBinding moreFragBinding;
    private ShareDialog shareDialog;
    private View.OnClickListener shareClickListener; //分享点击事件
    private String shareUrl = ServerConfig.getBaseUrl();//分享内容链接

    /**
     * The binding is kept so the handlers can reach a Context for string resources.
     */
    public MoreClickHandler(MoreFragBinding moreFragBinding) {
        this.moreFragBinding = moreFragBinding;
        infoText.set(AppConfig.getInfoText());
    }


    /***
     *打开意见反馈
     * @param view
     */
    public void openFeedback(View view) {
        // Starts the activity from the clicked view's own context, where the other handlers go
        // through ActivityUtils.
        view.getContext().startActivity(new Intent(view.getContext(), FeedBackAct.class));
    }

    /***
     * 打开消息中心
     * @param view
     */
    public void openMsgArticles(View view) {
        Intent intent = new Intent();
        // The title is a string resource read through the binding's root view context.
        intent.putExtra("title", moreFragBinding.getRoot().getContext().getString(R.string.more_msg));
        intent.putExtra("needGoBack", true);
        intent.putExtra("isClose", true);
        // The two article handlers differ only in title and type: type=1 here and type=2 in
        // openWebArticles. The '&' assumes buildUrl's result already has a query string.
        intent.putExtra("url", PasswordFilters.buildUrl("/app/column/articleListPage") + "&type=1");
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 打开文章列表（type=2）
     * @param view
     */
    public void openWebArticles(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", moreFragBinding.getRoot().getContext().getString(R.string.more_web));
        intent.putExtra("needGoBack", true);
        intent.putExtra("isClose", true);
        intent.putExtra("url", PasswordFilters.buildUrl("/app/column/articleListPage") + "&type=2");
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /***
     * 关于我们
     * @param view
     */
    public void openAboutUs(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", "关于我们");
        intent.putExtra("needGoBack", true);
        intent.putExtra("isClose", true);
        // Same page as the two article handlers, but with no type parameter and a literal title
        // instead of a resource.
        intent.putExtra("url", PasswordFilters.buildUrl("/app/column/articleListPage"));
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /***
     * 活动
     * @param view
     */
    public void openActivities(View view) {
        ActivityUtils.startActivity(ActivityAct.class);
    }

    /***
     * 邀请好友
     * @param view
     */
    public void openInvitation(View view) {
        // A logged-out user is sent to LoginAct instead of the invitation screen.
        if(MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(InvitationAct.class);
        } else {
            ActivityUtils.startActivity(LoginAct.class);
        }
    }

    /***
     * 帮助中心
     * @param view
     */
    public void openHelpCenter(View view) {
        ActivityUtils.startActivity(HelpCenterAct.class);
    }

    private void showShareDialog(View view) {
        // The dialog is shown only from the success callback, after shareUrl holds the link from
        // the response.
        final Call<InviteMo> inviteMoCall = ApiClient.create(ExtraService.class).userInvite();
        CallTracker.show(inviteMoCall);
        inviteMoCall.enqueue(new ApiCallback<InviteMo>() {
            @Override
            public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                shareUrl = response.body().getUrl();
                shareDialog.show();
            }
        });
    }

    /***
     * 客服中心
     * @param view
     */
    public void openCustomService(View view) {
        ActivityUtils.startActivity(CustomServiceAct.class);
    }

    //空点击事件
    public void noop(View view) {
    }
}
