/*
 * Shared constants for usage statistics: version strings, preference and property key names,
 * broadcast action names, timing intervals in milliseconds, size caps and event batch limits. Most
 * fields are final. The event limits and two preference keys are plain static fields, so their
 * values can be reassigned at run time.
 */
package com.meizu.statsapp;

public final class UsageStatsConstants {
	public static final String SERVER_VERSION = "2.0";
	public static final String SDK_VERSION = "2.5.2";
	public static final int DEVICE_TYPE_PHONE = 1;
	public static final String OS_TYPE_ANDROID = "Android";

	/**
	 * 最大的页面数条目
	 */
	public static final int MAX_PAGES_IN_STACK = 100;

	/**
	 * 页面超时时间 :12 * 60 * 60 * 1000
	 */
	public static final long PAGE_TIME_OUT = 12 * 60 * 60 * 1000;

	public static final String DEBUG_PROPERTIES_NAME = "persist.meizu.usagestats.debug";
	public static final String PREFERENCES_NAME = "com.meizu.stats";
	public static final String PREFERENCES_LAST_UPLOAD_TIME = "last_upload_time";

	public static final String PREFERENCES_ONLINE_LAST_UPLOAD_TIME = "online_last_upload_time";
	public static final String PREFERENCES_ONLINE_DAY_FLOW_SUM = "online_flow_sum";

	public static final String PREFERENCES_TODAY_UPLOAD_SIZE = "today_upload_size";
	public static final String PREFERENCES_TODAY_UPLOAD_FLAG = "today_upload_flag";
	public static final String ACTION_CHECK_UPLOAD = "com.meizu.usagestats.check_upload";
	public static final String ACTION_RESET_ONLINE_UPLOAD_CONDITION = "com.meizu.usagestats.reset_online_condition";

	/**
	 * 24 hours gives 86,400,000 ms, which fits in an int before widening to long.
	 */
	public static final long UPLOAD_INTERVAL = 24 * 60 * 60 * 1000; // 最多1天一次上报
	public static final long UPLOAD_ALARM_INTERVAL = 8 * 60 * 60 * 1000; // 最多8小时一次上报
	public static final long ONLINE_UPLOAD_INTERVAL = 30 * 60 * 1000; // 在线数据最多30分钟一次上报
	public static final long ONLINE_RESET_CONDITION_INTERVAL = 24 * 60 * 60 * 1000;

	public static final long MAX_OFFLINE_DATA_SIZE_DAY = 1024 * 10;

	public static final long MAX_ONLINE_DATA_SIZE_DAY = 1024 * 1024;

	public static final String STATS_CHANNEL_NUM = "uxip_channel_num";
	public static final String PREFERENCES_MAC_ADDRESS = "mac_address";
	public static final String PREFERENCES_SCREEN_RESOLUTION = "screen_resolution";

	public static final String PARAM_SOURCE = "source";
	public static final String PARAM_PACKAGE = "package";

	/**
	 * The two derived limits are computed once, at class initialisation, from this value: 400 -
	 * 100 = 300 and 400 - 200 = 200. Reassigning EVENTS_PARCEL_LIMIT later does not change them.
	 */
	public static int EVENTS_PARCEL_LIMIT = 400;
	public static int OFFLINE_MOBILE_EVENTS_PARCEL_LIMIT = EVENTS_PARCEL_LIMIT - 100;
	public static int ONLINE_EVENTS_PARCEL_LIMIT = EVENTS_PARCEL_LIMIT - 200;
	/**
	 * One week is 604,800,000 ms, which is still within int range, so the product does not
	 * overflow.
	 */
	public static final long EVENT_RANGE = 7 * 24 * 3600 * 1000;
	public static int ONLINE_MAX_EVENT_RECORD = 10000;
	public static int MAX_EVENT_RECORD = 50000;
	/**
	 * 实时上传阈值
	 */
	public static int ONLINE_EVENTS_THRESHOLD = 50;

	/**
	 * Thirty seconds, that is 30,000 ms.
	 */
	public static final long APP_BOOT_INTERVAL = 30 * 1000;

	// platform key
	public static final String LOCATION_KEY = "persist.sys.country";
	public static final String LANGUAGE_KEY = "persist.sys.language";
	public static final String PREFERENCES_RATIO = "ratio";

	// offline stats data
	public static final String DEFAULT_UMID = "";
	public static final String UMID_SECRET_KEY = "UMID_SECRET_KEY_PLACEHOLDER";
	public static final String UMID_DEFAULT = "00000000000000000000000000000000000";
	/**
	 * These two key names are not final, unlike the other preference keys.
	 */
	public static String PREFERENCES_UMID_MAC = "umid_mac";
	public static String PREFERENCES_UMID = "umid";

	// 充电的时候稍微快一点
	public static final long UPLOAD_INTERVAL_POWER_CONNECTED = 8 * 60 * 60 * 1000;
}
