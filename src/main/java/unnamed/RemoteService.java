/*
 * Defines a three-method Binder IPC contract where each call takes at most one string and returns
 * a string. Stub is the service-side base: onTransact maps transaction codes 1 to 3 onto
 * getVersion, getVersionFor and fetchInfo and writes each result into the reply parcel. Proxy2 is
 * the client side: it writes the interface token and the argument, transacts with the matching
 * code and reads the reply in the same order. asInterface picks between the local object and a
 * Proxy2. Interface tokens are produced at run time by each class's decodeString.
 */
package unnamed;

/**
 * AIDL for service
 */
public interface RemoteService extends android.os.IInterface {
    String getVersion() throws android.os.RemoteException;

    String getVersionFor(String ver) throws android.os.RemoteException;

    String fetchInfo(String params) throws android.os.RemoteException;

    /**
     * Subclasses supply the three methods; onTransact routes incoming transactions to them.
     */
    abstract class Stub extends android.os.Binder implements RemoteService {
        /**
         * Computed once at class load, via decodeString with key 104.
         */
        public static final String DESCRIPTOR = decodeString("", 104);

        /**
         * A null binder yields null. When the binder returns a local RemoteService from
         * queryLocalInterface, that object is used directly with no parceling. Otherwise calls go
         * through a new Proxy2.
         */
        public static RemoteService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(decodeString("", 7));
            if (((iin != null) && (iin instanceof RemoteService))) {
                return ((RemoteService) iin);
            }
            return new Stub.Proxy2(obj);
        }

        /**
         * Turns each pair of characters into one byte, then undoes a chained XOR over the bytes.
         * Any exception along the way is printed and the empty string is returned instead of being
         * thrown.
         */
        public static String decodeString(String data, int key) {
            try {
                String cipher = "";
                int len = data.length() / 2;
                char[] arr3 = data.toCharArray();
                byte out[] = new byte[len];

                for (int i = 0; i < len; i++) {
                    // The index of the first character in cipher becomes the high nibble and the
                    // index of the second becomes the low nibble.
                    int p = cipher.indexOf(arr3[i * 2]) << 4;
                    p |= cipher.indexOf(arr3[i * 2 + 1]);
                    out[i] = (byte) p;
                }

                // The key is mixed with a class-specific constant. Proxy2's copy uses different
                // constants.
                int extkey = (key ^ 0x76);
                out[0] ^= 0x13;

                int pp = out[0];
                byte c;
                // Each byte is XORed with the previous decoded byte and extkey, so every output
                // byte depends on all the bytes before it.
                for (int i = 1; i < len; i++) {
                    c = out[i];
                    c = (byte) (pp ^ c ^ extkey);
                    pp = c;
                    out[i] = c;
                }

                // cipher is used here as the charset name as well as the alphabet for the
                // character pairs.
                return new String(out, cipher);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "";
        }

        /**
         * This fallback is consulted by Proxy2 when transact reports that the call was not
         * handled.
         */
        public static RemoteService getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // The reply layout for codes 1 to 3 is an exception marker followed by the result
            // string. It must match Proxy2, which calls readException before readString. Unknown
            // codes are handed to Binder.
            String descriptor = decodeString("", 112);
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case 1: {
                    // This throws if the caller's token differs from descriptor, so the method is
                    // never invoked for a mismatched interface.
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.getVersionFor(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.fetchInfo(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * sDefaultImpl is static, so a single fallback is shared by every proxy instance.
         */
        public static class Proxy2 implements RemoteService {
            public static RemoteService sDefaultImpl;
            public android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }


            public static String decodeString(String data, int key) {
                try {
                    String cipher = "";
                    int len = data.length() / 2;
                    char[] arr3 = data.toCharArray();
                    byte out[] = new byte[len];

                    for (int i = 0; i < len; i++) {
                        int p = cipher.indexOf(arr3[i * 2]) << 4;
                        p |= cipher.indexOf(arr3[i * 2 + 1]);
                        out[i] = (byte) p;
                    }

                    int extkey = (key ^ 0x45);
                    out[0] ^= 0x1e;

                    int pp = out[0];
                    byte c;
                    for (int i = 1; i < len; i++) {
                        c = out[i];
                        c = (byte) (pp ^ c ^ extkey);
                        pp = c;
                        out[i] = c;
                    }

                    return new String(out, cipher);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return "";
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public java.lang.String getVersion() throws android.os.RemoteException {
                // Both parcels come from the pool and are recycled in finally, on a normal return,
                // on a delegated return and on an exception.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 61));
                    // Code 1 must equal the case in Stub.onTransact that dispatches to getVersion.
                    boolean _status = mRemote.transact(1, _data, _reply, 0);
                    // A false status with a fallback set delegates the call locally. Without a
                    // fallback, the method goes on to read the reply.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getVersion();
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
            public java.lang.String getVersionFor(String ver) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 21));
                    // The argument follows the token, which is the same order in which onTransact
                    // reads it.
                    _data.writeString(ver);
                    boolean _status = mRemote.transact(2, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getVersionFor(ver);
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
            public java.lang.String fetchInfo(String params) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 53));
                    _data.writeString(params);
                    // Code 3 pairs with the fetchInfo case in onTransact, and params is read back
                    // there with readString.
                    boolean _status = mRemote.transact(3, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().fetchInfo(params);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
