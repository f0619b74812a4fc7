/*
 * Supplies an array of characters together with a minimum character count.
 */
package unnamed;

public interface CharacterSet {

    int getMinCharacters();

    char[] getCharacters();
}
