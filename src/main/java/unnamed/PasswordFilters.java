package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.rd.zhongqipiaoetong.utils.ServerConfig;

/**
 * 密码输入过滤及网页地址
 */
public class PasswordFilters {

    /**
     * 密码最长位数
     */
    private static final int MAX_LENGTH = 16;

    /**
     * Password inputs take visible ASCII characters only (no spaces, no Chinese), at most
     * MAX_LENGTH of them.
     */
    public static InputFilter[] create() {
        InputFilter charFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder accepted = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c > ' ' && c <= '~') {
                        accepted.append(c);
                    } else {
                        changed = true;
                    }
                }
                return changed ? accepted.toString() : null;
            }
        };
        return new InputFilter[]{charFilter, new InputFilter.LengthFilter(MAX_LENGTH)};
    }

    /**
     * 网页地址: base URL, path and the signed common parameters, so the result always holds a
     * query ('?') that more parameters can follow with '&'.
     */
    public static String buildUrl(String path) {
        return ServerConfig.toFullUrl(path);
    }

    /**
     * Adds the signed common parameters to an address from the server (e.g. an activity page).
     */
    public static String appendParams(String url) {
        return ServerConfig.appendParams(url);
    }
}
