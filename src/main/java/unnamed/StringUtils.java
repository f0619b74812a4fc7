package unnamed;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        // Null counts as empty. Whitespace-only text does not.
        return str == null || str.length() == 0;
    }
}
