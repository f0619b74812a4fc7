package com.meizu.platform.util;

/**
 * The vendor's build flags (android.os.BuildExt), present only on its own ROM.
 */
public class BuildExt {
	private static final String CLASS_NAME = "android.os.BuildExt";

	public static Reflector.Result isFlymeRom() {
		return Reflector.invokeStatic(CLASS_NAME, "isFlymeRom", new Class<?>[0]);
	}

	public static Reflector.Result isInternational() {
		return Reflector.invokeStatic(CLASS_NAME, "isProductInternational", new Class<?>[0]);
	}
}
