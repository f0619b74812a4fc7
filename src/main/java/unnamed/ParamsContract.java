package unnamed;

/**
 * Marks a holder of a pay or share request's parameters (ShareParams, ActivityHolder).
 */
public interface ParamsContract<T> {
}
