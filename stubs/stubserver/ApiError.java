/*
 * Stand-in for the platform's backend, which can't be had: a failed call, answered as an error
 * envelope with its own resCode and a Chinese resMsg (the app toasts the message; 532 and 533
 * sign the user out).
 */
package stubserver;

public class ApiError extends RuntimeException {

    /** Missing or malformed param, or a rule of the call not met. */
    public static final int PARAM = 2001;
    /** No oauthToken sent: the user must log in. */
    public static final int NO_TOKEN = 532;
    /** oauthToken unknown or expired. */
    public static final int BAD_TOKEN = 533;
    /** No such path. */
    public static final int NOT_FOUND = 404;
    /** The handler failed. */
    public static final int SERVER = 500;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A rule of the call not met, e.g. a wrong code or password. */
    public static ApiError of(String message) {
        return new ApiError(PARAM, message);
    }
}
