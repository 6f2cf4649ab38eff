/*
 * Holds the four string fields of a response (MSG, PriKey, PubKey, STATUS) through plain getters
 * and setters. Its static initPost installs two process-wide hooks. StaticHttpClient's parameter
 * encoder is routed through CryptoUtil.encrypt with the given application. JsonResponseHandler's
 * decrypt callback is routed through Decryptor. Handlers that run before initPost see no decrypt
 * callback, so they parse response bodies as received.
 */
package unnamed;

import android.app.Application;

import com.brinevik.mbank.util.security.CryptoUtil;
import com.brinevik.mbank.util.security.Decryptor;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    private String MSG;
    private String PriKey;
    private String PubKey;
    private String STATUS;

    public static void initPost(final Application application) {
        StaticHttpClient.setParamEncoder(new HttpRequestClient.ParamEncoder() {
            @Override
            public String encode(String s, String s2) {
                return CryptoUtil.encrypt(application, s, s2);
            }
        });
        JsonResponseHandler.setDecryptCallback(new JsonResponseHandler.DecryptCallback() {
            @Override
            public String decrypt(String s, String s2) {
                // If decryption fails, the stack trace is printed and the empty string is
                // returned. The exception therefore never reaches JsonResponseHandler.onSuccess,
                // which goes on to parse the empty result.
                String trueData = "";
                try {
                    trueData = Decryptor.getInstance().decrypt(application, s, s2);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return trueData;
            }
        });
    }

    public String getMSG() {
        return this.MSG;
    }

    public String getPriKey() {
        return this.PriKey;
    }

    public String getPubKey() {
        return this.PubKey;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setPriKey(String PriKey) {
        this.PriKey = PriKey;
    }

    public void setPubKey(String PubKey) {
        this.PubKey = PubKey;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
