package com.meizu.platform.util;

import android.util.Log;

/**
 * The platform library's log: each line goes to logcat under the caller's tag.
 */
public class Logger {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void trace(String tag, Throwable tr) {
		Log.e(tag, Log.getStackTraceString(tr));
	}
}
