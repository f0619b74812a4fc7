package com.meizu.platform.util;

/**
 * The vendor's telephony extension (android.telephony.MzTelephonyManager), present only on its own
 * ROM.
 */
public class MzTelephoneManager {
	public static Reflector.Result getImei() {
		return Reflector.invokeStatic("android.telephony.MzTelephonyManager", "getDeviceId", new Class<?>[0]);
	}
}
