package unnamed;

/**
 * A {@link Lookup} that hands out further lookups by name.
 * 
 * @param <T> The type handled by the lookups.
 */
public interface NamedLookup<T> extends Lookup<T> {
    
    /**
     * Returns the Lookup for the given name.
     * 
     * @param prefix the name to use.
     * 
     * @return the Lookup for the given name.
     */
    Lookup<T> named(String prefix);

}
