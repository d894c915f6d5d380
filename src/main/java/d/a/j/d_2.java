/*
 * Runs as a bound service: each bind stores the application context, builds b and c from it and
 * returns d only for the matching action. Start requests are not kept.
 */
package d.a.j;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anet.channel.util.ALog;

/**
 * Hands out the b_2 binder when bound with that interface's class name as action.
 */
public class d_2 extends Service {
    public Context a;

    public i_2.a_2 b = null;
    public i_2.a_2 c = null;
    public b_2.a_2 d = new c_2(this);

    public static i_2.a_2 a(d_2 service) {
        return service.b;
    }

    public static i_2.a_2 b(d_2 service) {
        return service.c;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Set first because b and c are built from it just below.
        a = getApplicationContext();

        if (ALog.isPrintLog(2)) {
            ALog.i("anet.NetworkService", "onBind:" + intent.getAction(), null);
        }

        b = new d.a.n.b_2(this.a);
        c = new d.a.q.b_2(this.a);

        IBinder result;
        // Example: action "d.a.j.b_2" gets d, while any other or a null action gets null, so that
        // bind yields no binder.
        if (b_2.class.getName().equals(intent.getAction())) {
            result = d;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not restart this service after killing it unless start intents are
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {

    }
}
