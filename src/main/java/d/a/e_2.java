/*
 * Groups two getter-only interfaces that both declare a String n().
 */
package d.a;

public class e_2 {

    public interface a_2 {
        String n();

        d.a.u.a_2 o();

        int p();
    }

    public interface b_2 {
        int C();

        byte[] D();

        int E();

        int getSize();

        String n();
    }
}
