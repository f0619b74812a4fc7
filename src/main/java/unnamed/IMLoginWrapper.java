/*
 * Binder interface that carries two int status callbacks between processes. Stub receives
 * transactions and routes them by code to onStatus or onConnectStatus. asInterface returns the
 * object itself when the binder lives in this process, and otherwise wraps the binder in Proxy2,
 * which writes the interface token and the int into a Parcel and sends it. When a proxy's transact
 * returns false, the call goes to a process-wide default implementation, if one was set through
 * setDefaultImpl.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMLoginWrapper extends IInterface {
    void onConnectStatus(int code) throws RemoteException;
    void onStatus(int code) throws RemoteException;

    public static abstract class Stub extends Binder implements IMLoginWrapper {
        /**
         * Both sides must use this exact string: the proxy writes it as the interface token, and
         * enforceInterface checks it before any argument is read.
         */
        private static final String DESCRIPTOR = "com.belderia.ppim.remote.IMLoginWrapper";
        public static final int TRANSACTION_onConnectStatus = 2;
        public static final int TRANSACTION_onStatus = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, so callers in
            // the same process get it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Arguments are read in the order the proxy wrote them: the token first, then the int.
         * Code 1 reaches onStatus and code 2 reaches onConnectStatus, matching the TRANSACTION
         * constants. Unknown codes fall through to Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    this.onStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnectStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                // This code is answered with the descriptor alone, without an interface token
                // check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * A null binder gives null. A local object that implements the interface is returned as it
         * is, so calls within the same process skip Parcel marshalling.
         */
        public static IMLoginWrapper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IMLoginWrapper ? (IMLoginWrapper) iin : new Proxy2(obj);
            }
        }

        public static class Proxy2 implements IMLoginWrapper {
            public IBinder remote;
            /**
             * Static, so one value is shared by every proxy; it is set through
             * Stub.setDefaultImpl.
             */
            public static IMLoginWrapper defaultImpl;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onConnectStatus(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    // Flag 0 makes a two-way call that waits for the reply. A false result with a
                    // default set sends the call to the default instead and skips readException.
                    boolean _status = this.remote.transact(TRANSACTION_onConnectStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onConnectStatus(status);
                        return;
                    }
                    // Rethrows, on this side, an exception that the remote side wrote into the
                    // reply.
                    _reply.readException();
                } finally {
                    // Runs on every path, including the fallback return, so both parcels obtained
                    // above are recycled.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onStatus(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    boolean _status = this.remote.transact(TRANSACTION_onStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatus(code);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A second non-null call throws IllegalStateException. Null is refused with false and
         * leaves the field unset, so a later call can still set it.
         */
        public static boolean setDefaultImpl(IMLoginWrapper impl) {
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy2.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IMLoginWrapper getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }

    /**
     * Implementation with empty handlers and a null binder.
     */
    class DefaultImpl implements IMLoginWrapper {
        public void onStatus(int code) throws RemoteException {
        }

        public void onConnectStatus(int status) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
