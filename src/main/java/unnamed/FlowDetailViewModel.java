/*
 * Backs the detail screen for a flow product identified by flowId. Refresh-begin loads the detail
 * into flowDetail and sets the progress bar from its scales value. The info, invest-list, rate and
 * invest handlers act only once a detail is present. Investing asks the server to initialize the
 * flow investment and feeds the pay-password and authorization flags to the payment controller. On
 * acceptance it opens the investment screen with both the detail and the initialize reply; a
 * real-name failure instead offers a dialog leading to the payment account screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.zhongqipiaoetong.R;
import com.rd.zhongqipiaoetong.module.account.activity.PaymentAccountAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowInvestListAct;
import com.rd.zhongqipiaoetong.module.product.activity.FlowInvestmentAct;
import com.rd.zhongqipiaoetong.module.product.activity.ProductInfoAct;
import com.rd.zhongqipiaoetong.module.product.model.FlowDetailMo;
import com.rd.zhongqipiaoetong.module.product.model.FlowInitMo;
import com.rd.zhongqipiaoetong.network.api.ProductService;
import com.rd.zhongqipiaoetong.payment.PayController;
import com.rd.zhongqipiaoetong.payment.RDPayment;
import com.rd.zhongqipiaoetong.payment.ToPaymentCheck;
import com.rd.zhongqipiaoetong.payment.ToPaymentMo;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.DialogUtils;
import com.rd.zhongqipiaoetong.utils.FormatUtils;
import com.rd.zhongqipiaoetong.view.dialog.AlertDialogBuilder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

public class FlowDetailViewModel {

    /**
     * Null until the first successful load. Each click handler checks it before acting.
     */
    public ObservableField<FlowDetailMo> flowDetail = new ObservableField<>();

    private String flowId;

    /**
     * Built on the first rate tap and reused afterwards, so it keeps the figures from that first
     * tap.
     */
    private Dialog dialog;

    public final ObservableField<PtrRefreshHandler> ptrHandler = new ObservableField<>();

    public ObservableField<Float> progress = new ObservableField<>();
    private ProductFlowDetailActBinding binding;

    public FlowDetailViewModel(String flowId, ProductFlowDetailActBinding binding) {
        this.binding = binding;
        this.flowId = flowId;
        ptrHandler.set(new PtrRefreshHandler() {
            @Override
            public void onUIRefreshPrepare() {

            }

            @Override
            public void onUIReset(PtrClassicFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadDetail(frame);
            }
        });
    }

    /**
     * Fetches the detail by flowId and passes ptr and true to the callback. On success it stores
     * the detail before updating the progress bar from it.
     */
    public void loadDetail(PtrFrameLayout ptr) {
        Call<FlowDetailMo> call = ApiClient.create(ProductService.class)
                .flowDetail(flowId);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<FlowDetailMo>(ptr, true) {
            @Override
            public void onSuccess(Call<FlowDetailMo> call, Response<FlowDetailMo> response) {
                flowDetail.set(response.body());
                // Scales is multiplied by 100 before formatting as a percent; for example, 0.456
                // becomes about 45.6.
                binding.countProgress.setScale(Float.valueOf(FormatUtils.formatPercent(Double.valueOf(flowDetail.get().getScales() * 100.0))));
            }
        });
    }

    /**
     * Opens product info without fetching anything first, flagging it as a flow product with
     * flowId as the uuid. The loaded detail only gates the tap.
     */
    public void openProductInfo(View view) {
        if (flowDetail.get() != null) {
            Intent intent = new Intent();
            intent.putExtra("isFlow", true);
            intent.putExtra("uuid", flowId);
            intent.putExtra("isBondDetail", false);
            ActivityUtils.startActivity(ProductInfoAct.class, intent);
        }
    }

    public void openInvestList(View view) {
        if (flowDetail.get() != null) {
            Intent intent = new Intent();
            // Uses the id from the loaded detail rather than flowId.
            intent.putExtra("id", flowDetail.get().getId());
            ActivityUtils.startActivity(FlowInvestListAct.class, intent);
        }
    }

    public void showRateDialog(View view) {
        if (flowDetail.get() != null) {
            if (dialog == null) {
                // Apr and time limit are turned into text, and repay style is parsed into an
                // Integer. The last two arguments are fixed at 0.0.
                dialog = DialogUtils.createRateDialog(view.getContext(),
                        flowDetail.get().getApr() + "",
                        flowDetail.get().getTimeLimit() + "",
                        Integer.valueOf(flowDetail.get().getRepayStyle()),
                        flowDetail.get().isDay(),
                        0.0,
                        0.0
                );
            }
            dialog.show();
        }
    }

    public void invest(View view) {
        if (flowDetail.get() != null) {
            checkRealNameAndInvest(flowId, view.getContext());
        }
    }

    /**
     * Initializes the flow investment for flowId. On success it copies the pay-password, authorize
     * type and authorized flags into a ToPaymentMo and asks the payment controller about the flow
     * type.
     */
    private void checkRealNameAndInvest(final String flowId, final Context context) {
        Call<FlowInitMo> call = ApiClient.create(ProductService.class).flowInvestInitialize(flowId);
        CallTracker.show(call);
        call.enqueue(new ApiCallback<FlowInitMo>() {
            @Override
            public void onSuccess(Call<FlowInitMo> call, Response<FlowInitMo> response) {
                ToPaymentMo mo = new ToPaymentMo();
                mo.setHas_set_paypwd(response.body().isHasSetPayPwd());
                mo.setAuthorizeType(response.body().getAuthorizeType());
                mo.setAuthorize(response.body().isAuthorized());
                if (RDPayment.getInstance().getPayController().toPayment(PayController.TYPE_FLOW, mo, new ToPaymentCheck(null), true)) {
                    Intent intent = new Intent();
                    // The investment screen is keyed by the detail's uuid, while the initialize
                    // call used flowId.
                    intent.putExtra("uuid", flowDetail.get().getUuid());
                    intent.putExtra("productdetail", flowDetail.get());
                    intent.putExtra("investdetail", response.body());
                    ActivityUtils.startActivity(FlowInvestmentAct.class, intent);
                }
            }

            // Matching is on the exact message text, so any other wording falls through to the
            // base handling below.
            @Override
            public void onFailure(Call<FlowInitMo> call, Throwable t) {
                // Without real-name authentication, offer to go to the payment account screen
                if ("请先通过实名认证".equals(t.getMessage())) {
                    new AlertDialogBuilder(context)
                            .setMessage(R.string.account_realname_no)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityUtils.startActivity(PaymentAccountAct.class);
                                }
                            })
                            .create()
                            .show();
                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }
}
