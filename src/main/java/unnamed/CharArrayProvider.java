/*
 * Exposes a character array along with a separate length value.
 */
package unnamed;

public interface CharArrayProvider {

    char[] getChars();

    int length();

}
