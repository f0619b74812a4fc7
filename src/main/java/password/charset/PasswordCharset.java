package password.charset;

import unnamed.CharArrayProvider;
import unnamed.PasswordCharsets;

public enum PasswordCharset implements CharArrayProvider {

  ALPHA_UPPER(PasswordCharsets.UPPER_CASE),
  ALPHA_LOWER(PasswordCharsets.LOWER_CASE),
  NUMERIC(PasswordCharsets.DIGITS),
  SPECIAL(PasswordCharsets.SPECIAL);

  public final char[] chars;
  public final int strength;

  PasswordCharset(char[] chars) {
    this.chars = chars;
    // Each charset reports its strength as the size of chars, and length() returns that strength.
    this.strength = chars.length;
  }

  @Override
  public final char[] getChars() {
    return this.chars;
  }

  @Override
  public final int length() {
    return this.strength;
  }
}
