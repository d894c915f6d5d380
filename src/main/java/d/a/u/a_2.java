package d.a.u;

import java.io.Serializable;

/**
 * Statistics object returned by o(); j.a_2 sends it with writeSerializable.
 */
public class a_2 implements Serializable {
}
