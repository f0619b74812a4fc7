/*
 * Response callback that captures a push message's sender, model, context, JSON, flag, type, key
 * and id at construction. When the response arrives, it forwards all of them together with the
 * response to PushMessageHandler.handlePushResponse. It holds no logic of its own. The response
 * must be a List, because it is cast unchecked before being passed on.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.net.callback.ResponseCallback;

import java.util.List;

public final class PushResponseCallback implements ResponseCallback {

    public final PushMessageHandler pushSender;
    public final IMPushModel pushModel;
    public final Context context;
    public final JsonObject2 pushJson;
    public final boolean pushFlag;
    public final PP_PUSH_TYPE pushType;
    public final String pushKey;
    public final long pushId;

    public PushResponseCallback(
            PushMessageHandler pushSender,
            IMPushModel pushModel,
            Context context,
            JsonObject2 pushJson,
            boolean pushFlag,
            PP_PUSH_TYPE pushType,
            String pushKey,
            long pushId) {

        this.pushSender = pushSender;
        this.pushModel = pushModel;
        this.context = context;
        this.pushJson = pushJson;
        this.pushFlag = pushFlag;
        this.pushType = pushType;
        this.pushKey = pushKey;
        this.pushId = pushId;
    }

    @Override
    public final void onResponse(Object response) {

        // This is a static call, so the captured pushSender is passed explicitly as the first
        // argument rather than used as the receiver.
        PushMessageHandler.handlePushResponse(
                this.pushSender,
                this.pushModel,
                this.context,
                this.pushJson,
                this.pushFlag,
                this.pushType,
                this.pushKey,
                this.pushId,
                (List) response);
    }
}
