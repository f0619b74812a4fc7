/*
 * Snapshots a CharacterSet at construction: the minimum count is read once and the character array
 * is copied, so later writes to the source's array do not show here.
 */
package unnamed;

import java.util.Arrays;

/**
 * Defensive copy of a CharacterSet.
 */
public final class CharacterSetCopy implements CharacterSet {
  public final int minCharacters;
  public final char[] characters;

  public CharacterSetCopy(CharacterSet characterSet) {
    minCharacters = characterSet.getMinCharacters();
    char[] chars = characterSet.getCharacters();
    characters = Arrays.copyOf(chars, chars.length);
  }

  @Override public char[] getCharacters() {
    return characters;
  }

  @Override public int getMinCharacters() {
    return minCharacters;
  }
}
