/*
 * Four fixed alphabets as char arrays: upper- and lower-case ASCII letters, the ten digits, and
 * punctuation marks, for generators to index into.
 */
package unnamed;

/**
 * The character sets that generated passwords draw from.
 */
public final class PasswordCharsets {
    public static final char[] UPPER_CASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public static final char[] LOWER_CASE = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    public static final char[] DIGITS = "0123456789".toCharArray();
    public static final char[] SPECIAL = "!@#$%^&*()-_=+[]{};:,.<>/?~".toCharArray();

    private PasswordCharsets() {
    }
}
