/*
 * Defines a Binder interface that passes token and session strings across processes. Stub receives
 * transactions and dispatches each one by code, 1 to 5, to the implementing method. Proxy2 writes
 * each call into a Parcel, sends it over the remote IBinder with the matching code and reads the
 * reply. Each side writes or checks an interface token before the arguments, and these descriptor
 * and token strings are built at run time by two chained-XOR decoders that differ only in their
 * constants.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {

    String queryTokenInfo(String token) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getToken() throws RemoteException;

    String getTokenByType(String type) throws RemoteException;

    String getSessionId() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService2 {

        /**
         * Decoded once when the class initializes, whereas the other call sites decode on every
         * call and use different keys.
         */
        public static final String DESCRIPTOR = RemoteService2.Stub.decodeString("", 80);

        // Decodes a string of character pairs with a chained XOR
        public static String decodeString(String encoded, int key) {
            try {
                // Each pair of input characters yields one byte: the first character's index in
                // the lookup string gives the high four bits and the second gives the low four.
                // The integer division drops a trailing odd character.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int c = i * 2;
                    int high = "".indexOf(chars[c]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[c + 1]) | high);
                }
                // The mask comes from the key, so key 80 (0x50) gives 0x50 ^ 0x5F = 0x0F. Only the
                // first byte uses the fixed 0x52 instead.
                byte mask = (byte) (key ^ 0x5F);
                bytes[0] ^= 0x52;
                // Each byte is XORed with the already decoded byte before it and with the mask, so
                // byte i depends on every earlier byte and decoding has to run left to right.
                byte previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null for a null binder. If the binder is local and implements this interface, it
         * is returned as is; otherwise it is wrapped in a Proxy2 that forwards calls over IPC.
         */
        public static RemoteService2 asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(RemoteService2.Stub.decodeString("", 121));
            return (iInterface != null && iInterface instanceof RemoteService2) ? (RemoteService2) iInterface : new RemoteService2.Stub.Proxy2(binder);
        }

        /**
         * Fallback that Proxy2 uses when a transaction is not handled; it is whatever
         * Proxy2.sDefaultImpl holds and may be null.
         */
        public static RemoteService2 getDefaultImpl() {
            return RemoteService2.Stub.Proxy2.sDefaultImpl;
        }

        /**
         * For every code except the descriptor query, checks the caller's token, calls the
         * matching method, then writes the no-exception marker before the result, in the order the
         * proxy reads them back. Unknown codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            String descriptor = RemoteService2.Stub.decodeString("", 76);
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // IBinder.INTERFACE_TRANSACTION answers a descriptor query with no token check.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    result = getTokenByType(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    result = getSessionId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    result = getToken();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    result = queryTokenInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                // Code 1 leaves the switch and is handled by the shared block below it.
                case 1:
                    break;
            }
            data.enforceInterface(descriptor);
            boolean enabled = isEnabled();
            reply.writeNoException();
            // The boolean crosses the Parcel as the int 1 or 0, and the proxy reads any nonzero
            // value as true.
            reply.writeInt(enabled ? 1 : 0);
            return true;
        }

        /**
         * Client side of the interface. Each method takes two Parcels from the pool and recycles
         * both in finally, whether the call returns, falls back or throws.
         */
        public static class Proxy2 implements RemoteService2 {

            /**
             * Shared by all proxies; when it is non-null, it answers any call whose transact
             * returned false.
             */
            public static RemoteService2 sDefaultImpl;
            public IBinder remote;

            // Decodes a string of character pairs with a chained XOR
            public static String decodeInterfaceToken(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int c = i * 2;
                        int high = "".indexOf(chars[c]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[c + 1]) | high);
                    }
                    // Uses the same chained decoding as Stub.decodeString but with 0x79 for the
                    // mask and 0x26 for the first byte; key 72 (0x48) gives mask 0x48 ^ 0x79 =
                    // 0x31.
                    byte mask = (byte) (key ^ 0x79);
                    bytes[0] ^= 0x26;
                    byte previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                        previous = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryTokenInfo(String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is written before the argument because the receiving side checks
                    // it before reading anything else.
                    data.writeInterfaceToken(RemoteService2.Stub.Proxy2.decodeInterfaceToken("", 72));
                    data.writeString(token);
                    // A false result from transact means the code was not handled. Only then, and
                    // only when a default implementation is set, is the call redirected there
                    // instead of reading the reply.
                    if (!this.remote.transact(2, data, reply, 0) && RemoteService2.Stub.getDefaultImpl() != null)
                        return RemoteService2.Stub.getDefaultImpl().queryTokenInfo(token);
                    // Rethrows an exception that the remote side wrote; otherwise the string
                    // follows the marker.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteService2.Stub.Proxy2.decodeInterfaceToken("", 110));
                    IBinder binder = this.remote;
                    boolean enabled = false;
                    if (!binder.transact(1, data, reply, 0) && RemoteService2.Stub.getDefaultImpl() != null)
                        return RemoteService2.Stub.getDefaultImpl().isEnabled();
                    reply.readException();
                    if (reply.readInt() != 0)
                        enabled = true;
                    return enabled;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteService2.Stub.Proxy2.decodeInterfaceToken("", 18));
                    if (!this.remote.transact(3, data, reply, 0) && RemoteService2.Stub.getDefaultImpl() != null)
                        return RemoteService2.Stub.getDefaultImpl().getToken();
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same request shape as queryTokenInfo but sent with code 5, which Stub routes to
             * getTokenByType.
             */
            @Override
            public String getTokenByType(String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteService2.Stub.Proxy2.decodeInterfaceToken("", 48));
                    data.writeString(type);
                    if (!this.remote.transact(5, data, reply, 0) && RemoteService2.Stub.getDefaultImpl() != null)
                        return RemoteService2.Stub.getDefaultImpl().getTokenByType(type);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent with code 4, and no arguments follow the token.
             */
            @Override
            public String getSessionId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(RemoteService2.Stub.Proxy2.decodeInterfaceToken("", 12));
                    if (!this.remote.transact(4, data, reply, 0) && RemoteService2.Stub.getDefaultImpl() != null)
                        return RemoteService2.Stub.getDefaultImpl().getSessionId();
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
