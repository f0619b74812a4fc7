package unnamed;

import com.tencent.mars.BaseEvent;
import com.tencent.mars.stn.StnLogic;

import java.nio.charset.StandardCharsets;

/**
 * Owns the IM long link, which Mars' StnLogic keeps: connect hands Mars a callback built from the
 * login parameters and the listener, points it at the server and opens the link; send queues a
 * command on it; logout closes it. The server address is "host:port", taken from the setting
 * {@link #ADDRESS_SETTING} (a system property) when it is set, else from the login parameters'
 * host. The link's own keys (AppConstants.keyBytes for what the server sends, ivBytes for the
 * identify) are settings too, {@link #KEY_SETTING} and {@link #IV_SETTING}, read when set.
 */
public class ConnectionManager {

    public static final String TAG = "PPIM.ConnectionManager";
    public static final String ADDRESS_SETTING = "ppim.longlink.address";
    public static final String KEY_SETTING = "ppim.longlink.key";
    public static final String IV_SETTING = "ppim.longlink.iv";

    public static volatile ConnectionManager instance;
    public MarsStubCallback callback;

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    public synchronized void connect(RequestParams params, PacketListener listener) {
        // A new login replaces the link of the previous one.
        StnLogic.reset();
        String key = System.getProperty(KEY_SETTING);
        if (key != null) {
            AppConstants.keyBytes = key.getBytes(StandardCharsets.UTF_8);
        }
        String iv = System.getProperty(IV_SETTING);
        if (iv != null) {
            AppConstants.ivBytes = iv.getBytes(StandardCharsets.UTF_8);
        }
        callback = new MarsStubCallback(params, listener);
        StnLogic.setCallBack(callback);
        String address = System.getProperty(ADDRESS_SETTING, "");
        if (address.isEmpty()) {
            address = params.host() == null ? "" : params.host();
        }
        int colon = address.lastIndexOf(':');
        String host = colon < 0 ? address : address.substring(0, colon);
        int[] ports = new int[0];
        try {
            if (colon >= 0) {
                ports = new int[]{Integer.parseInt(address.substring(colon + 1))};
            }
        } catch (NumberFormatException e) {
            Logger6.error(TAG, "bad long link address " + address);
        }
        Logger6.debug(TAG, "connect " + host + " ports " + ports.length);
        StnLogic.setLonglinkSvrAddr(host, ports);
        StnLogic.makesureLongLinkConnected();
    }

    /** Without a login the command ends at once as failed. */
    public void send(ByteSink command) {
        MarsStubCallback cb = callback;
        if (cb == null) {
            command.onTaskEnd(0);
            return;
        }
        cb.sendTask(command);
    }

    public synchronized void logout() {
        StnLogic.reset();
        callback = null;
    }

    public void onNetworkChanged() {
        BaseEvent.onNetworkChange();
    }

    public void setForeground(boolean foreground) {
        BaseEvent.onForeground(foreground);
    }
}
