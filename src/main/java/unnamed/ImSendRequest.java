/*
 * Wraps an outgoing IM protobuf message as a task whose request bytes are the message's serialized
 * form. The constructor fills in a send time and a message id when they are missing and copies
 * both into the task.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.belderia.im.transport.protocol.AigImMsg;

public class ImSendRequest extends ImTask {
    private AigImMsg.Message request;

    public ImSendRequest(AigImMsg.Message request) {
        AigImMsg.Message.Builder builder = AigImMsg.Message.newBuilder(request);
        // A send time of 0 counts as unset and becomes the current time in milliseconds, and an
        // empty id gets a fresh UUID. The caller's message is left unchanged, and the task keeps
        // the rebuilt copy.
        if (request.getSendTime() == 0) {
            builder.setSendTime(System.currentTimeMillis());
        }
        if (TextUtils.isEmpty(request.getMsgId())) {
            builder.setMsgId(UuidHelper.generateUuid());
        }
        this.request = builder.build();

        setMsgId(this.request.getMsgId());
        setMsgSendTime(this.request.getSendTime());
    }

    @Override
    public int buf2resp(byte[] buf) throws RemoteException {
        return 0;
    }

    @Override
    public byte[] req2buf() throws RemoteException {
        return request.toByteArray();
    }

    @Override
    public void onTaskEnd(int op) throws RemoteException {

    }

    public AigImMsg.Message getRequest() {
        return request;
    }

    @Override
    public boolean isApiRequest() throws RemoteException {
        return false;
    }
}
