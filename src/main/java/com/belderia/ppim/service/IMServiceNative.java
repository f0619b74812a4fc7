/*
 * Runs as an Android bound service whose binder is an ImServiceStub built around this service.
 * onCreate creates the stub, onBind and asBinder hand out that same object, and every IMService
 * call is passed straight to it, so the stub holds all behaviour and state. The stub field is null
 * until onCreate has run.
 */
package com.belderia.ppim.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.belderia.ppim.remote.IMProfile;

import unnamed.IMService;
import unnamed.IStateListener;
import unnamed.ImServiceStub;
import unnamed.TaskWrapper;
import unnamed.IMLoginWrapper;

public class IMServiceNative extends Service implements IMService {

    public static final String TAG = "PPIM.New";
    public ImServiceStub stub;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android runs onCreate before onBind, so every binding client receives this one instance.
        stub = new ImServiceStub(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }

    @Override
    public IBinder asBinder() {
        return stub;
    }

    @Override
    public void stop() throws RemoteException {
        // Any RemoteException from the stub reaches the caller unchanged.
        stub.stop();
    }

    @Override
    public void sendMessage(TaskWrapper task, Bundle args) throws RemoteException {
        stub.sendMessage(task, args);
    }

    @Override
    public void disconnect() throws RemoteException {
        stub.disconnect();
    }

    @Override
    public void registerListener(IStateListener listener) throws RemoteException {
        stub.registerListener(listener);
    }

    @Override
    public void setMode(int mode) throws RemoteException {
        stub.setMode(mode);
    }

    @Override
    public void join(IMProfile profile, IMLoginWrapper wrapper) throws RemoteException {
        stub.join(profile, wrapper);
    }

}
