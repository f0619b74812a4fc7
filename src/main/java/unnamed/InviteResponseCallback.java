/*
 * Routes the reply to a resent invite request into MultiLiveLinkManager.toInviteResponse, paired
 * with the invite request it was built for. The base class receives the message to send, and the
 * owning manager does the conversion.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.google.protobuf.GeneratedMessageV3;

class InviteResponseCallback extends ApiListRequest {

    private final MultiLiveLinkManager outer;
    private final RoomNormalMultiliveinvite.Request request;

    InviteResponseCallback(MultiLiveLinkManager outer,
                      GeneratedMessageV3 msg,
                      RoomNormalMultiliveinvite.Request request) {
        super(msg);
        this.outer = outer;
        this.request = request;
    }

    @Override
    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
        return outer.toInviteResponse(request, obj, holder);
    }
}
