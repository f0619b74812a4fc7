package com.meizu.platform.util;

/**
 * Reads a system property through the hidden android.os.SystemProperties; an unset key reads "".
 */
public class SystemProperties {
	public static Reflector.Result get(String key) {
		return Reflector.invokeStatic("android.os.SystemProperties", "get", new Class<?>[] { String.class }, key);
	}
}
