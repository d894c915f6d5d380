// Stand-in for anet.channel.request.BodyEntry of Alibaba's network SDK (shipped inside a push SDK, not served); only the type is used.
package anet.channel.request;

/**
 * A request body; d.a.h_2 only passes it in and hands it back.
 */
public interface BodyEntry {
}
