package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Adjust attribution SDK (its artifact could not be had here): it keeps the
 * session's callback parameters, the push token and whether the app's session is in front;
 * nothing is sent.
 */
public final class Adjust {
    private static final Map<String, String> SESSION_CALLBACK_PARAMETERS = new LinkedHashMap<>();
    private static volatile boolean resumed;
    private static volatile String pushToken;
    private static final List<AdjustEvent> TRACKED = new ArrayList<>();
    private static volatile android.net.Uri openedUrl;

    private Adjust() {
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static synchronized void addSessionCallbackParameter(String key, String value) {
        if (key != null && value != null) {
            SESSION_CALLBACK_PARAMETERS.put(key, value);
        }
    }

    public static synchronized Map<String, String> getSessionCallbackParameters() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(SESSION_CALLBACK_PARAMETERS));
    }

    /** Nothing is sent: the event is kept, in order, with the others of this process. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (event != null) {
            TRACKED.add(event);
        }
    }

    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(TRACKED));
    }

    /** Nothing is sent: the push token is kept as the latest one of this process. */
    public static void setPushToken(String token, android.content.Context context) {
        pushToken = token;
    }

    /** Nothing is sent: the deep link the app was opened with is kept as the latest one. */
    public static void appWillOpenUrl(android.net.Uri url, android.content.Context context) {
        openedUrl = url;
    }
}
