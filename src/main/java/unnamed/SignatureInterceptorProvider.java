/*
 * Builds and caches one ParamInterceptor that adds appkey, client, versionNumber, oauthToken and
 * userId form params, and acts as its SignatureListener. Through that listener each request also
 * gets a ts timestamp and a signa hash of it. A timestamp given to setFixedTimestamp is used for
 * exactly the next signature, after which the clock is used again.
 */
package unnamed;

import com.rd.zhongqipiaoetong.MyApplication;
import com.rd.zhongqipiaoetong.module.user.model.OauthTokenMo;

import java.util.Map;

import okhttp3.Interceptor;

/**
 * 签名拦截器的快捷构造
 *
 */
public class SignatureInterceptorProvider {
  private static final String CHARSET = "UTF-8";
  private ParamInterceptor interceptor;
  private boolean           useFixedTimestamp;
  private String            timestamp;

  private SignatureInterceptorProvider() {
    this.useFixedTimestamp = false;
  }

  public static SignatureInterceptorProvider create() {
    return new SignatureInterceptorProvider();
  }

  public Interceptor getInterceptor() {
    if (interceptor == null) {
      // The token and user id are read only here, so they stay fixed until buildInterceptor is
      // called again.
      buildInterceptor();
    }
    return interceptor;
  }

  public void buildInterceptor() {

    interceptor = new ParamInterceptor.Builder()
        .addFormParam("appkey", "APP_KEY_PLACEHOLDER")
        .addFormParam("client", "ANDROID")//终端信息
        .addFormParam("versionNumber",AppUtils.getVersionName(MyApplication.getInstance()))
        .addFormParam("oauthToken",getOauthToken())//token
        .addFormParam("userId",getUserId())//用户id
        .build();
    interceptor.setListener(new SignatureListener() {
      @Override
      public void onSignature(Map<String, String> params) {
        addSignature(params);
      }
    });
  }

  /**
   * Synchronized with setFixedTimestamp so a fixed value is consumed exactly once. It is called
   * while ParamInterceptor holds its formParams lock.
   */
  private synchronized void addSignature(Map<String, String> params) {
    String time;
    if (useFixedTimestamp) {
      time = timestamp;
      useFixedTimestamp = false;
    }
    else {
      time = String.valueOf(System.currentTimeMillis());
      timestamp = time;
    }
    params.put("signa", sign(time));
    params.put("ts", time);

  }

  public synchronized void setFixedTimestamp(String timestamp) {
    this.timestamp = timestamp;
    this.useFixedTimestamp = true;
  }

  /**
   * signa is the upper-cased hash of (hash of secret plus timestamp) plus the app key, with
   * CHARSET passed to each hash.
   */
  private String sign(String timestamp) {
    return HashUtils.hash(
        HashUtils.hash("APP_SECRET_PLACEHOLDER" + timestamp, CHARSET) + "APP_KEY_PLACEHOLDER", CHARSET)
        .toUpperCase();
  }

  /**
   * 对应接口参数OAuthToken
   *
   * @return
   */
  private String getOauthToken() {

    OauthTokenMo oauthTokenMo = ObjectCache.getInstance()
        .get(OauthTokenMo.class);
    // Without a cached OauthTokenMo the param is still sent, with an empty value.
    return (oauthTokenMo != null) ? oauthTokenMo.getOauthToken() : "";
  }

  /**
   * 对应接口参数UserId
   *
   * @return
   */
  private String getUserId() {

    OauthTokenMo oauthTokenMo = ObjectCache.getInstance()
        .get(OauthTokenMo.class);
    return (oauthTokenMo != null) ? oauthTokenMo.getUserId() : "";
  }
}
