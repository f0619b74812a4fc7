package unnamed;

/**
 * Parameter type that marks Product.Builder's constructor; never instantiated.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
