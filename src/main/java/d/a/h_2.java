/*
 * Declares one interface of overloaded setters and getters, mostly named by single letters and
 * told apart only by parameter types. Its readable members cover the method, params, read timeout
 * and a BodyEntry body, and several older overloads are marked deprecated.
 */
package d.a;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface h_2 {

    List<a_2> a();

    /**
     * Six a overloads take a single reference type, so a bare a(null) is ambiguous and will not
     * compile without a cast.
     */
    void a(int value);

    void a(BodyEntry bodyEntry);

    void a(a_2 header);

    @Deprecated
    void a(b_2 body);

    void a(String value);

    void a(String key, String value);

    @Deprecated
    void a(URI uri);

    void a(List<g_2> params);

    @Deprecated
    void a(boolean value);

    int b();

    @Deprecated
    void b(int value);

    void b(a_2 header);

    void b(String value);

    void b(String key, String value);

    void b(List<a_2> headers);

    void b(boolean value);

    String c();

    void c(int value);

    a_2[] c(String name);

    @Deprecated
    b_2 d();

    void d(int value);

    void d(String value);

    Map<String, String> e();

    void e(String value);

    String f(String key);

    @Deprecated
    boolean f();

    String g();

    String getMethod();

    List<g_2> getParams();

    int getReadTimeout();

    boolean h();

    BodyEntry i();

    @Deprecated
    URL j();

    int k();

    String l();

    @Deprecated
    URI m();

    String n();
}
