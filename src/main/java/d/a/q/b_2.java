package d.a.q;

import android.content.Context;

import d.a.j.i_2;

/**
 * One of the two i_2 binders d.a.j.d_2 creates in onBind.
 */
public class b_2 extends i_2.a_2 {
    public Context a;

    public b_2(Context context) {
        a = context;
    }
}
