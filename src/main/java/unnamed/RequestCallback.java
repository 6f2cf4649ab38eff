package unnamed;

/**
 * 旧版HTTP请求回调 (see ResponseHandler).
 */
public interface RequestCallback {
}
