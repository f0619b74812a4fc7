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
    // Every charset reports strength 1, and length() returns that strength rather than the size of
    // chars.
    this.strength = 1;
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
