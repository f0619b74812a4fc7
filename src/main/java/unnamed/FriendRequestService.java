/*
 * Defines a Binder interface with two calls, getName and isEnabled, in the usual AIDL
 * stub-and-proxy shape. Stub receives transactions, dispatches them by code to the local
 * implementation and writes results into the reply; Proxy2 runs on the calling side, packs each
 * call into a Parcel and sends it over the remote IBinder. Both sides must agree on transaction
 * codes 1 and 2 and on the descriptor, which each side builds at run time with its own decode
 * routine.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FriendRequestService extends IInterface{
	String getName() throws RemoteException;

	boolean isEnabled() throws RemoteException;

	public static abstract class Stub extends Binder implements FriendRequestService {
		public static final String DESCRIPTOR = decode("", 110);

		/**
		 * Returns null for a null binder, the object itself when the binder is local and already
		 * implements this interface, and otherwise a new Proxy2 wrapping the binder.
		 */
		public static FriendRequestService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			} else {
				IInterface iin = binder.queryLocalInterface(decode("", 56));
				return iin != null && iin instanceof FriendRequestService ? (FriendRequestService) iin : new Proxy2(binder);
			}
		}

		/**
		 * Turns each pair of characters into one byte through a lookup string, unmasks the first
		 * byte with a fixed value, then XORs every later byte with the previous decoded byte and a
		 * key-derived byte, so each output byte depends on all earlier ones. Any exception is
		 * printed and yields an empty string.
		 */
		public static String decode(String encrypted, int key) {
			try {
				byte[] list = new byte[encrypted.length() / 2];
				char[] arr = encrypted.toCharArray();

				for (int i = 0;i < list.length;i++) {
					list[i] = (byte) ("".indexOf(arr[i * 2 + 1]) | "".indexOf(arr[i * 2]) << 4);
				}

				byte k = (byte) (key ^ 122);
				list[0] = (byte) (list[0] ^ 105);
				byte prk = list[0];

				for (int i = 1;i < list.length;i++) {
					list[i] = (byte) (prk ^ list[i] ^ k);
					prk = list[i];
				}

				return new String(list, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}

		public static FriendRequestService getDefaultImpl() {
			return FriendRequestService.Stub.Proxy2.sDefaultImpl;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			String descriptor = decode("", 80);
			switch (code) {
				case 1:
					// enforceInterface rejects a caller whose interface token does not match the
					// descriptor, before any work is done.
					data.enforceInterface(descriptor);
					String _result = this.getName();
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				case 2:
					data.enforceInterface(descriptor);
					boolean _result2 = this.isEnabled();
					reply.writeNoException();
					// The boolean travels as an int, 1 or 0; the proxy treats any nonzero value as
					// true.
					reply.writeInt(_result2 ? 1 : 0);
					return true;
				// This code is Binder's interface-descriptor query, answered with the descriptor
				// and no token check.
				case 1598968902:
					reply.writeString(descriptor);
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		public static class Proxy2 implements FriendRequestService {
			public IBinder remote;
			/**
			 * Shared by every proxy; when it is null, a failed transact falls through to reading
			 * the reply.
			 */
			public static FriendRequestService sDefaultImpl;

			public Proxy2(IBinder remote) {
				this.remote = remote;
			}

			public static String decode(String encrypted, int key) {
				try {
					byte[] list = new byte[encrypted.length() / 2];
					char[] arr = encrypted.toCharArray();

					for (int i = 0;i < list.length;i++) {
						list[i] = (byte) ("".indexOf(arr[i * 2 + 1]) | "".indexOf(arr[i * 2]) << 4);
					}

					byte k = (byte) (key ^ 91);
					list[0] = (byte) (list[0] ^ 115);
					byte prk = list[0];

					for (int i = 1;i < list.length;i++) {
						list[i] = (byte) (prk ^ list[i] ^ k);
						prk = list[i];
					}

					return new String(list, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public String getName() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				String _result;
				try {
					_data.writeInterfaceToken(decode("", 92));
					// If transact reports failure and a default implementation is registered, the
					// call is served by that object instead; the finally block still recycles both
					// parcels on that early return.
					if (!this.remote.transact(1, _data, _reply, 0) && FriendRequestService.Stub.getDefaultImpl() != null) {
						_result = FriendRequestService.Stub.getDefaultImpl().getName();
						return _result;
					}

					// readException rethrows an exception written by the remote side before the
					// result is read.
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}

			@Override
			public boolean isEnabled() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				try {
					_data.writeInterfaceToken(decode("", 125));
					boolean _status = this.remote.transact(2, _data, _reply, 0);
					if (!_status && FriendRequestService.Stub.getDefaultImpl() != null) {
						boolean _result = FriendRequestService.Stub.getDefaultImpl().isEnabled();
						return _result;
					}

					_reply.readException();
					return 0 != _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
