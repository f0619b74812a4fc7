package unnamed;

import com.ixdevex.uplive.net.HttpRequests;

import okhttp3.OkHttpClient;

/**
 * What the app does when the network comes back (NetworkStatusManager): the HTTP connections
 * pooled on the lost network are dropped, so the next requests open fresh ones.
 */
public final class NetworkRecoveryHandler {

    private static final NetworkRecoveryHandler INSTANCE = new NetworkRecoveryHandler();

    private NetworkRecoveryHandler() {
    }

    public static NetworkRecoveryHandler getInstance() {
        return INSTANCE;
    }

    public void onNetworkAvailable() {
        OkHttpClient client = HttpRequests.client;
        if (client != null) {
            client.connectionPool().evictAll();
        }
    }
}
