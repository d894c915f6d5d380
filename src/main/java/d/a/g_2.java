package d.a;

/**
 * Parameter type of h_2's param list.
 */
public interface g_2 {
}
