/*
 * Gate around android.util.Log: each call logs only when minLevel is at or below the call's level,
 * from 0 for verbose to 5 for assert. minLevel starts at ASSERT, so until setMinLevel lowers it
 * only wtf reaches the log. The varargs overloads format the message only when arguments are
 * given.
 */
package unnamed;

import android.util.Log;

public class Logger {
	public static final int VERBOSE = 0;
	public static final int DEBUG = 1;
	public static final int INFO = 2;
	public static final int WARN = 3;
	public static final int ERROR = 4;
	public static final int ASSERT = 5;
	private static int minLevel = ASSERT;

	/**
	 * Example: setMinLevel(INFO) lets info, warn, error and wtf through; any value above 5
	 * silences them all, and a negative value enables them all.
	 */
	public static void setMinLevel(int minLevel) {
		Logger.minLevel = minLevel;
	}

	public static void verbose(String tag, String log) {
		if (minLevel <= VERBOSE) {
			Log.v(tag, log);
		}
	}

	/**
	 * With a Throwable as third argument, Java picks this overload over the varargs one because
	 * fixed-arity methods are matched first, so the exception goes to Log instead of being
	 * formatted.
	 */
	public static void verbose(String tag, String log, Throwable throwable) {
		if (minLevel <= VERBOSE) {
			Log.v(tag, log, throwable);
		}
	}

	public static void verbose(String tag, String format, Object... args) {
		if (minLevel <= VERBOSE) {
			// Without arguments the format is logged verbatim, so a message containing "%" never
			// goes through String.format and cannot throw there.
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.v(tag, log);
		}
	}

	public static void debug(String tag, String log) {
		if (minLevel <= DEBUG) {
			Log.d(tag, log);
		}
	}

	public static void debug(String tag, String format, Object... args) {
		if (minLevel <= DEBUG) {
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.d(tag, log);
		}
	}

	public static void debug(String tag, String log, Throwable throwable) {
		if (minLevel <= DEBUG) {
			Log.d(tag, log, throwable);
		}
	}

	public static void info(String tag, String log) {
		if (minLevel <= INFO) {
			Log.i(tag, log);
		}
	}

	public static void info(String tag, String format, Object... args) {
		if (minLevel <= INFO) {
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.i(tag, log);
		}
	}

	public static void info(String tag, String log, Throwable throwable) {
		if (minLevel <= INFO) {
			Log.i(tag, log, throwable);
		}
	}

	public static void warn(String tag, String log) {
		if (minLevel <= WARN) {
			Log.w(tag, log);
		}
	}

	public static void warn(String tag, String format, Object... args) {
		if (minLevel <= WARN) {
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.w(tag, log);
		}
	}

	public static void warn(String tag, String log, Throwable throwable) {
		if (minLevel <= WARN) {
			Log.w(tag, log, throwable);
		}
	}

	public static void error(String tag, String log) {
		if (minLevel <= ERROR) {
			Log.e(tag, log);
		}
	}

	public static void error(String tag, String format, Object... args) {
		if (minLevel <= ERROR) {
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.e(tag, log);
		}
	}

	public static void error(String tag, String log, Throwable throwable) {
		if (minLevel <= ERROR) {
			Log.e(tag, log, throwable);
		}
	}

	/**
	 * Logs unless minLevel has been set above ASSERT.
	 */
	public static void wtf(String tag, String log) {
		if (minLevel <= ASSERT) {
			Log.wtf(tag, log);
		}
	}

	public static void wtf(String tag, String format, Object... args) {
		if (minLevel <= ASSERT) {
			String log = args.length > 0 ? String.format(format, args) : format;
			Log.wtf(tag, log);
		}
	}

	public static void wtf(String tag, String log, Throwable throwable) {
		if (minLevel <= ASSERT) {
			Log.wtf(tag, log, throwable);
		}
	}

}
