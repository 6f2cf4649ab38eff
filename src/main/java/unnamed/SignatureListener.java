package unnamed;

import java.util.Map;

/**
 * 请求签名: called for each request with the form parameters, to which it adds the signature.
 */
public interface SignatureListener {
    void onSignature(Map<String, String> params);
}
