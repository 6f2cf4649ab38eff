/*
 * Holds shared constant values as public static final fields. These are Chinese status labels for
 * investments, recharges, withdrawals and loan bids, labels for repayment methods, one query
 * endpoint address, the integers minus one to nine with their string forms, and the strings true,
 * false, plus and minus. The class has no methods and no instance state, so callers read the
 * fields directly and no call order applies. Every value is a constant expression of type String
 * or int, so the Java compiler copies it into each class that reads it. A changed value therefore
 * only reaches those classes once they are recompiled.
 */
package unnamed;

/**
 * Several labels share the same text, so a status compared by string value cannot tell them apart.
 * STATE_INVESTING equals STATE_IN_INVESTMENT, STATE_RECHARGE_REVIEWING equals
 * STATE_WITHDRAW_REVIEWING, and STATE_RECHARGE_MANUAL equals STATE_WITHDRAW_MANUAL. For example, a
 * stored manual-handling value matches both the recharge check and the withdrawal check.
 * STATE_SECOND_REVIEW_REJECTED and STATE_SECOND_REVIEW_FAILED hold different text, so code that
 * checks one will not match a value stored as the other. The class keeps its implicit public
 * constructor, but instances carry no state.
 */
public class CodeConstants {

	/**
	 * 失败
	 */
	public final static String STATE_FAILED = "失败";

	/**
	 * 投资中
	 */
	public final static String STATE_INVESTING = "投资中";

	/**
	 * 回款中
	 */
	public final static String STATE_RECEIVING_REPAYMENT = "回款中";

	/**
	 * 已回款
	 */
	public final static String STATE_REPAYMENT_RECEIVED = "已回款";

	/**
	 * 转让中
	 */
	public final static String STATE_TRANSFERRING = "转让中";

	/**
	 * 已转让
	 */
	public final static String STATE_TRANSFERRED = "已转让";

	/**
	 * 手动投标
	 */
	public final static String STATE_MANUAL_BID = "手动投标";

	/**
	 * 自动投标
	 */
	public final static String STATE_AUTO_BID = "自动投标";

	/**
	 * 充值失败
	 */
	public final static String STATE_RECHARGE_FAILED = "充值失败";

	/**
	 * 充值成功
	 */
	public final static String STATE_RECHARGE_SUCCEEDED = "充值成功";

	/**
	 * 审核中
	 */
	public final static String STATE_RECHARGE_REVIEWING = "审核中";

	/**
	 * 充值初始化
	 */
	public final static String STATE_RECHARGE_INITIALIZED = "充值初始化";

	/**
	 * 充值处理中
	 */
	public final static String STATE_RECHARGE_PROCESSING = "充值处理中";


	/**
	 * 人工处理
	 */
	public final static String STATE_RECHARGE_MANUAL = "人工处理";

	/**
	 * 提现失败
	 */
	public final static String STATE_WITHDRAW_FAILED = "提现失败";

	/**
	 * 提现成功
	 */
	public final static String STATE_WITHDRAW_SUCCEEDED = "提现成功";

	/**
	 * 提现中
	 */
	public final static String STATE_WITHDRAWING = "提现中";


	/**
	 * 审核中
	 */
	public final static String STATE_WITHDRAW_REVIEWING = "审核中";

	/**
	 * 提现初始化
	 */
	public final static String STATE_WITHDRAW_INITIALIZED = "提现初始化";

	/**
	 * 人工处理
	 */
	public final static String STATE_WITHDRAW_MANUAL = "人工处理";

	/**
	 * 每月还息到期还本
	 */
	public final static String REPAY_MONTHLY_INTEREST_PRINCIPAL_AT_MATURITY = "每月还息到期还本";

	/**
	 * 一次性还本付息
	 */
	public final static String REPAY_LUMP_SUM = "一次性还本付息";

	/**
	 * 按月分期还款
	 */
	public final static String REPAY_MONTHLY_INSTALLMENT = "按月分期还款";

	/**
	 * 一次性先息后本
	 */
	public final static String REPAY_INTEREST_FIRST_LUMP_SUM = "一次性先息后本";

