/*
 * Turns an already inflated view into its data-binding object and answers two reverse lookups.
 * getDataBinder(DataBindingComponent, View, int) switches on the layout id and hands the view and
 * component to the binding class for that layout. It reads the view's tag only for the one layout
 * that has two folder variants. getLayoutId(String) turns such a tag back into an id, so a caller
 * holding only a view's tag can pass the result to getDataBinder. convertBrIdToString(int) stands
 * apart from both and indexes a name array held in a nested class. Apart from that static array
 * and one constant, nothing is stored, so the methods can be called in any order, and unmatched
 * ids and tags give null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.rd.zhongqipiaoetong.R;

import unnamed.AccountAutoDetailActBinding;
import unnamed.AccountAutoInvestActBinding;
import unnamed.AccountAutoSetupActBinding;
import unnamed.AccountBankCardBindActBinding;
import unnamed.BankCardListItemBindingImpl;
import unnamed.BankCardItemBinding;
import unnamed.AccountBottomBinding;
import unnamed.AccountCanTransferItemBinding;
import unnamed.AccountCashRecordItemBinding;
import unnamed.AccountDoTransferActBinding;
import unnamed.AccountEmailBindBinding;
import unnamed.AccountFlowRecordItemBinding;
import unnamed.AccountHeadBinding;
import unnamed.AccountHuanKuanItemBinding;
import unnamed.AccountInvestmentReceivedItem1Binding;
import unnamed.AccountInvestmentReceivedItem2Binding;
import unnamed.AccountInvestmentReceivedItem3Binding;
import unnamed.AccountInvestmentRecordItemBinding;
import unnamed.AccountJieKuanManageActBinding;
import unnamed.AccountJieKuanDetailActBinding;
import unnamed.LoanPlanItemBinding;
import unnamed.LoanContentBinding;
import unnamed.LoanContentItemBinding;
import unnamed.LoanDetailActBinding;
import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.AccountModfiypaypwdActBinding;
import unnamed.AccountModfiypwdActBinding;
import unnamed.AccountMyAccountActBinding;
import unnamed.AccountMyAssetsActBinding;
import unnamed.AccountMyAssetsListChildBinding;
import unnamed.AccountMyAssetsListGroupBinding;
import unnamed.AssetsHeaderBinding;
import unnamed.CouponItemBinding;
import unnamed.ExperienceItemBinding;
import unnamed.UpRateItemBinding;
import unnamed.AccountPaymentAccountActBinding;
import unnamed.AccountPaymentAccountOcrBinding;
import unnamed.AccountPendingPaymentItemBinding;
import unnamed.AccountPendingPaymentRepaidItemBinding;
import unnamed.PersonInfoActBinding;
import unnamed.PwdManageActBinding;
import unnamed.AccountRechargeActBinding;
import unnamed.AccountRechargeLimitItemBinding;
import unnamed.AccountRechargeLimitTitleBinding;
import unnamed.AccountRechargeRecordItemBinding;
import unnamed.AccountRepatmentListActBinding;
import unnamed.AccountResetpaypwdActBinding;
import unnamed.AccountScoreLogActBinding;
import unnamed.AccountScoreLogItemBinding;
import unnamed.AccountSetpaypwdActBinding;
import unnamed.AccountTransferItemBinding;
import unnamed.AccountTransferedItemBinding;
import unnamed.AccountTransferingItemBinding;
import unnamed.AccountWaveBinding;
import unnamed.AccountWithdrawActBinding;
import unnamed.WithdrawRecordItemBinding;
import unnamed.ActivityListItemBinding;
import unnamed.AppbarBinding;
import unnamed.AppbarLayoutBinding;
import unnamed.AutoLogItemBinding;
import unnamed.CashRecordFragBinding;
import unnamed.CashRecordHeadBinding;
import unnamed.CashRecordItemBinding;
import unnamed.CommonRdwebviewBinding;
import unnamed.CommonRecyclerItemBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.CustomServiceBinding;
import unnamed.DialogPwdBinding;
import unnamed.GridAccountItemBinding;
import unnamed.HomeFinancingListItemBinding;
import unnamed.HomeFragBinding;
import unnamed.HomeInvestOneBinding;
import unnamed.HomeInvestTwoBinding;
import unnamed.HomeListItemBinding;
import unnamed.LockActBinding;
import unnamed.LockModifyActBinding;
import unnamed.LockStepActBinding;
import unnamed.MainTabActBinding;
import unnamed.MoreFeedbackActBinding;
import unnamed.MoreFragBinding;
import unnamed.HelpItemBinding;
import unnamed.InvitationActBinding;
import unnamed.InvitationActTypeBBinding;
import unnamed.InvitationRecordItemBinding;
import unnamed.MoreInvitationRecyclerViewBinding;
import unnamed.MoreMessageActBinding;
import unnamed.MoreMessageItem2Binding;
import unnamed.MoreMessageItemBinding;
import unnamed.PageLoadingLayoutBinding;
import unnamed.ProductAuthenListItemBinding;
import unnamed.ProductBondDetailBinding;
import unnamed.ProductBondRecordItemBinding;
import unnamed.ProductBondtenderActBinding;
import unnamed.ProductBorrowerDescripFragBinding;
import unnamed.ProductBorrowerDetailActBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;
import unnamed.ProductBorrowerInfoListItemBinding;
import unnamed.ProductChoiceCouponBinding;
import unnamed.ProductChoiceExpBinding;
import unnamed.ChoiceUpBinding;
import unnamed.ProductCreditorListItemBinding;
import unnamed.ProductFinancingDetailActBinding;
import unnamed.FinancingListItemBinding;
import unnamed.ProductFlowDetailActBinding;
import unnamed.FlowInvestRecordListItemBinding;
import unnamed.FlowListItemBinding;
import unnamed.FlowInvestmentActBinding;
import unnamed.ImageDisplayActBinding;
import unnamed.ProductInvestRecordListItemBinding;
import unnamed.ProductInvestRecordListItemWithoutTimeBinding;
import unnamed.ProductInvestmentActBinding;
import unnamed.ProductModifyPwdBinding;
import unnamed.ProductDetailBinding;
import unnamed.ProductReturnPlanListItemBinding;
import unnamed.QqItemBinding;
import unnamed.TransferDetailActBinding;
import unnamed.UserFindpwdFirstActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterFirstActBinding;
import unnamed.UserRegisterSecondActBinding;
import unnamed.WebviewActBinding;

/**
 * Lookup tables for the app's data-binding layouts: layout id to binding instance, layout tag to
 * layout id, and variable id to variable name. The layout-id switch and the tag switch must cover
 * the same layouts; a layout present in only one of them resolves in one direction only.
 */
