package unnamed;

/**
 * Parameter type that marks Product's constructor for its builder; never instantiated.
 */
public final class ProductMarker {
    private ProductMarker() {
    }
}
