/*
 * Null-safe emptiness test for character sequences: true for null or zero length.
 */
package unnamed;

public final class StringUtils4 {

    /**
     * 当前字符串是否是null或者""
     *
     * @return true如果当前字符串是null或者""
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
