/*
 * Wraps a server reply whose code marks failure as an unchecked exception holding that code and a
 * formatted message. It also maps certain codes to screen actions. apiExceptionCode takes any
 * code, not only this exception's own. By that code's value it either calls LoginDialogs.signOut
 * on the top activity or finishes that activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.rd.zhongqipiaoetong.MainAct;
import com.rd.zhongqipiaoetong.module.user.activity.LoginAct;
import com.rd.zhongqipiaoetong.utils.ActivityUtils;
import com.rd.zhongqipiaoetong.utils.StringUtils;

/**
 * 服务器端错误，由除成功code=1之外的错误code包装而成
 *
 */
public class ApiException extends RuntimeException {

  private int           code;
  private String        msg;
  
  public ApiException(int code, String message) {
    // Chaining keeps the raw message as getMessage(), while getMsg() returns the
    // StringUtils-formatted copy stored next.
    this(message);
    this.code=code;
    this.msg = StringUtils.formatMessage(message);
    
    Log.d("msg",message);
    Log.d("resultCode",""+code);
  }


  /**
   * Used alone, this constructor leaves code at 0 and msg null.
   */
  public ApiException(String detailMessage) {
    super(detailMessage);

  }


  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = StringUtils.formatMessage(msg);
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  /**
   * 根据不同的错误码启动不同的活动
   *
   * @param resultCode
   */
  public void apiExceptionCode(int resultCode) {
    // Codes 2, 3, 259, 260, 261 and 533 always sign out. 532 signs out unless LoginAct is on top.
    // 545 signs out only from MainAct and otherwise finishes the top activity. Any other code does
    // nothing.
    switch (resultCode) {

      case ResultCodes.VALUE_2_D:
      case ResultCodes.VALUE_3_E:
      case ResultCodes.VALUE_259_P:
      case ResultCodes.VALUE_260_Q:
      case ResultCodes.VALUE_261_R:
      case ResultCodes.CODE_533:
        //登陆错误
        LoginDialogs.signOut(ActivityUtils.getTopActivity(), true,false);

        break;
      case ResultCodes.CODE_532:

        Activity activity = ActivityUtils.getTopActivity();

        if (!(activity instanceof LoginAct)) {
          LoginDialogs.signOut(ActivityUtils.getTopActivity(), true, false);
        }

        break;
      case ResultCodes.CODE_545:

        Activity current = ActivityUtils.getTopActivity();

        if (current instanceof MainAct) {

          LoginDialogs.signOut(ActivityUtils.getTopActivity(), true, false);
        } else {

          ActivityUtils.getTopActivity().finish();
        }

        break;
        default:
          break;
    }
  }
}
