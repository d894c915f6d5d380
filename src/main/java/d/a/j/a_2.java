/*
 * Defines a Binder interface with six calls and its two sides: the abstract stub a_3 unpacks
 * incoming transactions and runs the method, and the proxy a_4 packs each call into a Parcel and
 * sends it to the remote binder. Both sides pair each method with one transaction code and read
 * fields in the order the other writes them, starting with descriptor a as the interface token, so
 * a change on one side needs the same change on the other.
 */
package d.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface a_2 extends IInterface {

    abstract class a_3 extends Binder implements a_2 {
        /**
         * Sent as the interface token by every proxy call and checked by enforceInterface in the
         * stub; it is also the reply to INTERFACE_TRANSACTION and the key for queryLocalInterface.
         */
        public static final String a = "anetwork.channel.aidl.Connection";
        /**
         * Transaction codes 1 to 6 select B, p, n, q, o and cancel, in that order.
         */
        public static final int b = 1;
        public static final int c = 2;
        public static final int d_4 = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;

        /**
         * Attaches this stub to its interface descriptor.
         */
        public a_3() {
            this.attachInterface(this, a);
        }

        /**
         * Returns the local implementation behind the binder, or a proxy for a remote one.
         */
        public static a_2 a(IBinder obj) {
            // A null binder gives a null interface, so callers must check before calling.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds an object only where attachInterface ran in this process
            // under descriptor a; the instanceof check guards against a different class registered
            // under that name.
            IInterface iin = obj.queryLocalInterface(a);
            if (((iin != null) && (iin instanceof a_2))) {
                return ((a_2) iin);
            }
            return new a_4(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answered without enforceInterface, so any caller can ask which descriptor this
                // binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(a);
                    return true;
                }
                case b: {
                    // enforceInterface throws SecurityException when the token the caller wrote is
                    // not descriptor a.
                    data.enforceInterface(a);
                    g_2 _result = this.B();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case c: {
                    data.enforceInterface(a);
                    int _result = this.p();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case d_4: {
                    data.enforceInterface(a);
                    String _result = this.n();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case e: {
                    data.enforceInterface(a);
                    Map _result = this.q();
                    reply.writeNoException();
                    // writeMap sends the entries untyped, and the proxy rebuilds them as a
                    // HashMap.
                    reply.writeMap(_result);
                    return true;
                }
                case f: {
                    data.enforceInterface(a);
                    d.a.u.a_2 _result = this.o();
                    reply.writeNoException();
                    // A leading 1 or 0 marks presence; the proxy reads this int first and only
                    // then calls readSerializable, so a null result costs one int.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        reply.writeSerializable(_result);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case g: {
                    data.enforceInterface(a);
                    this.cancel();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes outside 1 to 6, other than INTERFACE_TRANSACTION, fall back to Binder's
            // default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Forwards every call to the remote binder.
         */
        public static class a_4 implements a_2 {
            public IBinder a;

            public a_4(IBinder remote) {
                a = remote;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }

            @Override
            public g_2 B() throws RemoteException {
                // Both Parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                g_2 _result;
                try {
                    _data.writeInterfaceToken(a_3.a);
                    // Flag 0 makes the call synchronous, so the thread blocks until the stub's
                    // reply arrives.
                    a.transact(a_3.b, _data, _reply, 0);
                    // readException rethrows any exception the stub wrote in place of
                    // writeNoException, before any result is read.
                    _reply.readException();
                    // The received binder, null included, is handed to g_2.a_2.a as it arrives.
                    _result = g_2.a_2.a(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int p() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(a_3.a);
                    a.transact(a_3.c, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String n() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(a_3.a);
                    a.transact(a_3.d_4, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @SuppressWarnings("rawtypes")
            @Override
            public Map q() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Map _result;
                try {
                    _data.writeInterfaceToken(a_3.a);
                    a.transact(a_3.e, _data, _reply, 0);
                    _reply.readException();
                    // Values are rebuilt with this class's loader, so map values of app-defined
                    // Parcelable or Serializable types must be loadable from it.
                    _result = _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public d.a.u.a_2 o() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                d.a.u.a_2 _result;
                try {
                    _data.writeInterfaceToken(a_3.a);
                    a.transact(a_3.f, _data, _reply, 0);
                    _reply.readException();
                    // Example: a reply of 1 followed by the object yields that object; a reply of
                    // 0 yields null and nothing more is read.
                    if ((1 == _reply.readInt())) {
                        _result = (d.a.u.a_2) _reply.readSerializable();
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void cancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(a_3.a);
                    // Returns only after the stub has run cancel, since this call is synchronous
                    // too.
                    a.transact(a_3.g, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each call can throw RemoteException, for instance when the binder's process has died.
     */
    public g_2 B() throws RemoteException;

    public int p() throws RemoteException;

    public String n() throws RemoteException;

    @SuppressWarnings("rawtypes")
    public Map q() throws RemoteException;

    public d.a.u.a_2 o() throws RemoteException;

    public void cancel() throws RemoteException;
}
