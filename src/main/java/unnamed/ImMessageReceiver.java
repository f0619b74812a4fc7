/*
 * Service-stub receiver that decodes raw IM payloads by protocol id. It hands the parsed protobuf
 * message to one of two abstract handlers, which subclasses implement.
 */
package unnamed;

import android.os.RemoteException;

import com.belderia.im.transport.protocol.AigImApi;
import com.belderia.im.transport.protocol.AigImMsg;

public abstract class ImMessageReceiver extends IStateListener.ImServiceStub {

    private static final String TAG = "PPIM.New.IMReceiveMessageSub";

    @Override
    public void onReceive(int protoId, byte[] data) throws RemoteException {
        try {
            // Id 10 is parsed as an AigImApi message, and every other id as an AigImMsg message.
            // Parse or handler failures are printed and swallowed, so the caller of onReceive
            // never sees them.
            if (protoId == 10) {
                final AigImApi.Message message = AigImApi.Message.parseFrom(data);
                Logger6.d(TAG, "onReceive api response \n" + message.toString());
                onReceiveAPiResponse(message);
            } else {
                final AigImMsg.Message message = AigImMsg.Message.parseFrom(data);
                Logger6.d(TAG, "onReceive \n" + message.toString());
                onReceive(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onReceive(AigImMsg.Message message);

    public abstract void onReceiveAPiResponse(AigImApi.Message message);
}
