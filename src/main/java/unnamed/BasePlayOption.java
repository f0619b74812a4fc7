package unnamed;

/**
 * What every voice player's option (the format that it plays) is.
 */
public abstract class BasePlayOption {
}
