/*
 * Groups four callback interfaces that extend f_2, each with one method a taking a result and an
 * Object context; the one in d_3 returns a boolean from a status code and a header map.
 */
package d.a;

import java.util.List;
import java.util.Map;

public class d_2 {

    public interface a_2 extends f_2 {
        void a(e_2.a_2 response, Object context);
    }

    public interface c_2 extends f_2 {
        void a(e_2.b_2 response, Object context);
    }

    public interface d_3 extends f_2 {
        boolean a(int statusCode, Map<String, List<String>> headers, Object context);
    }

    public interface b_2 extends f_2 {
        void a(d.a.j.g_2 response, Object context);
    }
}
