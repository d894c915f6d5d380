package d.a;

/**
 * Body type of h_2's deprecated a(b_2) and d().
 */
public interface b_2 {
}
