/*
 * Backs the account home screen. The constructor asks the grid adapter to add the loan entries,
 * then fetches the account basics and publishes them through the observable accountInfo; a
 * successful fetch starts two more requests, one caching security info and one that may add an
 * experience-bid entry. The other public methods are click handlers: some open a screen directly,
 * some start it from the hosting fragment with a fixed request code, and some first run
 * payment-controller checks on real-name, bank-card and authorization state read from accountInfo.
 * onMenuItemClick maps a menu item's title string resource ID to one of these handlers. Several
 * handlers read accountInfo, so they need a finished loadAccount, and some of them return early
 * while it is still null.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.CreditorListAct;
import com.rd.zhongqipiaoetong.module.account.activity.FinancialRecordsAct;
import com.rd.zhongqipiaoetong.module.account.activity.HuanKuanAct;
import com.rd.zhongqipiaoetong.module.account.activity.InvestmentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.JieKuanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.LoanManageAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyAssetsAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyCouponAct;
import com.rd.zhongqipiaoetong.module.account.activity.MyExpAct;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentRecordAct;
import com.rd.zhongqipiaoetong.module.account.activity.PersonInfoAct;
import com.rd.zhongqipiaoetong.module.account.activity.RechargeAct;
import com.rd.zhongqipiaoetong.module.account.activity.ScoreLogAct;
import com.rd.zhongqipiaoetong.module.account.activity.WithdrawAct;
import com.rd.zhongqipiaoetong.module.account.model.AccountMo;
import com.rd.zhongqipiaoetong.module.account.model.PersonInfoMo;
import com.rd.zhongqipiaoetong.module.account.model.SummaryMo;
import com.rd.zhongqipiaoetong.module.more.activity.MsgManageAct;
import com.rd.zhongqipiaoetong.module.more.activity.RDWebViewAct;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;
import com.rd.zhongqipiaoetong.network.api.AccountService;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.ServerConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 账户首页ViewModel
 */
public class AccountViewModel {
    /**
     * Latest account snapshot, null until the first successful loadAccount. Its show flag is
     * flipped by toggleShow and carried across reloads by loadAccount.
     */
    public ObservableField<AccountMo> accountInfo = new ObservableField<>();
    /**
     * Set once the experience-bid entry has been added, so later reloads do not add it a second
     * time.
     */
    private boolean expBorrowShown = false;
    private boolean loaded = false;
    /**
     * Hosting fragment: it supplies the activity for intents and receives the results for the
     * request codes used below.
     */
    private Fragment fragment;
    /**
     * Grid adapter that gets the loan entries at construction and the experience entry once the
     * server reports one.
     */
    private AccountGridAdapter callback;

    /**
     * The loan items are added before the first request is sent, so they are already in the
     * adapter before loadExpStatus can add the experience item.
     */
    public AccountViewModel(Fragment fragment, AccountGridAdapter callback) {
        this.fragment = fragment;
        this.callback = callback;
        // 借款人入口：借款管理、还款管理、债权管理
        callback.addLoanItems();
        loadAccount();
    }