class DataBinderMapper {

  /**
   * A static final int with a constant initializer is a compile-time constant, so code in other
   * classes that reads it gets the value 14 copied in when it is compiled and sees a change only
   * after it is recompiled.
   */
  static final int TARGET_MIN_SDK = 14;

  /**
   * The class has no instance fields, so every instance answers every lookup the same way; results
   * depend only on the arguments and on the static name array in InnerBrLookup.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class for an inflated view from its layout id and passes it the view and
   * the component. Every layout except account_bank_card_list_item is chosen by id alone, without
   * reading the view's tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Every case below ends in a return or a throw, so no case falls through into the next. A new
    // case written without its return would run on into the following case and return the wrong
    // binding class. The cases are listed alphabetically by layout name, but the order has no
    // effect on the result.
    switch(layoutId) {
      // Case labels must be compile-time constants, so this switch compiles only while the
      // R.layout fields are static final. Two layouts sharing an id value would form a duplicate
      // label and fail to compile.
      case R.layout.account_auto_detail_act:
        // The static bind calls take the view first and the component second. The two constructors
        // in the bank card case further down take them the other way round, component first.
        return AccountAutoDetailActBinding.bind(view, bindingComponent);
      case R.layout.account_auto_invest_act:
        // Nothing is inflated here. The view passed in already exists, and this method only picks
        // which class wraps it.
        return AccountAutoInvestActBinding.bind(view, bindingComponent);
      case R.layout.account_auto_setup_act:
        // The component is passed through unchanged and is never checked here, so a null component
        // reaches the binding class as null.
        return AccountAutoSetupActBinding.bind(view, bindingComponent);
      case R.layout.account_bank_card_bind_act:
        // Layouts with a single folder variant go straight to a static bind without reading the
        // tag. A view carrying the wrong tag for its id is not caught in these cases.
        return AccountBankCardBindActBinding.bind(view, bindingComponent);
      // Only this layout is looked up by tag as well as by id. Its default and xlarge files share
      // one R.layout id but produce different binding classes. The braces keep the tag variable
      // local to this case.
      case R.layout.account_bank_card_list_item: {
        // this layout has a default and an xlarge variant, told apart by the view tag
        final Object tag = view.getTag();
        // A missing tag throws here, while an unknown layout id returns null at the end of the
        // method. So a view inflated without its binding tag fails even though its id is known.
        // Without this check, a null tag would make both equals calls below return false and fall
        // through to the IllegalArgumentException instead.
        if(tag == null) {
          // RuntimeException is unchecked, so nothing in the method signature warns callers that
          // this path can throw. A caller that only guards against a null result will not catch
          // it.
          throw new RuntimeException("view must have a tag");
        } else if("layout/account_bank_card_list_item_0".equals(tag)) {
          // A tag from the default layout folder yields BankCardListItemBindingImpl. The match is
          // exact and case-sensitive, including the folder prefix and the "_0" suffix.
          return new BankCardListItemBindingImpl(bindingComponent, view);
        }
        else if("layout-xlarge/account_bank_card_list_item_0".equals(tag)) {
          // A tag from the xlarge folder yields a different class, BankCardItemBinding. Code
          // receiving the binding for this layout can only rely on the ViewDataBinding type
          // returned here unless it checks the actual class.
          return new BankCardItemBinding(bindingComponent, view);
        }
        // Any other tag is rejected with the tag in the message, for example one from a further
        // resource qualifier or with a different suffix. Adding a variant of this layout needs a
        // branch here and a matching case in getLayoutId(String), or the two methods disagree about it.
        throw new IllegalArgumentException("The tag for account_bank_card_list_item is invalid. Received: " + tag);
      }
      // From this case on, the plain one-line form resumes: one static bind per layout id, and the
      // tag is not read.
      case R.layout.account_bottom:
        return AccountBottomBinding.bind(view, bindingComponent);
      case R.layout.account_can_transfer_list_item:
        return AccountCanTransferItemBinding.bind(view, bindingComponent);
      case R.layout.account_cash_record_item:
        return AccountCashRecordItemBinding.bind(view, bindingComponent);
      case R.layout.account_do_transfer_act:
        return AccountDoTransferActBinding.bind(view, bindingComponent);
      case R.layout.account_email_bind:
        return AccountEmailBindBinding.bind(view, bindingComponent);
      case R.layout.account_flow_record_item:
        return AccountFlowRecordItemBinding.bind(view, bindingComponent);
      case R.layout.account_head:
        return AccountHeadBinding.bind(view, bindingComponent);
      // The case label is the authority for which layout is matched. The class name's spelling and
      // casing, here AccountHuanKuanItemBinding for account_huankuan_item, do not take part in the
      // lookup.
      case R.layout.account_huankuan_item:
        return AccountHuanKuanItemBinding.bind(view, bindingComponent);
      case R.layout.account_investment_received_item1:
        return AccountInvestmentReceivedItem1Binding.bind(view, bindingComponent);
      case R.layout.account_investment_received_item2:
        return AccountInvestmentReceivedItem2Binding.bind(view, bindingComponent);
      case R.layout.account_investment_received_item3:
        return AccountInvestmentReceivedItem3Binding.bind(view, bindingComponent);
      case R.layout.account_investment_record_item:
        return AccountInvestmentRecordItemBinding.bind(view, bindingComponent);
      case R.layout.account_jiekuanguanli_act:
        // A binding class name need not follow its layout name. account_jiekuanguanli_act yields
        // AccountJieKuanManageActBinding, so trace a layout by its case label rather than by
        // guessing the class.
        return AccountJieKuanManageActBinding.bind(view, bindingComponent);
      case R.layout.account_jiekuanguanli_detail_act:
        return AccountJieKuanDetailActBinding.bind(view, bindingComponent);
      case R.layout.account_jiekuanjihua_item:
        // account_jiekuanjihua_item yields LoanPlanItemBinding, whose name shares nothing with the
        // layout name. This pairing exists only in this switch.
        return LoanPlanItemBinding.bind(view, bindingComponent);
      case R.layout.account_loan_content:
        // account_loan_content and account_loan_content_item are separate ids with separate
        // classes, LoanContentBinding and LoanContentItemBinding. Neither takes the Account prefix
        // that most neighbouring classes carry.
        return LoanContentBinding.bind(view, bindingComponent);
      case R.layout.account_loan_content_item:
        return LoanContentItemBinding.bind(view, bindingComponent);
      case R.layout.account_loan_detail_act:
        return LoanDetailActBinding.bind(view, bindingComponent);
      case R.layout.account_loan_head:
        return AccountLoanHeadBinding.bind(view, bindingComponent);
      case R.layout.account_loan_manage_act:
        return AccountLoanManageActBinding.bind(view, bindingComponent);
      case R.layout.account_modfiypaypwd_act:
        // account_modfiypaypwd_act and account_modfiypwd_act differ only by "pay". Both bind calls
        // take the same arguments and the method returns ViewDataBinding, so swapping the two
        // classes would still compile and would only show up when the screen runs.
        return AccountModfiypaypwdActBinding.bind(view, bindingComponent);
      case R.layout.account_modfiypwd_act:
        return AccountModfiypwdActBinding.bind(view, bindingComponent);
      case R.layout.account_my_account_act:
        return AccountMyAccountActBinding.bind(view, bindingComponent);
      case R.layout.account_my_assets_act:
        return AccountMyAssetsActBinding.bind(view, bindingComponent);
      case R.layout.account_my_assets_list_child:
        return AccountMyAssetsListChildBinding.bind(view, bindingComponent);
      case R.layout.account_my_assets_list_group:
        return AccountMyAssetsListGroupBinding.bind(view, bindingComponent);
      case R.layout.account_my_assets_list_header:
        // account_my_assets_list_header yields AssetsHeaderBinding, while its sibling child and
        // group layouts above yield AccountMyAssets classes.
        return AssetsHeaderBinding.bind(view, bindingComponent);
      case R.layout.account_my_coupon_item:
        return CouponItemBinding.bind(view, bindingComponent);
      case R.layout.account_my_experience_item:
        return ExperienceItemBinding.bind(view, bindingComponent);
      case R.layout.account_my_uprate_item:
        return UpRateItemBinding.bind(view, bindingComponent);
      case R.layout.account_payment_account_act:
        return AccountPaymentAccountActBinding.bind(view, bindingComponent);
      case R.layout.account_payment_account_ocr:
        return AccountPaymentAccountOcrBinding.bind(view, bindingComponent);
      case R.layout.account_pending_payment_item:
        return AccountPendingPaymentItemBinding.bind(view, bindingComponent);
      case R.layout.account_pending_payment_repaid_item:
        return AccountPendingPaymentRepaidItemBinding.bind(view, bindingComponent);
      case R.layout.account_person_info_act:
        // account_person_info_act maps to PersonInfoActBinding, and account_pwd_manage_act below
        // maps to PwdManageActBinding. Both drop the layout's leading account_ part.
        return PersonInfoActBinding.bind(view, bindingComponent);
      case R.layout.account_pwd_manage_act:
        return PwdManageActBinding.bind(view, bindingComponent);
      case R.layout.account_recharge_act:
        return AccountRechargeActBinding.bind(view, bindingComponent);
      case R.layout.account_recharge_limit_item:
        return AccountRechargeLimitItemBinding.bind(view, bindingComponent);
      case R.layout.account_recharge_limit_title:
        return AccountRechargeLimitTitleBinding.bind(view, bindingComponent);
      case R.layout.account_recharge_record_item:
        return AccountRechargeRecordItemBinding.bind(view, bindingComponent);
      case R.layout.account_repatment_list_act:
        return AccountRepatmentListActBinding.bind(view, bindingComponent);
      case R.layout.account_resetpaypwd_act:
        return AccountResetpaypwdActBinding.bind(view, bindingComponent);
      case R.layout.account_score_log_act:
        return AccountScoreLogActBinding.bind(view, bindingComponent);
      case R.layout.account_score_log_item:
        return AccountScoreLogItemBinding.bind(view, bindingComponent);
      case R.layout.account_setpaypwd_act:
        return AccountSetpaypwdActBinding.bind(view, bindingComponent);
      case R.layout.account_transfer_recycler_view_item:
        // account_transfer_recycler_view_item maps to AccountTransferItemBinding. The two transfer
        // list layouts that follow each have their own class, so three transfer item layouts are
        // told apart by id alone.
        return AccountTransferItemBinding.bind(view, bindingComponent);
      case R.layout.account_transfered_list_item:
        return AccountTransferedItemBinding.bind(view, bindingComponent);
      case R.layout.account_transfering_list_item:
        return AccountTransferingItemBinding.bind(view, bindingComponent);
      case R.layout.account_wave:
        return AccountWaveBinding.bind(view, bindingComponent);
      case R.layout.account_withdraw_act:
        return AccountWithdrawActBinding.bind(view, bindingComponent);
      case R.layout.account_withdraw_record_item:
        // account_withdraw_record_item yields WithdrawRecordItemBinding. It is a different class
        // from AccountWithdrawActBinding just above, even though both layout names start the same
        // way.
        return WithdrawRecordItemBinding.bind(view, bindingComponent);
      case R.layout.activity_list_item:
        return ActivityListItemBinding.bind(view, bindingComponent);
      case R.layout.appbar:
        // appbar and appbar_layout are two distinct ids with two distinct classes. A view inflated
        // from one cannot be bound as the other through this switch.
        return AppbarBinding.bind(view, bindingComponent);
      case R.layout.appbar_layout:
        return AppbarLayoutBinding.bind(view, bindingComponent);
      case R.layout.auto_log_item:
        return AutoLogItemBinding.bind(view, bindingComponent);
      case R.layout.cash_record_frag:
        return CashRecordFragBinding.bind(view, bindingComponent);
      case R.layout.cash_record_head:
        return CashRecordHeadBinding.bind(view, bindingComponent);
      case R.layout.cash_record_item:
        return CashRecordItemBinding.bind(view, bindingComponent);
      case R.layout.common_rdwebview:
        return CommonRdwebviewBinding.bind(view, bindingComponent);
      case R.layout.common_recycler_item:
        return CommonRecyclerItemBinding.bind(view, bindingComponent);
      case R.layout.common_recycler_view:
        return CommonRecyclerViewBinding.bind(view, bindingComponent);
      case R.layout.common_view_pager:
        return CommonViewPagerBinding.bind(view, bindingComponent);
      case R.layout.custom_service:
        return CustomServiceBinding.bind(view, bindingComponent);
      case R.layout.dialog_pwd:
        return DialogPwdBinding.bind(view, bindingComponent);
      case R.layout.grid_account_item:
        return GridAccountItemBinding.bind(view, bindingComponent);
      case R.layout.home_financing_list_item:
        return HomeFinancingListItemBinding.bind(view, bindingComponent);
      case R.layout.home_frag:
        return HomeFragBinding.bind(view, bindingComponent);
      case R.layout.home_invest_one:
        return HomeInvestOneBinding.bind(view, bindingComponent);
      case R.layout.home_invest_two:
        return HomeInvestTwoBinding.bind(view, bindingComponent);
      case R.layout.home_list_item:
        return HomeListItemBinding.bind(view, bindingComponent);
      case R.layout.lock_act:
        return LockActBinding.bind(view, bindingComponent);
      case R.layout.lock_modify_act:
        return LockModifyActBinding.bind(view, bindingComponent);
      case R.layout.lock_step_act:
        return LockStepActBinding.bind(view, bindingComponent);
      case R.layout.main_tab_act:
        return MainTabActBinding.bind(view, bindingComponent);
      case R.layout.more_feedback_act:
        return MoreFeedbackActBinding.bind(view, bindingComponent);
      case R.layout.more_frag:
        return MoreFragBinding.bind(view, bindingComponent);
      case R.layout.more_helpcenter_item:
        // more_helpcenter_item yields HelpItemBinding. The case label, not the class name, is what
        // links the two.
        return HelpItemBinding.bind(view, bindingComponent);
      case R.layout.more_invitation_act:
        // more_invitation_act and more_invitation_act_typeb are separate layouts with separate
        // ids, not folder variants of one layout. They are therefore chosen by id alone, unlike
        // the bank card layout whose variants share an id.
        return InvitationActBinding.bind(view, bindingComponent);
      case R.layout.more_invitation_act_typeb:
        return InvitationActTypeBBinding.bind(view, bindingComponent);
      case R.layout.more_invitation_record_item:
        return InvitationRecordItemBinding.bind(view, bindingComponent);
      case R.layout.more_invitation_recycler_view:
        return MoreInvitationRecyclerViewBinding.bind(view, bindingComponent);
      case R.layout.more_message_act:
        return MoreMessageActBinding.bind(view, bindingComponent);
      case R.layout.more_message_item:
        return MoreMessageItemBinding.bind(view, bindingComponent);
      case R.layout.more_message_item2:
        // more_message_item and more_message_item2 are separate ids, and each has its own class.
        // The trailing 2 is part of the layout name.
        return MoreMessageItem2Binding.bind(view, bindingComponent);
      case R.layout.page_loading_layout:
        return PageLoadingLayoutBinding.bind(view, bindingComponent);
      case R.layout.product_authen_list_item:
        return ProductAuthenListItemBinding.bind(view, bindingComponent);
      case R.layout.product_bond_detail_act:
        // product_bond_detail_act yields ProductBondDetailBinding, a name without the Act part. A
        // lookup by class name alone would miss it.
        return ProductBondDetailBinding.bind(view, bindingComponent);
      case R.layout.product_bond_record_list_item:
        return ProductBondRecordItemBinding.bind(view, bindingComponent);
      case R.layout.product_bondtender_act:
        return ProductBondtenderActBinding.bind(view, bindingComponent);
      case R.layout.product_borrower_descrip_frag:
        return ProductBorrowerDescripFragBinding.bind(view, bindingComponent);
      case R.layout.product_borrower_detail_act:
        return ProductBorrowerDetailActBinding.bind(view, bindingComponent);
      case R.layout.product_borrower_info_checking:
        return ProductBorrowerInfoCheckingBinding.bind(view, bindingComponent);
      case R.layout.product_borrower_info_list_item:
        return ProductBorrowerInfoListItemBinding.bind(view, bindingComponent);
      case R.layout.product_choice_coupon:
        return ProductChoiceCouponBinding.bind(view, bindingComponent);
      case R.layout.product_choice_exp:
        return ProductChoiceExpBinding.bind(view, bindingComponent);
      case R.layout.product_choice_up:
        // product_choice_up yields ChoiceUpBinding. The coupon and exp choice layouts just above
        // keep the Product prefix in their class names.
        return ChoiceUpBinding.bind(view, bindingComponent);
      case R.layout.product_creditor_list_item:
        return ProductCreditorListItemBinding.bind(view, bindingComponent);
      case R.layout.product_financing_detail_act:
        return ProductFinancingDetailActBinding.bind(view, bindingComponent);
      case R.layout.product_financing_list_item:
        // product_financing_list_item yields FinancingListItemBinding. It is a different class
        // from HomeFinancingListItemBinding, which belongs to home_financing_list_item.
        return FinancingListItemBinding.bind(view, bindingComponent);
      case R.layout.product_flow_detail_act:
        return ProductFlowDetailActBinding.bind(view, bindingComponent);
      case R.layout.product_flow_invest_record_list_item:
        return FlowInvestRecordListItemBinding.bind(view, bindingComponent);
      case R.layout.product_flow_list_item:
        return FlowListItemBinding.bind(view, bindingComponent);
      case R.layout.product_flowinvestment_act:
        return FlowInvestmentActBinding.bind(view, bindingComponent);
      case R.layout.product_imagedisplay_act:
        return ImageDisplayActBinding.bind(view, bindingComponent);
      case R.layout.product_invest_record_list_item:
        return ProductInvestRecordListItemBinding.bind(view, bindingComponent);
      case R.layout.product_invest_record_list_item_without_time:
        // The record list layouts with and without time are separate ids, so each gets its own
        // class even though they share most of their name.
        return ProductInvestRecordListItemWithoutTimeBinding.bind(view, bindingComponent);
      case R.layout.product_investment_act:
        return ProductInvestmentActBinding.bind(view, bindingComponent);
      case R.layout.product_modfiypwd_act:
        // product_modfiypwd_act yields ProductModifyPwdBinding, whose spelling differs from the
        // layout name. The switch matches only the id, so the spelling gap has no effect.
        return ProductModifyPwdBinding.bind(view, bindingComponent);
      case R.layout.product_new_product_detail:
        // product_new_product_detail yields ProductDetailBinding. Code looking for a "new product"
        // class will not find one under that name.
        return ProductDetailBinding.bind(view, bindingComponent);
      case R.layout.product_return_plan_list_item:
        return ProductReturnPlanListItemBinding.bind(view, bindingComponent);
      case R.layout.qq_item:
        // qq_item yields QqItemBinding. This layout has a single folder variant, so the view's tag
        // is never looked at.
        return QqItemBinding.bind(view, bindingComponent);
      case R.layout.transfer_detail_act:
        return TransferDetailActBinding.bind(view, bindingComponent);
      case R.layout.user_findpwd_first_act:
        return UserFindpwdFirstActBinding.bind(view, bindingComponent);
      case R.layout.user_login_act:
        return UserLoginActBinding.bind(view, bindingComponent);
      case R.layout.user_register_first_act:
        return UserRegisterFirstActBinding.bind(view, bindingComponent);
      case R.layout.user_register_second_act:
        return UserRegisterSecondActBinding.bind(view, bindingComponent);
      case R.layout.webview_act:
        // This is the last case. After it, control leaves the switch only for ids that matched
        // nothing.
        return WebviewActBinding.bind(view, bindingComponent);
    }
    // An id with no case above returns null rather than throwing, so callers must check the
    // result. Within this method only the bank card layout can throw.
    return null;
  }

  /**
   * This overload always returns null, whatever the layout id. No layout is bound from several
   * root views through it, and callers must handle the null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Neither views nor layoutId is read, so a null or empty array gives the same null without any
    // NullPointerException.
    return null;
  }

  /**
   * Maps a layout tag of the form "folder/name_0" back to its R.layout id. This is the reverse of
   * the tag checks in getDataBinder(DataBindingComponent, View, int), and both methods must list the same tags
   * to agree.
   */
  int getLayoutId(String tag) {
    // A null tag gives 0 instead of an exception, so an untagged view's tag can be passed in
    // directly. 0 is not a valid Android resource id, which lets callers read it as "no layout".
    if (tag == null) {
      return 0;
    }
    // A switch on a null String throws NullPointerException, so the null check above must stay
    // ahead of it. Labels are matched with String equality, so the whole tag must match exactly.
    // Each label may appear only once, because duplicate case labels do not compile, and their
    // order has no effect on the result.
    switch(tag) {
      // Every label here is a folder name, a slash, the layout name and the suffix _0. A tag such
      // as layout/product_authen_list_item_1, or one without the folder part, matches no label and
      // falls through to the final return 0.
      case "layout/product_authen_list_item_0":
        return R.layout.product_authen_list_item;
      case "layout/page_loading_layout_0":
        return R.layout.page_loading_layout;
      case "layout/dialog_pwd_0":
        // Worked trace: the tag "layout/dialog_pwd_0" gives R.layout.dialog_pwd here. Passing that
        // id to getDataBinder returns DialogPwdBinding without the tag being read a second time.
        return R.layout.dialog_pwd;
      case "layout/product_borrower_detail_act_0":
        return R.layout.product_borrower_detail_act;
      case "layout/user_login_act_0":
        return R.layout.user_login_act;
      case "layout/account_transfering_list_item_0":
        return R.layout.account_transfering_list_item;
      case "layout/account_loan_manage_act_0":
        return R.layout.account_loan_manage_act;
      case "layout/account_pwd_manage_act_0":
        return R.layout.account_pwd_manage_act;
      case "layout/account_person_info_act_0":
        return R.layout.account_person_info_act;
      case "layout/home_invest_one_0":
        return R.layout.home_invest_one;
      case "layout/account_email_bind_0":
        return R.layout.account_email_bind;
      case "layout/home_invest_two_0":
        return R.layout.home_invest_two;
      case "layout/account_transfer_recycler_view_item_0":
        return R.layout.account_transfer_recycler_view_item;
      case "layout/account_loan_content_0":
        return R.layout.account_loan_content;
      case "layout/account_loan_detail_act_0":
        return R.layout.account_loan_detail_act;
      case "layout/account_jiekuanguanli_detail_act_0":
        return R.layout.account_jiekuanguanli_detail_act;
      case "layout/account_my_assets_list_header_0":
        return R.layout.account_my_assets_list_header;
      case "layout/account_payment_account_act_0":
        return R.layout.account_payment_account_act;
      case "layout/account_payment_account_ocr_0":
        return R.layout.account_payment_account_ocr;
      case "layout/product_modfiypwd_act_0":
        return R.layout.product_modfiypwd_act;
      case "layout/account_pending_payment_repaid_item_0":
        return R.layout.account_pending_payment_repaid_item;
      case "layout/product_flow_invest_record_list_item_0":
        return R.layout.product_flow_invest_record_list_item;
      case "layout/home_frag_0":
        return R.layout.home_frag;
      case "layout/product_choice_up_0":
        // Worked trace: "layout/product_choice_up_0" gives R.layout.product_choice_up, and
        // getDataBinder turns that id into ChoiceUpBinding. The class name never appears in the
        // tag.
        return R.layout.product_choice_up;
      case "layout/account_modfiypaypwd_act_0":
        return R.layout.account_modfiypaypwd_act;
      case "layout/account_can_transfer_list_item_0":
        return R.layout.account_can_transfer_list_item;
      case "layout/custom_service_0":
        return R.layout.custom_service;
      case "layout/product_flow_list_item_0":
        return R.layout.product_flow_list_item;
      case "layout/account_loan_head_0":
        return R.layout.account_loan_head;
      case "layout/more_invitation_act_0":
        return R.layout.more_invitation_act;
      case "layout/account_investment_record_item_0":
        return R.layout.account_investment_record_item;
      case "layout/account_withdraw_record_item_0":
        return R.layout.account_withdraw_record_item;
      case "layout/appbar_0":
        return R.layout.appbar;
      case "layout/common_recycler_item_0":
        return R.layout.common_recycler_item;
      case "layout/common_view_pager_0":
        return R.layout.common_view_pager;
      case "layout/grid_account_item_0":
        return R.layout.grid_account_item;
      case "layout/account_my_assets_act_0":
        return R.layout.account_my_assets_act;
      case "layout/product_creditor_list_item_0":
        return R.layout.product_creditor_list_item;
      case "layout/more_feedback_act_0":
        return R.layout.more_feedback_act;
      case "layout/qq_item_0":
        return R.layout.qq_item;
      case "layout/main_tab_act_0":
        return R.layout.main_tab_act;
      case "layout/more_message_item2_0":
        // The _0 suffix comes after item2, so "layout/more_message_item_0" and
        // "layout/more_message_item2_0" are different labels and give different ids.
        return R.layout.more_message_item2;
      case "layout/common_recycler_view_0":
        return R.layout.common_recycler_view;
      case "layout/product_bond_record_list_item_0":
        return R.layout.product_bond_record_list_item;
      case "layout/account_pending_payment_item_0":
        return R.layout.account_pending_payment_item;
      case "layout/account_cash_record_item_0":
        return R.layout.account_cash_record_item;
      case "layout/account_jiekuanguanli_act_0":
        return R.layout.account_jiekuanguanli_act;
      case "layout/user_findpwd_first_act_0":
        return R.layout.user_findpwd_first_act;
      case "layout/user_register_first_act_0":
        return R.layout.user_register_first_act;
      case "layout/account_auto_detail_act_0":
        return R.layout.account_auto_detail_act;
      case "layout/product_return_plan_list_item_0":
        return R.layout.product_return_plan_list_item;
      case "layout/product_invest_record_list_item_0":
        return R.layout.product_invest_record_list_item;
      case "layout/lock_act_0":
        return R.layout.lock_act;
      case "layout/more_invitation_record_item_0":
        return R.layout.more_invitation_record_item;
      case "layout/account_recharge_limit_item_0":
        return R.layout.account_recharge_limit_item;
      case "layout/cash_record_frag_0":
        return R.layout.cash_record_frag;
      case "layout/account_setpaypwd_act_0":
        return R.layout.account_setpaypwd_act;
      case "layout/cash_record_head_0":
        return R.layout.cash_record_head;
      case "layout/appbar_layout_0":
        return R.layout.appbar_layout;
      case "layout/product_choice_exp_0":
        return R.layout.product_choice_exp;
      case "layout/cash_record_item_0":
        return R.layout.cash_record_item;
      case "layout/activity_list_item_0":
        return R.layout.activity_list_item;
      case "layout/product_borrower_info_list_item_0":
        return R.layout.product_borrower_info_list_item;
      case "layout/account_do_transfer_act_0":
        return R.layout.account_do_transfer_act;
      case "layout/more_message_item_0":
        return R.layout.more_message_item;
      case "layout/transfer_detail_act_0":
        return R.layout.transfer_detail_act;
      case "layout/account_auto_setup_act_0":
        return R.layout.account_auto_setup_act;
      case "layout/product_bondtender_act_0":
        return R.layout.product_bondtender_act;
      case "layout/product_financing_list_item_0":
        return R.layout.product_financing_list_item;
      case "layout/account_resetpaypwd_act_0":
        return R.layout.account_resetpaypwd_act;
      case "layout/product_flowinvestment_act_0":
        return R.layout.product_flowinvestment_act;
      case "layout/product_borrower_descrip_frag_0":
        return R.layout.product_borrower_descrip_frag;
      case "layout/account_my_experience_item_0":
        return R.layout.account_my_experience_item;
      case "layout/product_choice_coupon_0":
        return R.layout.product_choice_coupon;
      case "layout/product_new_product_detail_0":
        return R.layout.product_new_product_detail;
      case "layout/product_flow_detail_act_0":
        return R.layout.product_flow_detail_act;
      case "layout/account_modfiypwd_act_0":
        return R.layout.account_modfiypwd_act;
      case "layout/account_head_0":
        return R.layout.account_head;
      case "layout/account_loan_content_item_0":
        return R.layout.account_loan_content_item;
      case "layout/account_bank_card_bind_act_0":
        return R.layout.account_bank_card_bind_act;
      case "layout/more_message_act_0":
        return R.layout.more_message_act;
      case "layout/account_bottom_0":
        return R.layout.account_bottom;
      case "layout/account_recharge_record_item_0":
        return R.layout.account_recharge_record_item;
      case "layout/lock_modify_act_0":
        return R.layout.lock_modify_act;
      case "layout/account_score_log_item_0":
        return R.layout.account_score_log_item;
      case "layout/lock_step_act_0":
        return R.layout.lock_step_act;
      case "layout/account_huankuan_item_0":
        return R.layout.account_huankuan_item;
      case "layout/account_investment_received_item1_0":
        return R.layout.account_investment_received_item1;
      case "layout/account_investment_received_item2_0":
        return R.layout.account_investment_received_item2;
      case "layout/account_investment_received_item3_0":
        return R.layout.account_investment_received_item3;
      case "layout/account_score_log_act_0":
        return R.layout.account_score_log_act;
      case "layout/user_register_second_act_0":
        return R.layout.user_register_second_act;
      case "layout/account_bank_card_list_item_0":
        // This default-folder tag and the xlarge tag further down both return this id, so the
        // mapping is many-to-one for this layout alone. The id does not say which variant a view
        // came from. Tracing the default tag through getDataBinder gives
        // BankCardListItemBindingImpl, and tracing the xlarge tag gives BankCardItemBinding.
        return R.layout.account_bank_card_list_item;
      case "layout/more_invitation_act_typeb_0":
        // The typeb tag uses the plain layout folder and names its own layout, so it returns a
        // separate id. This is unlike the xlarge tag, which shares an id with the default.
        return R.layout.more_invitation_act_typeb;
      case "layout/account_my_assets_list_group_0":
        return R.layout.account_my_assets_list_group;
      case "layout/account_withdraw_act_0":
        return R.layout.account_withdraw_act;
      case "layout/product_financing_detail_act_0":
        return R.layout.product_financing_detail_act;
      case "layout/product_investment_act_0":
        return R.layout.product_investment_act;
      case "layout/home_list_item_0":
        return R.layout.home_list_item;
      case "layout/account_auto_invest_act_0":
        return R.layout.account_auto_invest_act;
      case "layout/product_imagedisplay_act_0":
        return R.layout.product_imagedisplay_act;
      case "layout/more_helpcenter_item_0":
        return R.layout.more_helpcenter_item;
      case "layout/account_my_uprate_item_0":
        return R.layout.account_my_uprate_item;
      case "layout/account_wave_0":
        return R.layout.account_wave;
      case "layout/account_recharge_limit_title_0":
        return R.layout.account_recharge_limit_title;
      case "layout/account_my_coupon_item_0":
        return R.layout.account_my_coupon_item;
      case "layout/account_jiekuanjihua_item_0":
        return R.layout.account_jiekuanjihua_item;
      case "layout/webview_act_0":
        return R.layout.webview_act;
      case "layout/product_invest_record_list_item_without_time_0":
        return R.layout.product_invest_record_list_item_without_time;
      case "layout/common_rdwebview_0":
        return R.layout.common_rdwebview;
      // This xlarge tag maps to the same id as "layout/account_bank_card_list_item_0".
      // getDataBinder(DataBindingComponent, View, int) then reads the tag again to choose between the two
      // binding classes.
      case "layout-xlarge/account_bank_card_list_item_0":
        // The id returned here alone cannot choose the class. The same tag must also be present on
        // the view when getDataBinder runs, or that method throws.
        return R.layout.account_bank_card_list_item;
      case "layout/account_my_assets_list_child_0":
        return R.layout.account_my_assets_list_child;
      case "layout/product_borrower_info_checking_0":
        return R.layout.product_borrower_info_checking;
      case "layout/auto_log_item_0":
        return R.layout.auto_log_item;
      case "layout/account_transfered_list_item_0":
        return R.layout.account_transfered_list_item;
      case "layout/account_my_account_act_0":
        return R.layout.account_my_account_act;
      case "layout/more_frag_0":
        return R.layout.more_frag;
      case "layout/product_bond_detail_act_0":
        return R.layout.product_bond_detail_act;
      case "layout/account_flow_record_item_0":
        return R.layout.account_flow_record_item;
      case "layout/account_repatment_list_act_0":
        return R.layout.account_repatment_list_act;
      case "layout/home_financing_list_item_0":
        return R.layout.home_financing_list_item;
      case "layout/account_recharge_act_0":
        return R.layout.account_recharge_act;
      case "layout/more_invitation_recycler_view_0":
        // This is the last label. Any other non-null string, including an empty string, misses
        // every case and reaches the final return 0.
        return R.layout.more_invitation_recycler_view;
    }
    // An unknown tag also gives 0, the same as a null tag, so callers cannot tell the two apart
    // from the return value.
    return 0;
  }

