package unnamed;

import java.util.Locale;

/**
 * JSON 字符串 转 String
 * <p>
 *
 */
public class StringEscapeUtils {

    /**
     * <p>
     * Escapes the characters in a <code>String</code> into It's java equivalent.
     * </p>
     * <p>
     * eg. chars like "f.eks\" => "f.eks\\\""
     * </p>
     *
     * <p>
     * Example:
     * </p>
     *
     * <pre>
     *   input string: He didn't say, "Stop!"
     *  output string: He didn't say, \"Stop!\"
     * </pre>
     *
     * </p>
     *
     * @param str            String to escape values in, may be null
     * @param unicodeControl Whether to escape single quotes
     * @param forwardSlash   Whether to escape forward slashes
     * @return String with escaped values, <code>null</code> if null String
     *             input
     */
    public static String escapeWithOptions(String str, boolean unicodeControl, boolean forwardSlash) {
        if (str == null) {
            return null;
        }

        StringBuffer uniToEsc = new StringBuffer();

        int sz = str.length();

        for (int i = 0; i < sz; i++) {
            char ch = str.charAt(i);

            //Unicode
            if (ch > 0xfff) {
                uniToEsc.append("\\u" + toUpperHex(ch));
            } else if (ch > 0xff) {
                uniToEsc.append("\\u0" + toUpperHex(ch));
            } else if (ch > 0x7f) {
                uniToEsc.append("\\u00" + toUpperHex(ch));
            } else if (ch < 32) {
                switch (ch) {
                    case '\b':
                        uniToEsc.append('\\');
                        uniToEsc.append('b');
                        break;
                    case '\n':
                        uniToEsc.append('\\');
                        uniToEsc.append('n');
                        break;
                    case '\t':
                        uniToEsc.append('\\');
                        uniToEsc.append('t');
                        break;
                    case '\f':
                        uniToEsc.append('\\');
                        uniToEsc.append('f');
                        break;
                    case '\r':
                        uniToEsc.append('\\');
                        uniToEsc.append('r');
                        break;
                    default:
                        //append unicode...
                        if (ch > 0xf) {
                            uniToEsc.append("\\u00" + toUpperHex(ch));
                        } else {
                            uniToEsc.append("\\u000" + toUpperHex(ch));
                        }

                }
            } else {
                switch (ch) {
                    case '\'':
                        if (unicodeControl) {
                            uniToEsc.append('\\');
                        }
                        uniToEsc.append('\'');
                        break;
                    case '"':
                        uniToEsc.append('\\');
                        uniToEsc.append('"');
                        break;
                    case '\\':
                        uniToEsc.append('\\');
                        uniToEsc.append('\\');
                        break;
                    case '/':
                        if (forwardSlash) {
                            uniToEsc.append('\\');
                        }
                        uniToEsc.append('/');
                        break;
                    default:
                        uniToEsc.append(ch);
                }
            }
        }

        return uniToEsc.toString();
    }

    /**
     * <p>
     * Turn a String with escaped Java values (such as
     * \", \\t, \\uXXXX) into Unescaped String.
     * </p>
     *
     * <p>
     * Example:
     * </p>
     *
     * <pre>
     *  input string:   He didn't say, \"stop!\"
     * output string: He didn't say, "stop!"
     * </pre>
     *
     * </p>
     *
     * @param str String to unescape, may be null
     * @return unescaped String, <code>null</code> if null String input
     */
    public static String unescape(String str) {
        if (str == null) {
            return null;
        }

        int sz = str.length();
        StringBuilder unicode = new StringBuilder(4);
        StringBuffer unescaped = new StringBuffer();

        boolean hadSlash = false;
        boolean inUnicode = false;

        for (int i = 0; i < sz; i++) {
            char ch = str.charAt(i);

            if (inUnicode) {
                // if in unicode, then we're reading unicode
                // values in somehow
                unicode.append(ch);

                if (unicode.length() == 4) {
                    // unicode now contains the four hex digits
                    // which represents our unicode character
                    try {
                        int value = Integer.parseInt(unicode.toString(), 16);
                        unescaped.append((char) value);

                        //now clear for next char
                        unicode.setLength(0);
                        inUnicode = false;
                        hadSlash = false;
                    } catch (NumberFormatException nfe) {

                        nfe.printStackTrace();
                        unescaped.append("\\u").append(unicode);
                        unicode.setLength(0);
                        inUnicode = false;
                        hadSlash = false;
                    }
                }

            } else if (hadSlash) {
                hadSlash = false;
                switch (ch) {
                    case '\\':
                        unescaped.append('\\');
                        break;
                    case '\'':
                        unescaped.append('\'');
                        break;
                    case '\"':
                        unescaped.append('"');
                        break;
                    case 'r':
                        unescaped.append('\r');
                        break;
                    case 'f':
                        unescaped.append('\f');
                        break;
                    case 't':
                        unescaped.append('\t');
                        break;
                    case 'n':
                        unescaped.append('\n');
                        break;
                    case 'b':
                        unescaped.append('\b');
                        break;
                    case 'u':
                        // uh-oh, we're in unicode country....
                        inUnicode = true;
                        break;
                    default:
                        unescaped.append(ch);
                        break;
                }
            } else if (ch == '\\') {
                hadSlash = true;
            } else {
                unescaped.append(ch);
            }
        }

        if (hadSlash) {
            // then we're in the weird case of a \ at the end of the
            // string, let's output it anyway.
            unescaped.append('\\');
        }

        return unescaped.toString();
    }

    /**
     * <p>
     * Escapes the characters in a <code>String</code> into It's java equivalent.
     * </p>
     * <p>
     * eg. chars like "f.eks\" => "f.eks\\\""
     * </p>
     *
     * <p>
     * Example:
     * </p>
     *
     * <pre>
     *   input string: He didn't say, "Stop!"
     *  output string: He didn't say, \"Stop!\"
     * </pre>
     *
     * </p>
     *
     * @param str String to escape values in, may be null
     * @return String with escaped values, <code>null</code> if null string
     *             input
     */
    public static String escape(String str) {
        return StringEscapeUtils.escapeWithOptions(str, false, false);
    }


    public static String toUpperHex(char c) {
        return Integer.toHexString(c).toUpperCase(Locale.ENGLISH);
    }
}
