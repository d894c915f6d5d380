package d.a.j;

/**
 * The getter stub d_2 hands out; get returns one of the two i_2 binders d_2 made in onBind.
 */
public class c_2 extends b_2.a_2 {
    public final d_2 a;

    public c_2(d_2 service) {
        a = service;
    }

    @Override
    public i_2 get(int id) {
        return id == 1 ? d_2.a(a) : d_2.b(a);
    }
}