  /**
   * Returns the name registered for a variable id, read from the array in the nested class InnerBrLookup.
   */
  String convertBrIdToString(int variableId) {
    // Valid ids run from 0 to length minus one; anything outside that, negatives included, gives
    // null. With the 41 names below, 0 gives "_all", 1 gives "accountVM" and 40 gives "vm", while
    // 41 or -1 give null.
    return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
  }

  /**
   * Java initializes a static nested class on first use, so the name array is built only when
   * InnerBrLookup.sKeys is first read, on the first call of convertBrIdToString(int).
   */
  private static class InnerBrLookup {
    /**
     * convertBrIdToString(int) reads this array by position, so each name's index is the variable id it answers for.
     * Inserting or removing an entry shifts the id of every later name. Index 0 is "_all".
     * "viewModel" and "viewmodel" differ only in case and are separate entries, at 37 and 38.
     */
    static String[] sKeys = {
	    "_all",
	    "accountVM",
	    "ackAppkey",
	    "ackToken",
	    "authentication_info",
	    "borrowerDetail",
	    "bottomVM",
	    "check",
	    "config",
	    "error",
	    "estimatedEarnings",
	    "hidden",
	    "image",
	    "info",
	    "isCheck",
	    "isPrincipal",
	    "isShow",
	    "item",
	    "listener",
	    "loading",
	    "lockVM",
	    "manager",
	    "mo",
	    "model",
	    "nickname",
	    "phone",
	    "prompt",
	    "select",
	    "showAccountAmountTotal",
	    "showBalanceAvailable",
	    "showIncomeCollected",
	    "showIncomeCollecting",
	    "state",
	    "title",
	    "transferMo",
	    "transferVm",
	    "username",
	    "viewModel",
	    "viewmodel",
	    "visible",
	    "vm"};
  }
}
