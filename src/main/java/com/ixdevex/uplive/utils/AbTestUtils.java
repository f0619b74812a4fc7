/*
 * Reads two A/B test flags, a UI style and an auto-recharge switch, from a JSON string kept in
 * shared preferences and caches them in static fields. Both getters parse the stored JSON only
 * while their cached value is null, and their finally blocks fill in DEFAULT or false, so after
 * any call the cache is non-null and is not re-read. parseAbTestJson stores a new JSON string and
 * also fills only the caches that are still null, so clearAbTestData must run first for new values
 * to replace cached ones.
 */
package com.ixdevex.uplive.utils;

import com.ixdevex.uplive.common.UIStyle;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;
import unnamed.UserSession;

public final class AbTestUtils {

    @NotNull
    private final static String TAG = "AbTestUtils";
    @Nullable
    private static UIStyle style;
    @Nullable
    private static Boolean autoRecharge;
    @NotNull
    public static final AbTestUtils INSTANCE = new AbTestUtils();

    private AbTestUtils() {
    }

    @NotNull
    @JvmStatic
    public static final UIStyle getUIStyle() {
        // Example: a stored {"USSimplestyleUI":true} gives OCCIDENT, while false, a missing key or
        // any parse error leaves style null for the finally block to turn into DEFAULT.
        try {
            if (style == null) {
                // The key is "abTestJson" plus the current user id, so each user keeps separate
                // stored JSON.
                String abTestJson = UserSession.getSharedPrefs(UserSession.prefsFileName).getString("abTestJson" + UserSession.getUserId(), "");
                Logger6.debug(TAG, "getUIStyle----> parse abTestJson = " + abTestJson);

                JsonObject jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                if (jsonObject.has("USSimplestyleUI")
                        && jsonObject.get("USSimplestyleUI").getAsBoolean()) {
                    style = UIStyle.OCCIDENT;
                }
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "getUIStyle----> error = " + e);
        } finally {
            // Runs after both success and failure, so a failed parse is cached as DEFAULT and is
            // not retried until clearAbTestData.
            if (style == null) {
                style = UIStyle.DEFAULT;
                Logger6.debug(TAG, "getUIStyle----> finally, style = DEFAULT");
            }
        }
        return style == null ? UIStyle.DEFAULT : style;
    }

    @JvmStatic
    public static final boolean isAutoRecharge() {
        try {
            if (autoRecharge == null) {
                // Same per-user key as getUIStyle, so both flags come from one stored string.
                String abTestJson = UserSession.getSharedPrefs(UserSession.prefsFileName).getString("abTestJson" + UserSession.getUserId(), "");
                Logger6.debug(TAG, "isAutoRecharge----> parse abTestJson = " + abTestJson);

                JsonObject jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                if (jsonObject.has("AutoRecharge")) {
                    // The key's boolean value is cached as is, including an explicit false;
                    // getAsBoolean errors on a non-boolean value fall to the catch.
                    autoRecharge = jsonObject.get("AutoRecharge").getAsBoolean();
                }
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "isAutoRecharge----> error = " + e);
        } finally {
            if (autoRecharge == null) {
                autoRecharge = false;
                Logger6.debug(TAG, "getUIStyle----> finally, autoRecharge = false");
            }
        }
        return autoRecharge == null ? false : autoRecharge;
    }

    /**
     * Resets both caches so the next getter or parse reads the JSON again.
     */
    public final void clearAbTestData() {
        style = null;
        autoRecharge = null;
        Logger6.debug(TAG, "clearAbTestData---->");
    }

    /**
     * Persists the JSON under the current user's key, then parses it to fill any cache that is
     * still null. Without a prior clearAbTestData, the call only persists the string.
     */
    public final void parseAbTestJson(@Nullable String abTestJson) {
        try {
            Logger6.debug(TAG, "parseAbTestJson----> abTestJson = " + abTestJson);
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a getter called next sees the new string.
            UserSession.getSharedPrefs(UserSession.prefsFileName).edit().putString("abTestJson" + UserSession.getUserId(), abTestJson).apply();
            JsonObject jsonObject = null;

            if (style == null) {
                // The parsed object is kept in jsonObject so the autoRecharge step below can reuse
                // it without parsing again.
                jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                if (jsonObject.has("USSimplestyleUI")
                        && jsonObject.get("USSimplestyleUI").getAsBoolean()) {
                    style = UIStyle.OCCIDENT;
                }
            }

            if (autoRecharge == null) {
                // jsonObject is still null here only when style was already cached and the first
                // parse was skipped.
                if (jsonObject == null) {
                    jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                }
                if (jsonObject != null && jsonObject.has("AutoRecharge")) {
                    autoRecharge = jsonObject.get("AutoRecharge").getAsBoolean();
                }
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "parseAbTestJson----> error = " + e);
        } finally {
            if (style == null) {
                style = UIStyle.DEFAULT;
                Logger6.debug(TAG, "parseAbTestJson----> finally, style = " + style);
            }
            if (autoRecharge == null) {
                autoRecharge = false;
                Logger6.debug(TAG, "parseAbTestJson----> finally, autoRecharge = " + autoRecharge);
            }
        }
    }

    /**
     * Same as the one-argument version, but the JSON is stored under the given uid instead of the
     * session user; the caches are still shared by every uid.
     */
    public final void parseAbTestJson(@Nullable String abTestJson, long uid) {
        try {
            Logger6.debug(TAG, "parseAbTestJson----> abTestJson = " + abTestJson + " ,uid = " + uid);
            UserSession.getSharedPrefs(UserSession.prefsFileName).edit().putString("abTestJson" + uid, abTestJson).apply();
            JsonObject jsonObject = null;

            if (style == null) {
                jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                if (jsonObject.has("USSimplestyleUI")
                        && jsonObject.get("USSimplestyleUI").getAsBoolean()) {
                    style = UIStyle.OCCIDENT;
                }
            }

            if (autoRecharge == null) {
                if (jsonObject == null) {
                    jsonObject = new JsonParser().parse(abTestJson).getAsJsonObject();
                }
                if (jsonObject != null && jsonObject.has("AutoRecharge")) {
                    autoRecharge = jsonObject.get("AutoRecharge").getAsBoolean();
                }
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "parseAbTestJson----> error = " + e);
        } finally {
            // Logged before defaults are applied, so a null here shows that the key was missing or
            // parsing failed.
            Logger6.debug(TAG, "parseAbTestJson----> finally, style = " + style + " ,autoRecharge = " + autoRecharge);
            if (style == null) {
                style = UIStyle.DEFAULT;
            }
            if (autoRecharge == null) {
                autoRecharge = false;
            }
        }
    }
}
