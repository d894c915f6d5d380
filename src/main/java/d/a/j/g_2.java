package d.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface returned by a_2.B(); callers use only asBinder() and the stub's a(IBinder).
 */
public interface g_2 extends IInterface {

    abstract class a_2 extends Binder implements g_2 {
        public static final String a = "d.a.j.g_2";

        public a_2() {
            this.attachInterface(this, a);
        }

        /**
         * Returns the local implementation behind the binder, or a proxy for a remote one.
         */
        public static g_2 a(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(a);
            if (((iin != null) && (iin instanceof g_2))) {
                return ((g_2) iin);
            }
            return new a_3(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class a_3 implements g_2 {
            public IBinder a;

            public a_3(IBinder remote) {
                a = remote;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }
        }
    }
}
