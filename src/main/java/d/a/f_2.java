package d.a;

/**
 * Common supertype of the callback interfaces in d_2.
 */
public interface f_2 {
}
