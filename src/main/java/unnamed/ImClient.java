package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.belderia.ppim.remote.IMProfile;
import com.belderia.ppim.service.IMServiceNative;

import java.io.File;

/**
 * The client's end of the IM service: binds IMServiceNative, then logs in through it with the
 * profile, the login callback and the receiver given to connect (again on every new binding), and
 * hands it the tasks to send. A call that needs the service while it is not bound binds it first;
 * a task sent without the service ends at once as failed (0).
 */
public class ImClient {

    public static final String TAG = "PPIM.ImClient";

    public static volatile ImClient instance;

    public Context context;
    public IMService service;
    public IMProfile profile;
    public ImLoginCallback loginCallback;
    public ImMessageReceiver receiver;
    public IMConnectCallback connection;
    public boolean binding = false;
    public boolean httpLogin = false;
    public int mode = 1;

    public static ImClient getInstance() {
        if (instance == null) {
            synchronized (ImClient.class) {
                if (instance == null) {
                    instance = new ImClient();
                }
            }
        }
        return instance;
    }

    public void setHttpLogin(boolean httpLogin) {
        this.httpLogin = httpLogin;
    }

    public synchronized void connect(Context context, IMProfile profile, ImLoginCallback loginCallback,
                                     ImMessageReceiver receiver, IMConnectCallback connection) {
        this.context = context.getApplicationContext();
        this.profile = profile;
        this.loginCallback = loginCallback;
        this.receiver = receiver;
        if (service != null) {
            join();
            return;
        }
        if (!binding) {
            this.connection = connection;
            binding = this.context.bindService(new Intent(this.context, IMServiceNative.class), connection,
                    Context.BIND_AUTO_CREATE);
            Logger6.debug(TAG, "bind IM service " + binding);
        }
    }

    public synchronized void onServiceConnected(IMService service) {
        this.service = service;
        binding = false;
        join();
    }

    public synchronized void onServiceDisconnected() {
        service = null;
        binding = false;
    }

    private void join() {
        try {
            service.registerListener(receiver);
            service.join(profile, loginCallback);
            service.setMode(mode);
        } catch (RemoteException e) {
            Logger6.error(TAG, e);
        }
    }

    public synchronized void disconnect() {
        if (service == null) {
            return;
        }
        try {
            service.stop();
        } catch (RemoteException e) {
            Logger6.error(TAG, e);
        }
    }

    /** Switches the service between foreground (1) and background (0), binding it first if needed. */
    public synchronized void setForeground(Context context, IMProfile profile, boolean foreground,
                                           ImLoginCallback loginCallback, ImMessageReceiver receiver,
                                           IMConnectCallback connection) {
        mode = foreground ? 1 : 0;
        if (service == null) {
            connect(context, profile, loginCallback, receiver, connection);
            return;
        }
        try {
            service.setMode(mode);
        } catch (RemoteException e) {
            Logger6.error(TAG, e);
        }
    }

    public void sendTask(TaskWrapper task) {
        IMService s = service;
        try {
            if (s == null) {
                task.onTaskEnd(0);
                return;
            }
            s.sendMessage(task, new Bundle());
        } catch (RemoteException e) {
            Logger6.error(TAG, e);
            try {
                task.onTaskEnd(0);
            } catch (Exception endError) {
                Logger6.error(TAG, endError);
            }
        }
    }

    public void onNetWorkChange() {
        IMService s = service;
        if (s == null) {
            return;
        }
        try {
            s.disconnect();
        } catch (RemoteException e) {
            Logger6.error(TAG, e);
        }
    }

    /** Writes the IM log kept in memory to the app's files, under ppim_log. */
    public void flushLog() {
        if (context != null) {
            Logger6.saveLogs(context, true, new File(context.getFilesDir(), "ppim_log").getPath());
        }
    }
}
