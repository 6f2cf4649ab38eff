package unnamed;

/**
 * 账户中以网页打开的页面, paths under the server address (ServerConfig.toFullUrl adds the address
 * and the signed common parameters, so the page knows the user).
 */
public class WebUrls {

    /**
     * 积分商城
     */
    public static final String MALL_URL = "/score/mall.html";

    /**
     * 任务
     */
    public static final String TASK_URL = "/account/task.html";

    /**
     * 风险测评
     */
    public static final String RISK_URL = "/account/riskEvaluation.html";
}
