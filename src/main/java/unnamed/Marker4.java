package unnamed;

/**
 * Marker interface.
 */
@MarkerAnnotation
public interface Marker4
{

}
