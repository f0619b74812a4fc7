/*
 * Static helpers that forward to a Guava Network's predecessors and successors of a node,
 * returning raw Iterables.
 */
package unnamed;

import com.google.common.graph.Network;

public final class NetworkUtils3<N, E> {

  public static Iterable predecessors(Network network, Object node) {
    return network.predecessors(node);
  }

  public static Iterable successors(Network network, Object node) {
    return network.successors(node);
  }
}
