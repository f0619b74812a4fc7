package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the IM service hands each packet it receives to the client:
 * the command (0 for a login result, 10 for an API response) and the packet's bytes.
 */
public interface IStateListener extends IInterface {

    void onReceive(int protoId, byte[] data) throws RemoteException;

    /** The receiving side: decodes incoming transactions and calls onReceive on this object. */
    abstract class ImServiceStub extends Binder implements IStateListener {
        private static final String DESCRIPTOR = "com.belderia.ppim.remote.IStateListener";
        public static final int TRANSACTION_onReceive = IBinder.FIRST_CALL_TRANSACTION;

        public ImServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when it lives in this process, else a proxy that sends calls across. */
        public static IStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IStateListener) {
                return (IStateListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onReceive) {
                data.enforceInterface(DESCRIPTOR);
                onReceive(data.readInt(), data.createByteArray());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IStateListener {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceive(int protoId, byte[] data) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    in.writeInt(protoId);
                    in.writeByteArray(data);
                    remote.transact(TRANSACTION_onReceive, in, out, 0);
                    out.readException();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }
}
