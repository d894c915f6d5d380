/*
 * Defines a Binder interface with a single call, get, which takes an int id and returns an i_2
 * binder; stub a_2 serves it and proxy a_3 sends it. d_2's onBind returns its stub only for an
 * intent whose action equals this interface's class name.
 */
package d.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface b_2 extends IInterface {

    abstract class a_2 extends Binder implements b_2 {
        /**
         * Interface token written by the proxy and enforced by the stub; both sides must use the
         * same string.
         */
        public static final String a = "anetwork.channel.aidl.IRemoteNetworkGetter";
        /**
         * The only transaction code, since get is the one call.
         */
        public static final int b = 1;

        /**
         * Attaches this stub to its interface descriptor.
         */
        public a_2() {
            this.attachInterface(this, a);
        }

        /**
         * Returns the local implementation behind the binder, or a proxy for a remote one.
         */
        public static b_2 a(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(a);
            if (((iin != null) && (iin instanceof b_2))) {
                return ((b_2) iin);
            }
            return new a_3(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(a);
                    return true;
                }
                case b: {
                    data.enforceInterface(a);
                    // Reads the id from the slot right after the interface token, matching the
                    // order in which the proxy writes.
                    int _arg0 = data.readInt();
                    i_2 _result = this.get(_arg0);
                    reply.writeNoException();
                    // A null i_2 is sent as a null binder.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Forwards every call to the remote binder.
         */
        public static class a_3 implements b_2 {
            public IBinder a;

            public a_3(IBinder remote) {
                a = remote;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }

            @Override
            public i_2 get(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                i_2 _result;
                try {
                    _data.writeInterfaceToken(a_2.a);
                    _data.writeInt(id);
                    // Flag 0 blocks until the stub replies; readException then rethrows any
                    // exception the stub reported.
                    a.transact(a_2.b, _data, _reply, 0);
                    _reply.readException();
                    // The incoming binder, possibly null, is handed to i_2.a_2.a.
                    _result = i_2.a_2.a(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * May throw RemoteException when the remote process is gone.
     */
    public i_2 get(int id) throws RemoteException;
}
