/*
 * Binder IPC interface with a single call, commu, that passes an optional Bundle between
 * processes. Stub is the receiving side: onTransact checks the interface token, reads a presence
 * int and then the Bundle, and calls commu. Proxy is the calling side and writes the same layout
 * into a Parcel before transact. asInterface hands back the local object when the binder lives in
 * the same process and wraps it in a Proxy otherwise. When a transaction goes unhandled, Proxy
 * falls back to a process-wide default set through setDefaultImpl.
 */
package com.ixdevex.supercross;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommuStub extends IInterface {
	public static abstract class Stub extends Binder implements ICommuStub {
		private static final String DESCRIPTOR = "com.ixdevex.supercross.ICommuStub";
		public static final int TRANSACTION_commu = 1;

		public Stub() {
			// Registering under the descriptor is what lets queryLocalInterface in asInterface
			// find this object in the same process.
			attachInterface(this, DESCRIPTOR);
		}

		public static ICommuStub asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}

			IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
			if ((localInterface != null) && (localInterface instanceof ICommuStub)) {
				return (ICommuStub) localInterface;
			}

			return new ICommuStub.Stub.Proxy(binder);
		}

		public static boolean setDefaultImpl(ICommuStub impl) {
			// Only the first non-null implementation is kept; any later call leaves it unchanged
			// and returns false.
			if ((ICommuStub.Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
				ICommuStub.Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		public static ICommuStub getDefaultImpl() {
			return ICommuStub.Stub.Proxy.sDefaultImpl;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code == TRANSACTION_commu) {
				data.enforceInterface(DESCRIPTOR);
				// The int is the presence marker written by Proxy.commu: 0 means a null Bundle,
				// and any other value means Bundle data follows.
				Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				commu(bundle);
				reply.writeNoException();

				return true;
			}

			// Answers descriptor queries so a caller can check which interface this binder
			// implements.
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			return super.onTransact(code, data, reply, flags);
		}

		public static class Proxy implements ICommuStub {

			public static ICommuStub sDefaultImpl;
			private IBinder mRemote;

			public Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}

			@Override
			public void commu(final Bundle bundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(ICommuStub.Stub.DESCRIPTOR);
					if (bundle != null) {
						data.writeInt(1);
						bundle.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					boolean handled = this.mRemote.transact(ICommuStub.Stub.TRANSACTION_commu, data, reply, 0);
					// A false result from transact means the code went unhandled, so the default
					// implementation runs locally; otherwise readException rethrows any exception
					// the receiving side wrote.
					if ((!handled) && (ICommuStub.Stub.getDefaultImpl() != null)) {
						ICommuStub.Stub.getDefaultImpl().commu(bundle);
					} else {
						reply.readException();
					}
				} finally {
					// Recycling in finally returns both parcels even when transact throws.
					reply.recycle();
					data.recycle();
				}
			}

			public String getInterfaceDescriptor() {
				return ICommuStub.Stub.DESCRIPTOR;
			}
		}
	}

	/**
	 * No-op implementation: asBinder yields null and commu ignores its bundle.
	 */
	public static class Default implements ICommuStub {

		@Override
		public IBinder asBinder() {
			return null;
		}

		@Override
		public void commu(final Bundle bundle) throws RemoteException {
		}

	}

	void commu(Bundle bundle) throws RemoteException;
}
