/*
 * Static pass-throughs to a Guava Graph's predecessors and successors of a node, returned as raw
 * Iterables.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class GraphNeighbors<N> {
    public static Iterable predecessors(Graph graph, Object obj) {
        return graph.predecessors(obj);
    }

    public static Iterable successors(Graph graph, Object obj) {
        return graph.successors(obj);
    }
}