    /**
     * Public so the screen can refresh. On success it settles the show flag and the username,
     * publishes the snapshot, then sends the two follow-up requests; on failure nothing changes
     * and neither follow-up is sent.
     */
    public void loadAccount() {
        Call<AccountMo> call = ApiClient.create(AccountService.class).basic();
        CallTracker.show(call);
        call.enqueue(new ApiCallback<AccountMo>(true) {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                AccountMo accountMo = response.body();
                // Each response is a fresh object, so the show flag is copied from the previous
                // snapshot. Example: the user hid the amounts with toggleShow and a reload keeps
                // them hidden; only the very first load defaults to shown.
                if (accountInfo.get() == null) {
                    // 首次加载，默认显示金额
                    accountMo.setShow(true);
                } else {
                    // 再次加载，保留当前显示状态
                    accountMo.setShow(accountInfo.get().isShow());
                }
                // Keeps the username in step with ObjectCache both ways: a non-null server value
                // overwrites the cached OauthTokenMo, and a null one is filled from the cache so
                // the view still gets a name.
                if (accountMo.getUsername() != null) {
                    // 更新用户名
                    OauthTokenMo oauthToken = ObjectCache.getInstance().get(OauthTokenMo.class);
                    oauthToken.setHideUserName(accountMo.getUsername());
                    ObjectCache.getInstance().put(OauthTokenMo.class, oauthToken);
                } else {
                    // 未更新用户名从本地拿
                    accountMo.setUsername(ObjectCache.getInstance().get(OauthTokenMo.class).getHideUserName());
                }
                // Published only after the show flag and username are final, so observers see one
                // complete object. The security and experience requests that follow are
                // independent and their callbacks can return in either order.
                accountInfo.set(accountMo);
                // 缓存个人基础信息
                loadSecurityInfo();
                // 检查是否新体验标的
                loadExpStatus();
            }
        });
    }

    /**
     * Stores the response body in ObjectCache under the PersonInfoMo key. Nothing in this class
     * reads it back or updates the UI from it.
     */
    private void loadSecurityInfo() {
        ApiClient.create(AccountService.class).securityInfo().enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                ObjectCache.getInstance().put(PersonInfoMo.class, response.body());
            }
        });
    }

    private void loadExpStatus() {
        ApiClient.create(AccountService.class).isExpOpen().enqueue(new ApiCallback<SummaryMo>() {
            @Override
            public void onSuccess(Call<SummaryMo> call, Response<SummaryMo> response) {
                // The flag check comes first so reloads after the entry exists do nothing. The
                // flag is set only when the server reports an experience bid, so if an earlier
                // load reported none, a later one can still add the entry.
                if (!expBorrowShown && response.body().isHasExpBorrow()) {
                    // 当前有新手体验标，增加“新手体验标”入口
                    callback.addExpItem();
                    expBorrowShown = true;
                }

            }
        });
    }

    /**
     * 我的资产
     *
     * @param view
     */
    public void openMyAssets(View view) {
        // Hands the current snapshot over as the "accountMo" extra. Request code 37 lets the
        // fragment recognise the result when the screen closes.
        Intent intent = new Intent(fragment.getActivity(), MyAssetsAct.class);
        intent.putExtra("accountMo", accountInfo.get());
        fragment.startActivityForResult(intent, 37);
    }

    /**
     * 我的红包
     *
     * @param view
     */
    public void openMyCoupon(View view) {
        // Starts the screen through ActivityUtils, with no fragment involved and no result
        // returned.
        ActivityUtils.startActivity(MyCouponAct.class);
    }

    /**
     * 新手标
     *
     * @param view
     */
    public void openMyExp(View view) {
        ActivityUtils.startActivity(MyExpAct.class);
    }

    /**
     * 投资管理
     *
     * @param view
     */
    public void openInvestmentRecord(View view) {
        ActivityUtils.startActivity(InvestmentRecordAct.class);
    }

    /**
     * 还款计划
     *
     * @param view
     */
    public void openPaymentRecord(View view) {
        ActivityUtils.startActivity(PaymentRecordAct.class);
    }

    /**
     * 受让列表
     *
     * @param view
     */
    public void openCreditorList(View view) {
        ActivityUtils.startActivity(CreditorListAct.class);
    }


    /**
     * 借款管理
     *
     * @param view
     */
    public void openLoanManage(View view) {
        // Starts the screen from the clicked view's context rather than from the fragment.
        view.getContext().startActivity(new Intent(view.getContext(), LoanManageAct.class));
    }

    /**
     * 充值
     *
     * @param view
     */
    public void openRecharge(View view) {
        // Only real-name status and bank number are passed in. toPayment with TYPE_RECHARGE
        // decides whether to continue, and the recharge screen opens with request code 21 only
        // when it returns true.
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        toPaymentMo.setRealNameStatus(accountInfo.get().getRealNameStatus());
        toPaymentMo.setBankNum(accountInfo.get().getBankNum());
        // 检查实名认证和是否绑卡
        if (RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_RECHARGE, toPaymentMo, new ToPaymentCheck(fragment), true)) {
            Intent intent = new Intent(fragment.getActivity(), RechargeAct.class);
            fragment.startActivityForResult(intent, 21);
        }
    }

    /**
     * 提现
     *
     * @param view
     */
    public void openWithdraw(View view) {
        // Same flow as openRecharge, but it also passes whether a payment password is set and uses
        // TYPE_WITHDRAW. The withdraw screen opens with request code 22 only on a true result.
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        toPaymentMo.setRealNameStatus(accountInfo.get().getRealNameStatus());
        toPaymentMo.setBankNum(accountInfo.get().getBankNum());
        toPaymentMo.setHas_set_paypwd(accountInfo.get().isHasSetPayPwd());
        // 检查实名认证和是否绑卡
        if (RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_WITHDRAW, toPaymentMo, new ToPaymentCheck(fragment), true)) {
            Intent intent = new Intent(fragment.getActivity(), WithdrawAct.class);
            fragment.startActivityForResult(intent, 22);
        }
    }

    /**
     * 消息管理
     *
     * @param view
     */
    public void openMsgManage(View view) {
        Intent intent = new Intent(fragment.getActivity(), MsgManageAct.class);
        // Request code 5 marks the result of the message screen for the fragment.
        fragment.startActivityForResult(intent, 5);
    }

    /**
     * 个人信息
     *
     * @param view
     */
    public void openPersonInfo(View view) {
        Intent intent = new Intent(fragment.getActivity(), PersonInfoAct.class);
        // Request code 34 marks the result of the personal-info screen for the fragment.
        fragment.startActivityForResult(intent, 34);
    }

    /**
     * 智投宝详情
     *
     * @param view
     */
    public void openAutoToPayment(View view) {
        // Returns silently until an account snapshot exists, because the checks below read it.
        if (accountInfo.get() == null) {
            return;
        }
        // 实名检查
        ToPaymentMo toPaymentMo = new ToPaymentMo();
        // toAuto checks real-name status together with the authorization flag and authorization
        // type.
        toPaymentMo.setRealNameStatus(accountInfo.get().getRealNameStatus());
        toPaymentMo.setAuthorize(accountInfo.get().isAuthorize());
        toPaymentMo.setAuthorizeType(accountInfo.get().getAuthorizeType());
        // 开启投标授权
        if (RDPayment.getInstance().getPayController().toAuto(toPaymentMo, new ToPaymentCheck(fragment), true)) {
            // Reached only when toAuto returns true. It opens the web view on the auto-tender init
            // page with a title, needGoBack and isClose set to true.
            Intent intent = new Intent();
            intent.putExtra("title", fragment.getActivity().getString(R.string.account_to_auto));
            intent.putExtra("needGoBack", true);
            intent.putExtra("isClose", true);
            intent.putExtra("url", ServerConfig.toFullUrl(ServerConfig.buildPath("account/borrowAutoTender/getBorrowAutoTenderInitPage")));
            ActivityUtils.startActivity(RDWebViewAct.class, intent);
        }
    }

    /**
     * 积分记录
     *
     * @param view
     */
    public void openScoreLog(View view) {
        ActivityUtils.startActivity(ScoreLogAct.class);
    }


    /**
     * 生钱宝
     *
     * @param view
     */
    public void openSlbWealth(View view) {
        // Only real-name status 0 triggers the prompt. Any other value opens
        // the page.
        if (accountInfo.get() == null) {
            return;
        }
        if (accountInfo.get().getRealNameStatus() == 0) {
            LoginDialogs.promptRealNameAuth(fragment);
        } else {
            // The web view gets a title, needGoBack and the full URL of the page; unlike the
            // auto-tender page, no isClose extra is set.
            Intent intent = new Intent();
            intent.putExtra("title", fragment.getActivity().getString(R.string.account_slb));
            intent.putExtra("needGoBack", true);
            intent.putExtra("url", ServerConfig.getFullUrl(ServerConfig.buildPath("invest/interestGeneratedWealth.html")));
            ActivityUtils.startActivity(RDWebViewAct.class, intent);
        }
    }

    /**
     * 财务记录
     *
     * @param view
     */
    public void openFinancialRecords(View view) {
        ActivityUtils.startActivity(FinancialRecordsAct.class);
    }

    /**
     * 商城
     *
     * @param view
     */
    public void openMall(View view) {
        // Reads no account data, so it works before loadAccount finishes. The URL comes from
        // WebUrls.MALL_URL.
        Intent intent = new Intent();
        intent.putExtra("title", fragment.getActivity().getString(R.string.account_mall));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerConfig.toFullUrl(WebUrls.MALL_URL));
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 任务
     *
     * @param view
     */
    public void openTask(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", fragment.getActivity().getString(R.string.account_task));
        intent.putExtra("needGoBack", true);
        intent.putExtra("url", ServerConfig.toFullUrl(WebUrls.TASK_URL));
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }

    /**
     * 风险测评
     *
     * @param view
     */
    public void openRisk(View view) {
        // Same gating as openSlbWealth: nothing happens while the snapshot is null, status 0 shows
        // the real-name prompt, and any other status opens the risk page.
        if (accountInfo.get() != null) {
            if (accountInfo.get().getRealNameStatus() == 0) {
                LoginDialogs.promptRealNameAuth(fragment);
            } else {
                Intent intent = new Intent();
                intent.putExtra("title", fragment.getActivity().getString(R.string.account_risk));
                intent.putExtra("needGoBack", true);
                //测评
                intent.putExtra("url", ServerConfig.toFullUrl(WebUrls.RISK_URL));
                ActivityUtils.startActivity(RDWebViewAct.class, intent);
            }
        }
    }

    /**
     * 按菜单项标题资源ID分发点击事件
     *
     * @param view
     * @param event
     */
    public void onMenuItemClick(View view, int event) {
        // The event is the menu item's title string resource ID; any ID not listed falls to
        // default and is ignored. Example: account_loan_manage goes to openJieKuanManage, while
        // loan_title goes to openLoanManage.
        switch (event) {
            case R.string.account_asset_statistics: // 资产统计
                openMyAssets(view);
                break;
            case R.string.account_loan_manage: // 借款管理
                openJieKuanManage(view);
                break;
            case R.string.account_my_red_packet: // 我的红包
                openMyCoupon(view);
                break;
            case R.string.account_to_transfer: // 债权转让
                openCreditorList(view);
                break;
            case R.string.account_exp: // 体验标
                openMyExp(view);
                break;
            case R.string.account_invest_manage: // 投资管理
                openInvestmentRecord(view);
                break;
            case R.string.account_payment_plan: // 还款计划
                openPaymentRecord(view);
                break;
            case R.string.account_slb: // 生钱宝
                openSlbWealth(view);
                break;
            case R.string.account_mall: // 积分商城
                openMall(view);
                break;
            case R.string.account_repayment_manage: //还款管理
                openHuanKuan(view);
                break;
            case R.string.loan_title: // 债权管理
                openLoanManage(view);
                break;
            case R.string.account_task: //任务
                openTask(view);
                break;
            case R.string.account_to_auto: // 智投宝
                openAutoToPayment(view);
                break;
            case R.string.account_risk: // 风险测评
                openRisk(view);
                break;
            case R.string.account_score_log: // 积分记录
                openScoreLog(view);
                break;
            case R.string.account_log: // 财务记录
                openFinancialRecords(view);
                break;
            default:
                break;
        }
    }

    /**
     * Loan-management screen reached from the account_loan_manage menu item.
     */
    public void openJieKuanManage(View view) {
        ActivityUtils.startActivity(JieKuanManageAct.class);
    }

    /**
     * Repayment-management screen reached from the account_repayment_manage menu item.
     */
    public void openHuanKuan(View view) {
        ActivityUtils.startActivity(HuanKuanAct.class);
    }

    /**
     * Flips the show flag on the current snapshot in place and swaps the icon to match. The view
     * passed in must be an ImageView, or the cast throws ClassCastException. The flag is kept
     * across reloads by loadAccount.
     */
    public void toggleShow(View view) {
        if (accountInfo.get() == null) {
            return;
        }
        if (accountInfo.get().isShow()) {
            accountInfo.get().setShow(false);
            ((ImageView) view).setImageResource(R.drawable.asset_icon_hide);
        } else {
            accountInfo.get().setShow(true);
            ((ImageView) view).setImageResource(R.drawable.asset_icon_show);
        }
    }
}
