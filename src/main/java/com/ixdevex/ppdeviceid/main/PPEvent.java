/*
 * Static entry point for configuring device-information collection and getting a token string from
 * BlackBoxManager. preInit stores the Application in AppContextHolder, copies the option map into
 * the shared AppConfig and DeviceInfoCollector singletons, then calls BlackBoxManager.preInit.
 * initWithCallback starts collection and passes the callback to BlackBoxManager.start only when
 * AppConfig state is 1; otherwise it answers the callback with an empty failure. onEvent returns a
 * token synchronously: the SpCache copy while it is non-empty and unexpired, or else a token
 * generated from the collector's current data. updateConfigInfo and updateConfigInfoAfter
 * overwrite settings later.
 */
package com.ixdevex.ppdeviceid.main;

import android.app.Application;
import android.text.TextUtils;

import com.ixdevex.ppdeviceid.collect.model.CollectionBean;

import java.util.Map;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.BlackBoxManager;
import unnamed.DeviceInfoCollector;
import unnamed.Logger6;
import unnamed.SpCache;

public class PPEvent {
    /**
     * Tag for every Logger6 call in this class; onEvent's failure path logs this tag as the
     * message as well.
     */
    public static final String LOG_TAG = "PP_EVENT_LOG";
    public static final String THREAD_TAG = "PP_EVENT_THREAD";

    /**
     * Keys of the option map read by updateConfigInfo. A value is applied only when it is non-null
     * and of the expected type: Boolean for OPTION_ENV_DEBUG and OPTION_ABNORMAL_BEHAVIOR, and
     * String for all the others. Anything else is skipped without a log entry.
     */
    public static final String OPTION_ENV_DEBUG = "OPTION_ENV_DEBUG";
    public static final String OPTION_COMPANY = "OPTION_COMPANY";
    public static final String OPTION_APP_ID = "OPTION_APP_ID";
    public static final String OPTION_APP_SECRET = "OPTION_APP_SECRET";
    public static final String OPTION_APP_CHANNEL = "OPTION_APP_CHANNEL";
    public static final String OPTION_B_BOX = "OPTION_B_BOX";
    public static final String OPTION_UID = "OPTION_UID";
    public static final String OPTION_ADID = "OPTION_ADID";
    public static final String OPTION_OAID = "OPTION_OAID";
    public static final String OPTION_TEID = "OPTION_TEID";
    public static final String OPTION_BUILD = "OPTION_BUILD";
    public static final String OPTION_PACKAGE_NAME = "OPTION_PACKAGE_NAME";
    public static final String OPTION_APK_HASH256 = "OPTION_APK_HASH256";
    public static final String OPTION_ABNORMAL_BEHAVIOR = "OPTION_ABNORMAL_BEHAVIOR";
    /**
     * Its string value has no OPTION_ prefix, so a map built with the literal
     * "OPTION_PRODUCT_BASE_URL" would not match this key.
     */
    public static final String OPTION_PRODUCT_BASE_URL = "PRODUCT_BASE_URL";

    /**
     * The option map is applied before BlackBoxManager.preInit, so that call runs after AppConfig
     * and the collector have been filled in. A null map makes updateConfigInfo throw inside its
     * own try block, which only logs, so preInit still reaches BlackBoxManager with the earlier
     * settings.
     */
    public static void preInit(Application app, Map<String, Object> option) {
        AppContextHolder.init(app);
        initConfigInfo(option);
        BlackBoxManager.Holder.INSTANCE.preInit();
    }

    /**
     * The callback gets ("", false) on two paths: an AppConfig state other than 1, or any
     * exception from collector init or BlackBoxManager.start. A null callback is allowed on both
     * failure paths and is then skipped.
     */
    public static void initWithCallback(final PPCallback run) {
        try {
            //主动初始化设备数据收集
            DeviceInfoCollector.Holder.INSTANCE.init();
            AppConfig config = AppConfig.Holder.INSTANCE;
            if (config.getState() == 1) {
                BlackBoxManager.Holder.INSTANCE.start(run, "initWithCallback");
            } else {
                if (run != null) {
                    run.onEvent("", false);
                }
            }
        } catch (Exception e) {
            Logger6.log(LOG_TAG, "PPEvent initWithCallback" + e);
            if (run != null) {
                run.onEvent("", false);
            }
        }
    }

    /**
     * Never throws. Any exception, for example from a null collectionBean, is logged, and the
     * method returns the empty string it started with.
     */
    public static String onEvent() {
        String bBox = "";
        BlackBoxManager boxManager = BlackBoxManager.Holder.INSTANCE;
        try {
            // The stored expiry is compared with System.currentTimeMillis, so it is an absolute
            // time in milliseconds. A missing expiry reads as -1, which always fails the check.
            // Example: expiry 1,000,000 and now 999,000 returns the cached token; now 1,000,001
            // generates a new one.
            String cachedBox = SpCache.get("").getString("blackBox_tag");
            //本地缓存不为空且没有超出有效期，允许使用缓存中的数据
            if (!TextUtils.isEmpty(cachedBox)
                    && System.currentTimeMillis() < SpCache.get("").preferences.getLong("blackBoxValiditySec_tag", -1L)) {
                bBox = cachedBox;
            } else {
                CollectionBean bean = DeviceInfoCollector.Holder.INSTANCE.collectionBean;
                // The newly generated value is returned without being written to SpCache here.
                bBox = boxManager.generate(System.currentTimeMillis(), bean.getCurrentData());
            }
        } catch (Exception e) {
            Logger6.log(LOG_TAG, LOG_TAG);
        }
        return bBox;
    }

