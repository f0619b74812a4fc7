/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, which Maven
 * Central does not serve): the service that a push message is handed to, and the message read
 * from the Bundle that carries it, with the members that the app calls. No push server is
 * reached; a message arrives only when the host (or a test) hands one in.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Nullable
    public String getFrom() {
        return bundle.getString("from");
    }

    @Nullable
    public String getTo() {
        return bundle.getString("google.to");
    }

    /** The app's own key/value pairs: every entry that is not one of the message's own fields. */
    @NonNull
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    @Nullable
    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    @Nullable
    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    @Nullable
    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public long getSentTime() {
        return parseLong(bundle.get("google.sent_time"));
    }

    public int getTtl() {
        return (int) parseLong(bundle.get("google.ttl"));
    }

    public int getOriginalPriority() {
        return priority(bundle.getString("google.original_priority", bundle.getString("google.priority")));
    }

    public int getPriority() {
        return priority(bundle.getString("google.delivered_priority", bundle.getString("google.priority")));
    }

    @Nullable
    public Notification getNotification() {
        if (notification == null && "1".equals(bundle.getString("gcm.n.e"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    @NonNull
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    private static long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    private static int priority(String value) {
        if ("high".equals(value)) {
            return PRIORITY_HIGH;
        }
        return "normal".equals(value) ? PRIORITY_NORMAL : PRIORITY_UNKNOWN;
    }

    /** The display part of a message, read from its "gcm.n." keys. */
    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private String get(String key) {
            return bundle.getString("gcm.n." + key);
        }

        private boolean flag(String key) {
            return "1".equals(get(key)) || "true".equals(get(key));
        }

        private Integer integer(String key) {
            String value = get(key);
            return value == null ? null : Integer.valueOf(value);
        }

        private String[] args(String key) {
            String value = get(key);
            return value == null ? null : value.split(",");
        }

        @Nullable public String getTitle() { return get("title"); }
        @Nullable public String getBody() { return get("body"); }
        @Nullable public String getChannelId() { return get("android_channel_id"); }
        @Nullable public String getIcon() { return get("icon"); }
        @Nullable public Uri getImageUrl() { String v = get("image"); return v == null ? null : Uri.parse(v); }
        @Nullable public String getClickAction() { return get("click_action"); }
        @Nullable public String getColor() { return get("color"); }
        @Nullable public String getSound() { return get("sound2") != null ? get("sound2") : get("sound"); }
        @Nullable public String getTag() { return get("tag"); }
        @Nullable public String getTicker() { return get("ticker"); }
        @Nullable public String getTitleLocalizationKey() { return get("title_loc_key"); }
        @Nullable public String[] getTitleLocalizationArgs() { return args("title_loc_args"); }
        @Nullable public String getBodyLocalizationKey() { return get("body_loc_key"); }
        @Nullable public String[] getBodyLocalizationArgs() { return args("body_loc_args"); }
        public boolean getDefaultLightSettings() { return flag("default_light_settings"); }
        public boolean getDefaultSound() { return flag("default_sound"); }
        public boolean getDefaultVibrateSettings() { return flag("default_vibrate_timings"); }
        @Nullable public Long getEventTime() { String v = get("event_time"); return v == null ? null : Long.valueOf(v); }
        @Nullable public int[] getLightSettings() { return null; }
        @Nullable public Uri getLink() { String v = get("link"); return v == null ? null : Uri.parse(v); }
        public boolean getLocalOnly() { return flag("local_only"); }
        @Nullable public Integer getNotificationCount() { return integer("notification_count"); }
        @Nullable public Integer getNotificationPriority() { return integer("notification_priority"); }
        public boolean getSticky() { return flag("sticky"); }
        @Nullable public long[] getVibrateTimings() { return null; }
        @Nullable public Integer getVisibility() { return integer("visibility"); }
    }
}
