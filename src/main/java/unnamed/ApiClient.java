package unnamed;

import android.content.Context;

/**
 * The app's entry to the request library: one NetClient (the HTTP controller, the event listener
 * the app sets) whose calls are tagged for cancelling, by the request's tag or else by the context
 * they were made with (as HttpRequests tags its calls).
 */
public class ApiClient {
    private static volatile ApiClient instance;

    public volatile NetClient client;

    public ApiClient(NetClient client) {
        this.client = client;
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(new NetClient.Builder().addFactory(new HttpController.Factory()).build());
                }
            }
        }
        return instance;
    }

    public NetClient getClient() {
        return client;
    }

    /** Replaces the client, e.g. with one built from getClient().toBuilder() with a listener. */
    public void setClient(NetClient client) {
        this.client = client;
    }

    public <R1, R2> NetCall<R1, R2> newCall(Context context, ApiRequest<R1> request) {
        Object tag = request.tag != null ? request.tag : context;
        return client.newTaggedCall(tag, request);
    }

    /** Cancels every live call whose tag is tag (or tag.toString()). */
    public void cancel(Object tag) {
        client.cancelByTag(tag);
    }

    public void cancelTag(Object tag) {
        cancel(tag);
    }
}
