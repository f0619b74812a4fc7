package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.belderia.ppim.remote.IMProfile;

/**
 * Binder interface of the "com.belderia.ppim.remote.IMService" service.
 * It contains the following constants:
 * TRANSACTION_XXX: For each function in the service interface, a transaction code is assigned to identify the function.
 * DESCRIPTOR: The token that identifies the service interface.
 * IMServiceStub inherits the Binder class;
 * its onTransact() method processes the incoming Binder calls.
 * IMServiceProxy: This is an inner class of IMServiceStub,
 * The proxy class and the IMServiceStub class implement the same service interface.
 * IMServiceStub.asInterface(service)：
 * Convert a Binder reference to the IMService type.
 * Returns a proxy object only when the client and service are in different processes.
 */
public interface IMService extends IInterface {
    abstract class IMServiceStub extends Binder
            implements IMService {
        public static final String DESCRIPTOR = "com.belderia.ppim.remote.IMService";

        public static final int TRANSACTION_join = FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_sendMessage = FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_registerListener = FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_stop = FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_setMode = FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_disconnect = FIRST_CALL_TRANSACTION + 5;

        /**
         * Default Constructor: Associate Binder with interface descriptors
         */
        public IMServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast the Binder object to the desired interface.
         * Used to distinguish between in-process and cross-process calls,
         * Cross-process calls return a proxy object (IMServiceProxy) that encapsulates the operation of the other party's binder object
         */
        public static IMService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMService))) {
                return ((IMService) iin);
            }
            return new IMServiceProxy(obj);
        }

        /**
         * Return to Binder objects
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * This function handles client request messages. data is the input parameter and reply is the return value.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_join: {
                    data.enforceInterface(DESCRIPTOR);
                    com.belderia.ppim.remote.IMProfile _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.belderia.ppim.remote.IMProfile.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    IMLoginWrapper _arg1;
                    _arg1 = IMLoginWrapper.Stub.asInterface(data.readStrongBinder());
                    this.join(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    TaskWrapper _arg0;
                    _arg0 = TaskWrapper.Stub.asInterface(data.readStrongBinder());
                    android.os.Bundle _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.sendMessage(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IStateListener _arg0;
                    _arg0 = IStateListener.ImServiceStub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.setMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    this.disconnect();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sets the implementation used when a remote call is not handled by the remote side.
         */
        public static boolean setDefaultImpl(IMService impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (IMServiceProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IMServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * This function gets the handle to the default implementation.
         */
        public static IMService getDefaultImpl() {
            return IMServiceProxy.sDefaultImpl;
        }

        /**
         * 代理类Proxy，Proxy有对应的方法，在其内部方法进行远程过程调用
         * * data、reply是用于远程过程调用消息的传递
         * * 通过远程调用binder mRemote 的 transact方法进行远程过程调用
         */
        public static class IMServiceProxy implements IMService {
            public IBinder mRemote;

            public IMServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public static IMService sDefaultImpl;


            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void join(IMProfile profile, IMLoginWrapper loginWrapper) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    //input interface
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //write the profile, prefixed by a presence flag
                    if (profile != null) {
                        _data.writeInt(1);
                        profile.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    //pass the callback as a binder
                    _data.writeStrongBinder((((loginWrapper != null)) ? (loginWrapper.asBinder()) : (null)));
                    //Call service
                    boolean _status = mRemote.transact(TRANSACTION_join, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().join(profile, loginWrapper);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMessage(TaskWrapper task, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    //input interface
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //pass the callback as a binder
                    _data.writeStrongBinder((((task != null)) ? (task.asBinder()) : (null)));
                    //write the bundle, prefixed by a presence flag
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_sendMessage, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().sendMessage(task, bundle);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void disconnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    //input interface
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //Call service
                    boolean _status = mRemote.transact(TRANSACTION_disconnect, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().disconnect();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(IStateListener stateListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    //input interface
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //pass the callback as a binder
                    _data.writeStrongBinder((((stateListener != null)) ? (stateListener.asBinder()) : (null)));
                    //Call service
                    boolean _status = mRemote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().registerListener(stateListener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    //input interface
                    _data.writeInterfaceToken(DESCRIPTOR);
                    //Call service
                    boolean _status = mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().stop();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMode(int i) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(i);
                    boolean _status = mRemote.transact(TRANSACTION_setMode, _data, _reply, 0);
                    if (!_status && (IMServiceStub.getDefaultImpl() != null)) {
                        IMServiceStub.getDefaultImpl().setMode(i);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void join(IMProfile iPPProfile, IMLoginWrapper iPPILoginWrapper) throws RemoteException;

    void sendMessage(TaskWrapper task, Bundle bundle) throws RemoteException;

    void disconnect() throws RemoteException;

    void registerListener(IStateListener iPPStateListener) throws RemoteException;

    void stop() throws RemoteException;

    void setMode(int i) throws RemoteException;

    class Default implements IMService {
        public Default() {
        }

        @Override
        public void join(IMProfile profile, IMLoginWrapper loginWrapper) throws RemoteException {

        }

        @Override
        public void sendMessage(TaskWrapper task, Bundle bundle) throws RemoteException {

        }

        @Override
        public void registerListener(IStateListener stateListener) throws RemoteException {

        }

        @Override
        public void stop() throws RemoteException {

        }

        @Override
        public void disconnect() throws RemoteException {

        }

        @Override
        public void setMode(int i) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
