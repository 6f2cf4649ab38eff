/*
 * Loads the user's invite data, draws its link as a QR image into an ImageView, and runs a share
 * dialog with three targets through Umeng's ShareAction. The constructor builds the dialog first
 * and then starts fetchInvite. On success the link replaces shareUrl. A background thread then
 * finds or writes the QR file, named by a hash of the link, and qrHandler loads that file into the
 * ImageView. A tap in the dialog shares the link with the app name, share text and app icon, and
 * shareCallback turns the outcome into a toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.more.model.InviteMo;
import com.rd.zhongqipiaoetong.network.api.ExtraService;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.QrCodeUtils;
import com.rd.zhongqipiaoetong.utils.ServerConfig;
import com.rd.zhongqipiaoetong.utils.ToastUtils;
import com.rd.zhongqipiaoetong.view.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 二维码及分享控制
 */

public class InviteQrShareHelper {

    private Context context;
    private InviteMo inviteInfo; //邀请分享信息
    private ImageView qrImageView;
    private ShareDialog shareDialog;
    /**
     * Starts as the server base address, so a share made before the invite request returns uses
     * that address; a successful fetch replaces it with the invite link.
     */
    private String shareUrl = ServerConfig.getBaseUrl();//分享内容链接
    private View.OnClickListener shareClickListener; //分享点击事件


    /**
     * setupShareDialog runs first so that shareDialog exists before onShareClick can use it.
     */
    public InviteQrShareHelper(Context context, ImageView qrImageView) {
        this.context = context;
        this.qrImageView = qrImageView;

        //初始化分享弹框
        setupShareDialog();
        //初始化分享内容, 如果获取到分享内容会自动更新二维码
        fetchInvite();
    }

    /**
     * 获取邀请信息
     * @return
     */
    public InviteMo getInviteInfo() {
        // Stays null until a fetch succeeds.
        return inviteInfo;
    }

    /**
     * 分享按钮点击事件
     *
     * @param view
     */
    public void onShareClick(View view) {
        // 1. 如果shareUrl没有则重新获取
        if (shareUrl == null) {
            // shareUrl is null only after a response carried a null URL; in that case a new fetch
            // starts and the dialog is not shown on this click.
            fetchInvite();
        } else {
            //2. 显示分享弹框
            shareDialog.show();
        }
    }

    private void setupShareDialog() {
        // The icon image is built once and reused by every share.
        final UMImage image = new UMImage(context, R.drawable.app_icon);
        //分享事件
        shareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the id of the clicked dialog view; any other id skips sharing but
                // still closes the dialog.
                switch (v.getId()) {
                    case R.id.share_wechat:
                        // The share is built on the top activity, not on context, and reads
                        // shareUrl at click time so it uses the latest link.
                        new ShareAction(ActivityUtils.getTopActivity()).setPlatform(ahf.WEIXIN)
                                .setCallback(shareCallback)
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withMedia(image)
                                .withTargetUrl(shareUrl)
                                .share();
                        break;
                    case R.id.share_wxcircle:
                        new ShareAction(ActivityUtils.getTopActivity()).setPlatform(ahf.WEIXIN_CIRCLE)
                                .setCallback(shareCallback)
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withMedia(image)
                                .withTargetUrl(shareUrl)
                                .share();
                        break;
                    case R.id.share_sina:
                        // Unlike the two WeChat cases, this one passes the icon through withExtra
                        // rather than withMedia.
                        new ShareAction(ActivityUtils.getTopActivity()).setPlatform(ahf.SINA)
                                .setCallback(shareCallback)
                                .withText(v.getContext().getString(R.string.umeng_share_content))
                                .withTitle(v.getContext().getString(R.string.app_name))
                                .withExtra(image)
                                .withTargetUrl(shareUrl)
                                .share();
                        break;
                }
                // Runs after every branch, so the dialog closes whether or not a share started.
                shareDialog.dismiss();
            }
        };
        shareDialog = new ShareDialog(context, shareClickListener);
    }

    /**
     * 获取邀请信息
     */
    private void fetchInvite() {
        // The call is registered with CallTracker.show before it is enqueued.
        final Call<InviteMo> inviteMoCall = ApiClient.create(ExtraService.class).userInvite();
        CallTracker.show(inviteMoCall);
        inviteMoCall.enqueue(new ApiCallback<InviteMo>() {
            @Override
            public void onSuccess(Call<InviteMo> call, Response<InviteMo> response) {
                //获取到邀请链接
                shareUrl = response.body().getUrl();
                // Both fields come from the same body; shareUrl is set before the thread below
                // starts, so the thread reads the new link.
                inviteInfo = response.body();
                //获取QR 图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the calling thread because it may read and write files and
                        // build an image; it only posts to qrHandler, which does the view work.
                        File qrFile = new File(qrFilePath(shareUrl));
                        // The file name depends only on the URL's hash, so an existing file is
                        // reused as this link's QR. Otherwise one is created, and the handler is
                        // told only if createQrImage returns true.
                        if(qrFile.exists()){
                            // 文件存在
                            qrHandler.sendEmptyMessage(0);
                        }
                        else if(QrCodeUtils.createQrImage(shareUrl, 500, 500,
                                null,
                                qrFilePath(shareUrl))
                                ) {
                            qrHandler.sendEmptyMessage(0);
                        }
                    }
                }).start();
            }
        });
    }

    private String qrFilePath(String url)
    {
        // The same URL always maps to the same qr_<hash>.jpg path under AppConfig.imageDir.
        return AppConfig.imageDir + File.separator
                + "qr_" + HashUtils.hash(url) +".jpg";
    }

    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates this helper,
     * so handleMessage and the ImageView update run on that thread.
     */
    private Handler qrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The path is worked out again from shareUrl when the message is handled, so it
            // matches the file the thread used unless shareUrl changed in between.
            qrImageView.setImageBitmap(BitmapFactory.decodeFile(
                    qrFilePath(shareUrl)
            ));
        }
    };

    // 友盟分享回调
    private UMShareListener shareCallback = new UMShareListener() {
        @Override
        public void onResult(ahf platform) {
            // Compares the enum constant's name, so saving to favourites gets its own toast and
            // every other platform gets the share-success toast.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                ToastUtils.show(R.string.invitation_collect_success);
            }else {
                ToastUtils.show(R.string.invitation_share_success);
            }

        }
        @Override
        public void onError(ahf platform, Throwable t) {
            ToastUtils.show(R.string.invitation_share_fail);
        }
        @Override
        public void onCancel(ahf platform) {
            ToastUtils.show(R.string.invitation_share_cancel);
        }
    };
}