	/**
	 * 每月提前还息到期还本
	 */
	public final static String REPAY_MONTHLY_ADVANCE_INTEREST_PRINCIPAL_AT_MATURITY = "每月提前还息到期还本";

	/**
	 * 招标中
	 */
	public final static String STATE_BIDDING = "招标中";
	
	/**
	 * -1
	 */
	public final static int MINUS_ONE = -1;
	
	/**
	 * 初审未通过
	 */
	public final static String STATE_FIRST_REVIEW_REJECTED = "初审未通过";
	
	/**
	 * 满标待审
	 */
	public final static String STATE_FULL_PENDING_REVIEW = "满标待审";
	
	/**
	 * 还款中
	 */
	public final static String STATE_REPAYING = "还款中";
	
	/**
	 * 复审未通过
	 */
	public final static String STATE_SECOND_REVIEW_REJECTED = "复审未通过";
	
	/**
	 * 已撤回
	 */
	public final static String STATE_REVOKED = "已撤回";
	
	/**
	 * 流标
	 */
	public final static String STATE_BID_FAILED = "流标";
	
	/**
	 * 已还款
	 */
	public final static String STATE_REPAID = "已还款";
	
	/**
	 * 投资中
	 */
	public final static String STATE_IN_INVESTMENT = "投资中";
	
	/**
	 * 待回款
	 */
	public final static String STATE_AWAITING_REPAYMENT = "待回款";
	
	/**
	 * 已结算
	 */
	public final static String STATE_SETTLED = "已结算";
	
	/**
	 * 复审不通过
	 */
	public final static String STATE_SECOND_REVIEW_FAILED = "复审不通过";
	
	/**
	 * 投资撤回
	 */
	public final static String STATE_INVESTMENT_REVOKED = "投资撤回";
	
	/**
	 * 公共PIN查询url
	 */
	public final static String PUBLIC_PIN_QUERY_URL = "http://mtest.bank.example/mbank/common/MCPerPublicPinQry.do";
	
	/**
	 * 0
	 */
	public final static int ZERO = 0;
	
	/**
	 * 1
	 */
	public final static int ONE = 1;
	
	/**
	 * 2
	 */
	public final static int TWO = 2;
	
	/**
	 * 3
	 */
	public final static int THREE = 3;
	
	/**
	 * 4
	 */
	public final static int FOUR = 4;
	
	/**
	 * 5
	 */
	public final static int FIVE = 5;
	
	/**
	 * 6
	 */
	public final static int SIX = 6;
	
	/**
	 * 7
	 */
	public final static int SEVEN = 7;
	
	/**
	 * 8
	 */
	public final static int EIGHT = 8;
	
	/**
	 * 9
	 */
	public final static int NINE = 9;
	
	//----------------------String------------------------
	/**
	 * "-1"
	 */
	public final static String MINUS_ONE_TEXT = "-1";
	
	/**
	 * "0"
	 */
	public final static String ZERO_TEXT = "0";
	
	/**
	 * "1"
	 */
	public final static String ONE_TEXT = "1";
	
	/**
	 * "2"
	 */
	public final static String TWO_TEXT = "2";
	
	/**
	 * "3"
	 */
	public final static String THREE_TEXT = "3";

	/**
	 * "4"
	 */
	public final static String FOUR_TEXT = "4";
	
	/**
	 * "5"
	 */
	public final static String FIVE_TEXT = "5";
	
	/**
	 * "6"
	 */
	public final static String SIX_TEXT = "6";
	
	/**
	 * "7"
	 */
	public final static String SEVEN_TEXT = "7";
	
	/**
	 * "8"
	 */
	public final static String EIGHT_TEXT = "8";
	
	/**
	 * "9"
	 */
	public final static String NINE_TEXT = "9";
	
	/**
	 * "true"
	 */
	public final static String TRUE_TEXT = "true";
	
	/**
	 * "false"
	 */
	public final static String FALSE_TEXT = "false";
	
	/**
	 * "+"
	 */
	public final static String PLUS_SIGN = "+";
	
	/**
	 * "-"
	 */
	public final static String MINUS_SIGN = "-";
}
