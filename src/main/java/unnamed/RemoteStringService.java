/*
 * Defines a Binder interface with six calls that pass strings between processes. Stub.asInterface
 * turns an IBinder into a caller: either a local implementation that queryLocalInterface finds, or
 * a Proxy2 that writes an interface token and the argument into a Parcel, calls transact with a
 * code and reads back an exception marker and the result. On the service side, Stub.onTransact
 * checks the token, dispatches on the same codes to the implementing subclass and writes the reply
 * in that order. The descriptor strings come from the decode helpers, and a static defaultImpl
 * answers when a transaction isn't handled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteStringService extends IInterface {
    /**
     * {@code Local-side IPC implementation stub class}
     */

    abstract class Stub extends Binder implements RemoteStringService {
        /**
         * A constant copy of the descriptor; onTransact and asInterface decode their own copies
         * with other seeds.
         */
        public static final String descriptor = decode("", 32);


        public static RemoteStringService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // A local object is used only if one was registered for this descriptor, and the type
            // check rejects any other interface registered under it.
            android.os.IInterface iin = obj.queryLocalInterface(decode("", 29));
            if (((iin != null) && (iin instanceof RemoteStringService))) {
                return ((RemoteStringService) iin);
            }
            // Anything else is treated as remote and wrapped, so each call goes through transact.
            return new Proxy2(obj);
        }

        public static class Proxy2 implements RemoteStringService {
            /**
             * The binder that every call is sent through; asBinder also returns it.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Decodes an obfuscated string with a chained XOR

            public static String decode(String encoded, int seed){
                // Each pair of characters becomes one byte. The first byte is XORed with 19, and
                // each later byte with the previous result and a key, so every output byte depends
                // on all earlier ones. Any failure prints the stack trace and returns an empty
                // string.
                try {
                    // Two characters make one byte, so an odd trailing character is ignored.
                    int k = encoded.length() / 2;
                    char c[] = encoded.toCharArray();
                    byte p[] = new byte[k];

                    for(int h = 0;h<k;h++){
                        // The first character's index in the lookup string gives the high four
                        // bits and the second character's index gives the low four.
                        int ra = (("".indexOf(c[h*2]))<<4 | ("".indexOf(c[h*2+1])));
                        p[h] = (byte)(ra);
                    }
                    // The key is the seed XORed with 103; for example, seed 83 gives key 52.
                    byte key = (byte) (seed ^ 103);
                    p[0] = (byte) (p[0] ^ 19);
                    byte he = p[0];
                    for( int i = 1;i<k;i++){
                        p[i] = (byte) (he ^ p[i] ^ key);
                        he = p[i];
                    }

                    return new String(p,"");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }



            @Override
            public String queryFirst(String num) throws RemoteException {
                // Parcels come from the shared pool and are recycled in the finally block even
                // when transact or readException throws.
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                String _result;


                try {
                    // The token must match the descriptor that Stub.onTransact decodes, or
                    // enforceInterface on the service side rejects the call.
                    _data.writeInterfaceToken(decode("",83));
                    _data.writeString(num);
                    // transact returns false when the code isn't handled; the static default
                    // implementation, if set, then answers instead, and the finally block still
                    // recycles both parcels.
                    boolean reset = remote.transact(1, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                         return getDefaultImpl().queryFirst(num);
                    }
                    // Rethrows an exception the service wrote; the result is read only after that,
                    // matching the reply order in onTransact.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String querySecond(String num) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("",104));
                    _data.writeString(num);
                    // Uses code 2, which onTransact maps to querySecond.
                    boolean reset = remote.transact(2, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                        return getDefaultImpl().querySecond(num);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public String queryThird(String num) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("",33));
                    _data.writeString(num);
                    // Uses code 3, which onTransact maps to queryThird.
                    boolean reset = remote.transact(3, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                        return getDefaultImpl().queryThird(num);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String queryLast(String num) throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                 String _result;

                try {
                    _data.writeInterfaceToken(decode("",106));
                    _data.writeString(num);
                    // Uses code 4, which onTransact maps to queryLast.
                    boolean reset = remote.transact(4, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                        return getDefaultImpl().queryLast(num);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String queryAll() throws RemoteException {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("",75));
                    // queryAll uses code 6 and isActive uses code 5, so the codes don't follow
                    // declaration order and both sides must keep this pairing.
                    boolean reset = remote.transact(6, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                        return getDefaultImpl().queryAll();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isActive() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decode("",4));
                    boolean reset = remote.transact(5, _data, _reply, 0);
                    if(!reset && getDefaultImpl()!=null){
                        return getDefaultImpl().isActive();
                    }
                    _reply.readException();
                    // The boolean travels as an int, and any non-zero value reads as true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Static and shared by every proxy; while it is null, an unhandled transaction goes on
             * to read the reply.
             */
            public static RemoteStringService defaultImpl;
        }


        public static RemoteStringService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
        public static String decode(String encoded, int seed){
            try {
                int k = encoded.length() / 2;
                char c[] = encoded.toCharArray();
                byte p[] = new byte[k];

                for(int h = 0;h<k;h++){
                    int ra = (("".indexOf(c[h*2]))<<4 | ("".indexOf(c[h*2+1])));
                    p[h] = (byte)(ra);
                }
                // Differs from the proxy's helper: the key is the seed XORed with 120 and the
                // first byte is XORed with 54; for example, seed 67 gives key 59.
                byte key = (byte) (seed ^ 120);
                p[0] = (byte) (p[0] ^ 54);
                byte he = p[0];
                for( int i = 1;i<k;i++){
                    p[i] = (byte) (he ^ p[i] ^ key);
                    he = p[i];
                }
                return new String(p,"");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded on every transaction; it must equal the token that proxies write.
            String descriptor = decode("",67);
            switch (code) {
                // Lets callers ask for the descriptor without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // before the argument is read.
                    data.enforceInterface(descriptor);
                    String _result = queryFirst(data.readString());
                    // The reply is the no-exception marker followed by the result, the order
                    // Proxy2 reads them in.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    String _result = querySecond(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    String _result = queryThird(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    String _result = queryLast(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    String _result = queryAll();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 5:
                {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isActive();
                    reply.writeNoException();
                    // Encoded as 1 or 0 for the proxy's readInt.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    // Unknown codes go to the default Binder handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }

        }
    }

    /**
     * Sent with transaction code 1.
     */
    String queryFirst(String num) throws RemoteException;

    /**
     * Sent with transaction code 2.
     */
    String querySecond(String num) throws RemoteException;

    /**
     * Sent with transaction code 3.
     */
    String queryThird(String num) throws RemoteException;

    /**
     * Sent with transaction code 4.
     */
    String queryLast(String num) throws RemoteException;

    /**
     * Sent with transaction code 6 and takes no argument.
     */
    String queryAll() throws RemoteException;

    /**
     * Sent with transaction code 5 and returned as an int flag.
     */
    boolean isActive() throws RemoteException;
}
