/*
 * Requests dynamic messages, passing the resulting list to a success listener or failure to an
 * error listener, and sends delete requests with no callback.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.List;

public interface DynamicMessageService {
    void requestDynamicMessages(DynamicMessageList.Request request, ResponseCallbacks.SuccessListener<List<DynamicMessageOuterClass.DynamicMessage>> successListener, ResponseCallbacks.ErrorListener errorListener);

    void deleteDynamicMessage(DynamicMessageDelete.Request request);
}
