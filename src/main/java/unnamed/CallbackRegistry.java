/*
 * Keeps one FlowCallback per non-empty flow type in a static concurrent map. A later register for
 * the same type replaces the earlier callback, and notifyAndRemove fires each stored callback at
 * most once.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 回调注册
 */
public class CallbackRegistry {

    public static final Map<String, FlowCallback> callbacks = new ConcurrentHashMap<>();

    public static void register(String flowType, FlowCallback cb) {
        if (TextUtils.isEmpty(flowType)) {
            return;
        }

        // ConcurrentHashMap rejects null values, so a null callback throws NullPointerException.
        callbacks.put(flowType, cb);
    }

    public static void notifyAndRemove(String flowType) {
        if (TextUtils.isEmpty(flowType)) {
            return;
        }

        // Removal precedes the callback, so a callback that registers the same type again stays
        // registered.
        FlowCallback cb = callbacks.remove(flowType);
        if (cb != null) {
            cb.onCallback(flowType);
        }
    }

    public static void unregister(String flowType) {
        if (TextUtils.isEmpty(flowType)) {
            return;
        }

        callbacks.remove(flowType);
    }
}
