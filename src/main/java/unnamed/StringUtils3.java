/*
 * Treats null and zero-length character sequences alike as empty.
 */
package unnamed;

public class StringUtils3 {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
