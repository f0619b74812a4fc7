/*
 * Holds one static string that any code may read or overwrite.
 */
package unnamed;

public final class SharedState {
    public static String value;
}
