/*
 * Defines a Binder interface with two calls, read and t, served by stub a_2 and sent by proxy a_3.
 * read treats its byte array as both input and output: the proxy sends the caller's array, the
 * stub runs read on a copy, and the proxy copies the returned contents back into the same array. t
 * carries a boolean as an int.
 */
package d.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface e_2 extends IInterface {

    abstract class a_2 extends Binder implements e_2 {
        /**
         * Interface token that both sides write and enforce; a mismatch makes enforceInterface
         * throw SecurityException.
         */
        public static final String a = "anetwork.channel.aidl.ParcelableBodyHandler";
        public static final int b = 1;
        public static final int c = 2;

        /**
         * Attaches this stub to its interface descriptor.
         */
        public a_2() {
            this.attachInterface(this, a);
        }

        /**
         * Returns the local implementation behind the binder, or a proxy for a remote one.
         */
        public static e_2 a(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(a);
            if (((iin != null) && (iin instanceof e_2))) {
                return ((e_2) iin);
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
                    byte[] _arg0;
                    // createByteArray builds a fresh array with the sent length and contents, or
                    // null if a null array was sent.
                    _arg0 = data.createByteArray();
                    int _result = this.read(_arg0);
                    reply.writeNoException();
                    // The int goes first and the array second, the order in which the proxy reads
                    // them back.
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case c: {
                    data.enforceInterface(a);
                    boolean _result = this.t();
                    reply.writeNoException();
                    // Example: true goes out as 1, and the proxy turns any nonzero int back into
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Forwards every call to the remote binder.
         */
        public static class a_3 implements e_2 {
            public IBinder a;

            public a_3(IBinder remote) {
                a = remote;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }

            @Override
            public int read(byte[] _bt) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(a_2.a);
                    // Example: a 4096-byte buffer is sent whole, the stub's read fills its copy,
                    // and those 4096 bytes come back into this same buffer after the returned int.
                    _data.writeByteArray(_bt);
                    a.transact(a_2.b, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    // readByteArray copies into _bt in place and throws RuntimeException if the
                    // returned length differs from _bt.length.
                    _reply.readByteArray(_bt);
                } finally {
                    // Parcels are recycled in finally even when transact or a read throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean t() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(a_2.a);
                    a.transact(a_2.c, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    public int read(byte[] _bt) throws RemoteException;

    public boolean t() throws RemoteException;
}
