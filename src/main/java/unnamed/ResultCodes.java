/*
 * Integer result codes named by their value, several sharing one value. For example, VALUE_0_A,
 * VALUE_0_B and VALUE_0_L are all 0, and VALUE_1_C, G, F and M are all 1.
 * JsonResponseBodyConverter treats 1 and 9999 as success. ApiException.apiExceptionCode acts on 2,
 * 3, 259, 260, 261, 532, 533 and 545.
 */
package unnamed;

public class ResultCodes {

    /**
     * CODE 0
     */
    public static final int VALUE_0_A = 0;
    /**
     * Same value as VALUE_0_A, so both cannot be case labels in one switch.
     */
    public static final int VALUE_0_B = 0;

    /**
     * 1
     */
    public static final int VALUE_1_C = 1;
    /**
     * Equal to VALUE_1_C; the same switch rule applies to these three.
     */
    public static final int VALUE_1_G = 1;
    public static final int VALUE_1_F = 1;
    public static final int VALUE_1_M = 1;
    /**
     * 2
     */
    public static final int VALUE_2_D = 2;

    /**
     * 3
     */
    public static final int VALUE_3_E = 3;

    public static final int VALUE_1280_J = 1280;

    public static final int CODE_1027 = 1027;
    public static final int VALUE_1027_K = 1027;

    public static final int CODE_1028 = 1028;

    public static final int CODE_544 = 544;
    /**
     * The only code for which apiExceptionCode may finish the top activity instead of signing out.
     */
    public static final int CODE_545 = 545;
    public static final int CODE_547 = 547;
    public static final int CODE_552 = 552;
    public static final int CODE_551 = 551;
    public static final int CODE_550 = 550;
    public static final int CODE_549 = 549;
    public static final int CODE_548 = 548;
    public static final int CODE_546 = 546;

    public static final int CODE_537 = 537;

    public static final int CODE_536 = 536;

    public static final int CODE_535 = 535;

    public static final int CODE_534 = 534;

    public static final int CODE_533 = 533;/*用户信息异常，请重新登录*/

    /**
     * apiExceptionCode skips its sign-out for this code when LoginAct is already on top.
     */
    public static final int CODE_532 = 532;/*你的登录已过期 请重新登录*/

    public static final int CODE_531 = 531;
    public static final int CODE_530 = 530;

    public static final int CODE_529 = 529;
    public static final int CODE_528 = 528;


    public static final int VALUE_0_L = 0;
    public static final int VALUE_257_N = 257;
    public static final int VALUE_258_O = 258;
    /**
     * 259 to 261 are handled like 2 and 3 by apiExceptionCode, while 257 and 258 are not.
     */
    public static final int VALUE_259_P = 259;
    public static final int VALUE_260_Q = 260;
    public static final int VALUE_261_R = 261;

    /**
     * Equal to VALUE_2_D, so apiExceptionCode's case for 2 matches either.
     */
    public static final int VALUE_2_S = 2;

    public static final int VALUE_513_T = 513;
    public static final int VALUE_514_U = 514;
    public static final int VALUE_515_V = 515;
    public static final int VALUE_516_W = 516;
    public static final int VALUE_517_X = 517;
    public static final int VALUE_518_Y = 518;
    public static final int VALUE_519_Z = 519;

    public static final int CODE_520 = 520;
    public static final int CODE_521 = 521;

    /**
     * The number JsonResponseBodyConverter accepts as success in resCode, and as the text "9999"
     * in res_code.
     */
    public static final int VALUE_9999_H = 9999;
    public static final String VALUE_9999_STR_I = "9999";

}
