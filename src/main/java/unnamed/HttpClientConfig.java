/*
 * Keeps OkHttp settings in static, process-wide fields: two interceptor lists, a Dns resolver and
 * an EventListener. Callers change them through the setters and add methods. The listener factory
 * reads the stored listener each time it creates one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;

public class HttpClientConfig {

    public static List<Interceptor> interceptors = new ArrayList<>();
    public static List<Interceptor> networkInterceptors = new ArrayList<>();

    public static Dns dns = Dns.SYSTEM;
    public static EventListener eventListener = EventListener.NONE;

    /**
     * create runs once per Call and returns the listener stored at that moment, so
     * setEventListener affects later calls without replacing this factory.
     */
    public static EventListener.Factory eventListenerFactory = new EventListener.Factory() {
        @NonNull
        @Override
        public EventListener create(@NonNull Call call) {
            return getEventListener();
        }
    };

    public static EventListener getEventListener() {
        return eventListener;
    }

    public static void setDns(Dns dns) {
        HttpClientConfig.dns = dns;
    }

    public static void setEventListener(EventListener eventListener) {
        HttpClientConfig.eventListener = eventListener;
    }

    public static void addInterceptor(Interceptor interceptor) {
        // Null is dropped here, so these add methods never put a null entry into the list.
        if (interceptor == null) {
            return;
        }
        interceptors.add(interceptor);
    }

    public static void addNetworkInterceptor(Interceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        networkInterceptors.add(interceptor);
    }

}
