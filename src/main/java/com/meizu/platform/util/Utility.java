/*
 * Static helpers that report facts about the device, the build and the running app. Most checks
 * read a system property through SystemProperties.get or a BuildExt or MzTelephoneManager call,
 * each returning a Reflector.Result. When that result is not ok they fall back to standard Android
 * APIs or to Build fields, or return false. No state is shared, so calls can be made in any order.
 */
package com.meizu.platform.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utility {
	/**
	 * Compares against the running SDK level; on API 23, compatApi(21) is true and compatApi(26)
	 * is false.
	 */
	public static boolean compatApi(int apiLevel) {
		return Build.VERSION.SDK_INT >= apiLevel;
	}

	public static boolean equals(String object, String other, boolean ignoreCase) {
		// A null first argument matches only a null second one; a non-null first argument with a
		// null second gives false through String.equals.
		return object == null ? other == null : (ignoreCase 
				? object.equalsIgnoreCase(other) : object.equals(other));
	}

	public static String getAppVersionName(Context context) {
		// The empty default is returned when the package lookup throws; a package without a
		// versionName returns null instead.
		String versionName = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	public static String getImei(Context context) {
		String imei;
		if (MzTelephoneManager.getImei().ok) {
			imei = (String) MzTelephoneManager.getImei().value;
		} else {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Falls back to TelephonyManager.getDeviceId, giving null when the telephony service
			// is missing.
			imei = tm != null ? tm.getDeviceId() : null;
		}
		return imei;
	}

	public static String getSn() {
		Reflector.Result r = SystemProperties.get("ro.serialno");
		// The serial property wins when it can be read; Build.SERIAL is used only when the lookup
		// fails.
		return r.ok ? (String) r.value : Build.SERIAL;
	}

	/**
	 * 应用程序是否处于Debug状态
	 *
	 * @return true：是处于Debug状态。false：不是处于Debug状态
	 */
	public static boolean isApplicationDebug(Context context) {
		try {
			ApplicationInfo info = context.getApplicationInfo();
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {
			// Any failure reading the flags is printed and reported as not debuggable.
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isBrandMeizu() {
		Reflector.Result r = SystemProperties.get("ro.meizu.product.model");
		// True if the model property is non-empty, or if Build.BRAND matches either literal
		// ignoring case.
		return (r.ok && !TextUtils.isEmpty((String)r.value))
				|| "meizu".equalsIgnoreCase(Build.BRAND) || "22c4185e".equalsIgnoreCase(Build.BRAND);
	}

	public static boolean isChinaMobileTest() {
		Reflector.Result r = SystemProperties.get("ro.chinamobile.test");
		if(r.ok)
			return "true".equalsIgnoreCase((String)r.value);
		else
		return false;
	}

	public static boolean isFlymeRom() {
		boolean isFlymeRom = false;
		if(BuildExt.isFlymeRom().ok) {
			isFlymeRom = (Boolean) BuildExt.isFlymeRom().value;
		} else {
			Reflector.Result r = SystemProperties.get("ro.meizu.rom.config");
			// Used only when BuildExt cannot answer; a failed property lookup counts as false.
			isFlymeRom = r.ok ? "true".equalsIgnoreCase((String)r.value) : false;
		}
		return isFlymeRom;
	}

	public static boolean isIndiaLocal() {
		Reflector.Result r = SystemProperties.get("ro.meizu.locale.region");
		if(r.ok)
			return "india".equals(r.value);
		else
		return false;
	}

	public static boolean isInternational() {
		// Both the lookup and a Boolean.TRUE value are needed; a null or failed value gives false.
		return BuildExt.isInternational().ok && Boolean.TRUE.equals(BuildExt.isInternational().value);
	}

	// this method compatible with both on null
	public static boolean isSame(String object, String other) {
		return equals(object, other, false);
	}

	public static String readString(InputStream inStream) throws IOException {
		// Lines are joined with no separator, so "a\nb" becomes "ab"; a null stream yields an
		// empty string.
		StringBuffer buffer = new StringBuffer();
		if (inStream != null) {
			BufferedReader rd = new BufferedReader(new InputStreamReader(inStream));
			for (String s; ((s = rd.readLine()) != null);) {
				buffer.append(s);
			}
		}

		return buffer.toString();
	}
}
