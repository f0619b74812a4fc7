package unnamed;

/**
 * The settings a ConfigHolder is made from; the holder keeps none of them.
 */
public final class ConfigHolderToken {
}
