/*
 * An empty interface whose only content is the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public interface MarkerInterface {
}
