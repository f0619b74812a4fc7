/*
 * Binder interface for a task whose requests and responses cross processes as byte arrays, with a
 * Stub for the serving side and a Proxy for the calling side. Stub.asInterface returns the local
 * object in the same process and a Proxy otherwise. Each Proxy method writes the interface token
 * and its arguments into a Parcel, sends a transaction code and reads the result. Stub.onTransact
 * dispatches that code to the real implementation and writes its result back. A process-wide
 * default implementation can be registered once, and it answers when a transaction reports it was
 * not handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface TaskWrapper extends android.os.IInterface {

    boolean isApiRequest() throws android.os.RemoteException;

    byte[] req2buf() throws android.os.RemoteException;

    void onTaskEnd(int statusCode) throws android.os.RemoteException;

    Bundle getProperties() throws android.os.RemoteException;

    int buf2resp(byte[] jce) throws android.os.RemoteException;

    /**
     * Serving-side base: subclasses implement the five methods, and the Binder routes incoming
     * calls to them through onTransact.
     */
    abstract class Stub extends android.os.Binder implements TaskWrapper {
        /**
         * Written first in every request and checked by enforceInterface, so both sides must use
         * the same descriptor string.
         */
        private static final java.lang.String DESCRIPTOR = "com.belderia.ppim.remote.IMTaskWrapper";
        /**
         * Codes sent over the binder. Stub and Proxy must agree on each number, so changing only
         * one side sends calls to the wrong method.
         */
        public static final int TRANSACTION_getProperties = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_req2buf = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_buf2resp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_onTaskEnd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_isApiRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in the same
            // process finds it and skips marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object with a matching descriptor is returned
         * directly, and anything else is wrapped in a new Proxy.
         */
        public static TaskWrapper asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof TaskWrapper))) {
                return ((TaskWrapper) iin);
            }
            return new Stub.Proxy(obj);
        }

        /**
         * Allowed only once: a second call with a default already set throws
         * IllegalStateException, and a null impl returns false without storing anything.
         */
        public static boolean setDefaultImpl(TaskWrapper impl) {
            if (Stub.Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static TaskWrapper getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the interface token, calls the implementation, writes no-exception and
         * then the result; unknown codes go to the Binder's default handling.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    android.os.Bundle _result = this.getProperties();
                    reply.writeNoException();
                    // A 1 or 0 flag comes before the Bundle so the Proxy can tell null from a
                    // present Bundle.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_req2buf: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.req2buf();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_buf2resp: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    // createByteArray returns null when the Proxy wrote a null array, so the
                    // implementation may receive null.
                    _arg0 = data.createByteArray();
                    int _result = this.buf2resp(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_onTaskEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onTaskEnd(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isApiRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isApiRequest();
                    reply.writeNoException();
                    // Booleans travel as an int: 1 for true, 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements TaskWrapper {
            /**
             * Shared by all proxies and set only through Stub.setDefaultImpl.
             */
            public static TaskWrapper defaultImpl;
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return (DESCRIPTOR);
            }

            public android.os.Bundle getProperties() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the call was not handled; only then, and only if
                    // a default is registered, the default answers instead. Otherwise
                    // readException rethrows any exception the remote side wrote.
                    if (((!mRemote.transact(Stub.TRANSACTION_getProperties, _data, _reply, 0))
                            && (Stub.getDefaultImpl() != null))) {
                        return Stub.getDefaultImpl().getProperties();
                    }
                    _reply.readException();
                    // Reads the presence flag written by onTransact, where 0 means null.
                    if ((0 != _reply.readInt())) {
                        _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both parcels come from a pool and are returned in finally, even on an early
                    // return or an exception.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public byte[] req2buf() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (((!mRemote.transact(Stub.TRANSACTION_req2buf, _data, _reply, 0))
                            && (Stub.getDefaultImpl() != null))) {
                        return Stub.getDefaultImpl().req2buf();
                    }
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int buf2resp(byte[] jce) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments follow the token in the same order in which onTransact reads them.
                    _data.writeByteArray(jce);
                    if (((!mRemote.transact(Stub.TRANSACTION_buf2resp, _data, _reply, 0))
                            && (Stub.getDefaultImpl() != null))) {
                        return Stub.getDefaultImpl().buf2resp(jce);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void onTaskEnd(int statusCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(statusCode);
                    if (((!mRemote.transact(Stub.TRANSACTION_onTaskEnd, _data, _reply, 0)) && (Stub.getDefaultImpl() != null))) {
                        Stub.getDefaultImpl().onTaskEnd(statusCode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isApiRequest() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (((!mRemote.transact(Stub.TRANSACTION_isApiRequest, _data, _reply, 0))
                            && (Stub.getDefaultImpl() != null))) {
                        return Stub.getDefaultImpl().isApiRequest();
                    }
                    _reply.readException();
                    // Any nonzero int counts as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Fallback implementation that returns false, null or 0 and ignores onTaskEnd; asBinder gives
     * null, so it has no binder to send to another process.
     */
    class DefaultTaskWrapper implements TaskWrapper {
        @Override
        public boolean isApiRequest() throws RemoteException {
            return false;
        }

        @Override
        public byte[] req2buf() throws RemoteException {
            return null;
        }

        @Override
        public void onTaskEnd(int statusCode) throws RemoteException {

        }

        @Override
        public Bundle getProperties() throws RemoteException {
            return null;
        }

        @Override
        public int buf2resp(byte[] jce) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
