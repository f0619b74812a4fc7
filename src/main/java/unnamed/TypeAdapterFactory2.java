/*
 * Maps a Class to a ClassAdapter; what is returned for any given type is left to implementations.
 */
package unnamed;

public interface TypeAdapterFactory2 {
    ClassAdapter getAdapter(Class<?> type);
}
