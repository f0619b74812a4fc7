package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.AbstractStreamObject;

/**
 * Readies the stream engine before the home screen starts a live: the user's token is the
 * engine's auth token, with the given channel name and the engine's app id.
 */
public final class LiveStartHelper {

    private LiveStartHelper() {
    }

    public static void prepare(String token, String channelName, Context context) {
        AbstractStreamObject.setAppInfoWithChannel(AbstractStreamObject.appId, channelName, token);
    }
}
