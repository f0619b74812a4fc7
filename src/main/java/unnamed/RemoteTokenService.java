/*
 * Defines a Binder interface with five calls that return token strings or a pending flag, and
 * supplies both sides of the cross-process link. Stub runs in the service and maps each incoming
 * transaction code to one abstract method, then writes a no-exception header and the result into
 * the reply. Proxy2 runs in the client: each method writes the interface token (and a key, for the
 * keyed calls), transacts with the matching code, then reads the header and the value. The codes
 * must match on both sides: 1 getToken, 2 getSecondaryToken, 3 hasPendingToken, 4 getTokenFor, 5
 * getSecondaryTokenFor. When transact returns false and Proxy2.sDefaultImpl is set, the proxy
 * calls that implementation instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL跨进程通信接口
 * Stub为服务端基类，Proxy2为客户端代理
 */
public interface RemoteTokenService extends IInterface {

    String getToken() throws RemoteException;

    String getTokenFor(String key) throws RemoteException;

    String getSecondaryToken() throws RemoteException;

    String getSecondaryTokenFor(String key) throws RemoteException;

    boolean hasPendingToken() throws RemoteException;

    public static abstract class Stub extends Binder implements unnamed.RemoteTokenService {

        /**
         * Computed once by getString when the class is initialized.
         */
        public static final String DESCRIPTOR = getString("", 65);

        /**
         * Returns the fallback shared by all proxies, which stays null until something assigns
         * Proxy2.sDefaultImpl.
         */
        public static unnamed.RemoteTokenService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * A null binder gives null. A binder whose local interface is already an implementation is
         * returned as is, so same-process calls skip parceling. Any other binder is wrapped in a
         * new Proxy2.
         */
        public static unnamed.RemoteTokenService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            String descriptor = getString("", 19);
            IInterface iInterface = obj.queryLocalInterface(descriptor);
            if (iInterface == null || !(iInterface instanceof unnamed.RemoteTokenService)) {
                return new unnamed.RemoteTokenService.Stub.Proxy2(obj);
            }

            return (unnamed.RemoteTokenService) iInterface;
        }

        // 解码十六进制编码并异或混淆的字符串
        public static String getString(String text, int num) {
            String str = "";

            try {
                int number = 2;
                int i = text.length() / number;
                char[] charArray = text.toCharArray();
                byte[] a2 = new byte[i];
                for (int i2 = 0; i2 < i; i2++) {
                    int indexOf = str.indexOf(charArray[i2 * 2]) << 4;
                    int indexOf2 = str.indexOf(charArray[(i2 * 2) + 1]);
                    a2[i2] = (byte) (indexOf | indexOf2);
                }
                byte b = (byte) (73 ^ num);

                a2[0] = (byte) (a2[0] ^ 1);

                byte b2 = a2[0];
                for (int i3 = 1; i3 < i; i3++) {
                    a2[i3] = (byte) (a2[i3] ^ b2 ^ b);
                    b2 = a2[i3];
                }
                return new String(a2, str);
            } catch (Exception e) {
                e.printStackTrace();
                return str;
            }
        }

        /**
         * Every method code checks the interface token before running, and Binder's
         * enforceInterface throws if the caller wrote a different token. Unknown codes fall
         * through to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = getString("", 105);
            String result;
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    result = getToken();
                    break;
                case 2:
                    data.enforceInterface(descriptor);
                    result = getSecondaryToken();
                    break;
                case 3:
                    data.enforceInterface(descriptor);
                    boolean pending = hasPendingToken();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, and Proxy2.hasPendingToken treats any
                    // nonzero value as true. This case returns early because its reply is not a
                    // string.
                    reply.writeInt(pending ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // The key is read right after the token, in the same order getTokenFor writes
                    // it.
                    result = getTokenFor(data.readString());
                    break;
                case 5:
                    data.enforceInterface(descriptor);
                    result = getSecondaryTokenFor(data.readString());
                    break;
                // This interface query replies with the descriptor alone, with no token check and
                // no exception header.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // This is the shared tail for the four string results. The header must come before the
            // value, because the proxy calls readException before readString.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        public static class Proxy2 implements unnamed.RemoteTokenService {

            /**
             * This is static, so one fallback serves every proxy instance.
             */
            public static unnamed.RemoteTokenService sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            // 解码客户端使用的混淆字符串
            public static String getProxyString(String text, int num) {
                String str = "";

                try {
                    int i = text.length() / 2;
                    char[] charArray = text.toCharArray();
                    byte[] a2 = new byte[i];
                    for (int i2 = 0; i2 < i; i2++) {
                        int indexOf = str.indexOf(charArray[i2 * 2]) << 4;
                        int indexOf2 = str.indexOf(charArray[(i2 * 2) + 1]);

                        a2[i2] = (byte) (indexOf | indexOf2);
                    }
                    byte b = (byte) (90 ^ num);
                    a2[0] = (byte) (a2[0] ^ 96);
                    byte b2 = a2[0];
                    for (int i3 = 1; i3 < i; i3++) {

                        a2[i3] = (byte) ((b2 ^ a2[i3]) ^ b);
                        b2 = a2[i3];
                    }
                    return new String(a2, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            }
            
            @Override
            public String getToken() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally on every path,
                // including when readException rethrows an error from the service.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(getProxyString("", 5));
                    // The reply is read when transact succeeds, or when it fails and there is no
                    // fallback. Only a failed transact with a fallback set delegates.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || unnamed.RemoteTokenService.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    return unnamed.RemoteTokenService.Stub.getDefaultImpl().getToken();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getTokenFor(String key) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(getProxyString("", 72));
                    // The key is written after the interface token; Stub reads it with readString
                    // in the same order.
                    obtain.writeString(key);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || unnamed.RemoteTokenService.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    return unnamed.RemoteTokenService.Stub.getDefaultImpl().getTokenFor(key);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder itself, so asInterface in another process can wrap it
                // again.
                return this.mRemote;
            }

            @Override
            public String getSecondaryToken() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The remaining string calls follow the getToken pattern and differ only in
                    // their transaction code and key.
                    obtain.writeInterfaceToken(getProxyString("", 54));
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || unnamed.RemoteTokenService.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    return unnamed.RemoteTokenService.Stub.getDefaultImpl().getSecondaryToken();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getSecondaryTokenFor(String key) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(getProxyString("", 2));
                    obtain.writeString(key);
                    if (this.mRemote.transact(5, obtain, obtain2, 0) || unnamed.RemoteTokenService.Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    return unnamed.RemoteTokenService.Stub.getDefaultImpl().getSecondaryTokenFor(key);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean hasPendingToken() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(getProxyString("", 85));
                    // This is the getToken condition inverted: the fallback is used only when
                    // transact fails and one is set.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && unnamed.RemoteTokenService.Stub.getDefaultImpl() != null) {
                        return unnamed.RemoteTokenService.Stub.getDefaultImpl().hasPendingToken();
                    }
                    obtain2.readException();
                    // Reads the int that Stub writes as 1 or 0.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

    }

}
