/*
 * Defines a two-method callback that can be called across processes: success with an optional
 * Bundle, or failure with a message. Stub is the receiving side: its onTransact decodes incoming
 * Parcels by transaction code and calls the subclass's onSuccess or onFail. Proxy is the calling
 * side: it wraps a remote IBinder and writes each call into a Parcel in the same layout. Both
 * sides must agree on the descriptor, the transaction codes and the field order. An optional
 * process-wide fallback, stored in Proxy.sDefaultImpl, receives the call when the remote side does
 * not handle it.
 */
package com.ixdevex.supercross;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 绑定服务通信回调
 */

public interface ServiceCallback extends IInterface {
    void onSuccess( Bundle bundle) throws RemoteException;
    void onFail(String msg) throws RemoteException;

    abstract class Stub extends Binder implements ServiceCallback {
        /**
         * The calling side writes this string as the interface token, and enforceInterface checks
         * it on receipt, so both sides must use the same value.
         */
        private static final String DESCRIPTOR = "com.ixdevex.supercross.ServiceCallback";
        /**
         * These codes tie each Proxy method to its case in onTransact; renumbering only one side
         * sends calls to the wrong method.
         */
        public static final int TRANSACTION_onSuccess = 1;
        public static final int TRANSACTION_onFail = 2;
        public static ServiceCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static ServiceCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                // A binder owned by this process returns its own Stub here, so calls go straight
                // to it with no parceling; a foreign or null-query result gets wrapped in a Proxy.
                IInterface p = iBinder.queryLocalInterface(ServiceCallback.Stub.DESCRIPTOR);
                return (p == null || !(p instanceof ServiceCallback) ? new ServiceCallback.Stub.Proxy(iBinder) : (ServiceCallback) p);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_onSuccess: {
                    data.enforceInterface(descriptor);
                    // Reads the presence flag written by Proxy.onSuccess: 0 gives a null bundle,
                    // any other value means a Bundle follows in the parcel.
                    Bundle p = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onSuccess(p);
                    // Marks the reply as exception-free, so the caller's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFail: {
                    data.enforceInterface(descriptor);
                    String data2 = data.readString();
                    onFail(data2);
                    reply.writeNoException();
                    return true;
                }


                default:
                    // Codes other than the two above and the descriptor query are left to Binder's
                    // own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }


        /**
         * Only the first non-null implementation is kept; later calls, or a null argument, leave
         * the fallback unchanged and return false.
         */
        public static boolean setDefaultImpl(ServiceCallback impl) {
            if (ServiceCallback.Stub.Proxy.sDefaultImpl == null && impl != null) {
                ServiceCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static class Proxy implements ServiceCallback {
            private IBinder mRemote;
            public static ServiceCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public void onFail(String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceCallback.Stub.DESCRIPTOR);
                    _data.writeString(msg);
                    // Flag 0 makes a blocking call that waits for the reply. A false result means
                    // the remote did not handle the code; the call then goes to the fallback if
                    // one is set.
                    boolean _status = this.mRemote.transact(TRANSACTION_onFail, _data, _reply, 0);
                    if (_status || ServiceCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    ServiceCallback.Stub.getDefaultImpl().onFail(msg);
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onSuccess( Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(ServiceCallback.Stub.DESCRIPTOR);
                    // The 1/0 flag must precede the bundle to match the read order in onTransact.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    if (_status || getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    getDefaultImpl().onSuccess(bundle);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }


            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ServiceCallback.Stub.DESCRIPTOR;
            }


        }
    }

    /**
     * Ignores both callbacks and returns a null binder, so it suits local use such as the
     * setDefaultImpl fallback rather than being passed over Binder.
     */
    public static class Default implements ServiceCallback {
        @Override
        public void onSuccess(Bundle bundle) throws RemoteException {

        }

        @Override
        public void onFail(String msg) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
