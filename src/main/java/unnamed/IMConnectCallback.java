package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection to the IM service: hands the bound service to the client, which then logs in
 * through it, and tells the client when the service goes away.
 */
public class IMConnectCallback implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ImClient.getInstance().onServiceConnected(IMService.IMServiceStub.asInterface(binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ImClient.getInstance().onServiceDisconnected();
    }
}
