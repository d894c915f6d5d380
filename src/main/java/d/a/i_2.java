/*
 * Declares getters for a byte array, an error, a map of string lists and more.
 */
package d.a;

import java.util.List;
import java.util.Map;

public interface i_2 {

    byte[] D();

    Throwable getError();

    String n();

    d.a.u.a_2 o();

    int p();

    Map<String, List<String>> q();
}
