package unnamed;

/**
 * Http返回body对象key常量
 */

public class ResponseKeys {

    /**
     * data返回body key
     */
    public static final String RES_DATA_KEY = "resData";

    /**
     * msg返回body key
     */
    public static final String RES_MSG_KEY = "resMsg";
}
