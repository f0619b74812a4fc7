package unnamed;

/**
 * The options a ConfigHolder.Builder is made from; the builder keeps none of them.
 */
public final class ConfigBuilderToken {
}
