package d.a;

/**
 * Header value type taken and returned by h_2's header members.
 */
public interface a_2 {
}