    /**
     * preInit's route into updateConfigInfo, with identical behaviour.
     */
    private static void initConfigInfo(Map<String, Object> option) {
        updateConfigInfo(option);
    }

    /**
     * Only keys present in the map are touched; an absent, null or wrongly typed value leaves the
     * earlier setting in place. Example: OPTION_ENV_DEBUG mapped to the String "true" is skipped,
     * because only a Boolean is accepted. All keys share one try block, so an exception stops the
     * remaining keys while those already applied stay set.
     */
    public static void updateConfigInfo(Map<String, Object> option) {
        try {
            if (option.containsKey(OPTION_ENV_DEBUG)) {
                Object obj = option.get(OPTION_ENV_DEBUG);
                if (obj != null && obj instanceof Boolean) {
                    AppConfig.Holder.INSTANCE.envDebug = ((Boolean) obj);
                }
            }
            if (option.containsKey(OPTION_COMPANY)) {
                Object obj = option.get(OPTION_COMPANY);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.company = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_APP_ID)) {
                Object obj = option.get(OPTION_APP_ID);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.appId = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_APP_SECRET)) {
                Object obj = option.get(OPTION_APP_SECRET);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.appSecret = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_APP_CHANNEL)) {
                Object obj = option.get(OPTION_APP_CHANNEL);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.appChannel = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_B_BOX)) {
                Object obj = option.get(OPTION_B_BOX);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.bBox = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_UID)) {
                Object obj = option.get(OPTION_UID);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.uid = ((String) obj);
                }
            }
            // Writes the value to the collector's channelTag and also into its collectionBean
            // through setP6, keeping the two copies equal.
            if (option.containsKey(OPTION_ADID)) {
                Object obj = option.get(OPTION_ADID);
                if (obj != null && obj instanceof String) {
                    DeviceInfoCollector collector = DeviceInfoCollector.Holder.INSTANCE;
                    collector.channelTag = ((String) obj);
                    collector.collectionBean.setP6(collector.channelTag);
                }
            }
            // Same pattern as OPTION_ADID, but the value goes into sourceTag and the bean's P5
            // slot.
            if (option.containsKey(OPTION_OAID)) {
                Object obj = option.get(OPTION_OAID);
                if (obj != null && obj instanceof String) {
                    DeviceInfoCollector collector = DeviceInfoCollector.Holder.INSTANCE;
                    collector.sourceTag = ((String) obj);
                    collector.collectionBean.setP5(collector.sourceTag);
                }
            }
            if (option.containsKey(OPTION_TEID)) {
                Object obj = option.get(OPTION_TEID);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.teid = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_BUILD)) {
                Object obj = option.get(OPTION_BUILD);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.build = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_PACKAGE_NAME)) {
                Object obj = option.get(OPTION_PACKAGE_NAME);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.packageName = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_APK_HASH256)) {
                Object obj = option.get(OPTION_APK_HASH256);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.apkHash256 = ((String) obj);
                }
            }
            if (option.containsKey(OPTION_ABNORMAL_BEHAVIOR)) {
                Object obj = option.get(OPTION_ABNORMAL_BEHAVIOR);
                if (obj != null && obj instanceof Boolean) {
                    AppConfig.Holder.INSTANCE.abnormalBehavior = ((Boolean) obj);
                }
            }
            // Only stores the URL; updateConfigInfoAfter is what forwards it to BlackBoxManager.
            if (option.containsKey(OPTION_PRODUCT_BASE_URL)) {
                Object obj = option.get(OPTION_PRODUCT_BASE_URL);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.productBaseUrl = ((String) obj);
                }
            }
        } catch (Exception e) {
            Logger6.log(LOG_TAG, LOG_TAG + e);
        }
    }

    /**
     * Unlike updateConfigInfo, this reads only OPTION_PRODUCT_BASE_URL and then forwards the
     * stored URL to BlackBoxManager.updateBaseUrl.
     */
    public static void updateConfigInfoAfter(Map<String, Object> option) {
        try {
            if (option.containsKey(OPTION_PRODUCT_BASE_URL)) {
                Object obj = option.get(OPTION_PRODUCT_BASE_URL);
                if (obj != null && obj instanceof String) {
                    AppConfig.Holder.INSTANCE.productBaseUrl = ((String) obj);
                }
            }
        } catch (Exception e) {
            Logger6.log(LOG_TAG, LOG_TAG + e);
        }
        // Runs outside the try block, so it uses whatever URL AppConfig holds, even when the map
        // lacked the key or reading it threw. A null or empty URL skips the push.
        AppConfig config = AppConfig.Holder.INSTANCE;
        if (!TextUtils.isEmpty(config.productBaseUrl)) {
            BlackBoxManager.updateBaseUrl(config.productBaseUrl);
        }
    }
}
