/*
 * String helpers for identifier names. They convert camel case to snake case and classify a name
 * by whether an underscore or an upper-case ASCII letter appears first. They also escape names for
 * TemplateStringUtils rules. Escaping puts a backslash before '-', '.' and ':' when only those
 * break the identifier rules, and quotes the whole name for any other illegal character.
 */
package unnamed;

import freemarker.core.BugException;

public final class NameUtils {

    // ---------------------------------------------------------------------------------------------
    // Converters
    
    public static String toSnakeCase(String s) {
        // Skips the leading lower-case run, then replaces each upper-case letter with '_' + this-letter-lower-case
        int i = 0;
        while (i < s.length() && Character.isLowerCase(s.charAt(i))) {
            i++;
        }
        // An empty or all-lower-case input is returned as it is.
        if (i == s.length()) return s;
        
        StringBuilder sb = new StringBuilder();
        sb.append(s.substring(0, i));
        
        // Example: "fooBar" keeps "foo", then appends "_b", "a", "r" to give "foo_bar". "Abc" has
        // no lower-case run first and gives "_abc".
        while (i < s.length()) {
            // At this point we are just after the "preceding section"
            char uc = s.charAt(i);
            if (isUpperAsciiLetter(uc)) {
                sb.append('_');
                sb.append(Character.toLowerCase(uc));
            } else {
                sb.append(uc);
            }
            i++;
        }
        return sb.toString();
    }
    
    // ---------------------------------------------------------------------------------------------
    // Identifier kinds

    /** Returns 11 or 12 depending on whether an underscore or an upper-case letter comes first, else 10. */
    public static int identifierKind(String name) {
        // Examples: "myName" gives 12, "my_Name" gives 11, and "name" gives 10.
        for (int i = 0, length = name.length(); i < length; i++) {
            char ch = name.charAt(i);
            if (ch == '_') {
                return 11;  // underscore found first
            }
            if (isUpperAsciiLetter(ch)) {
                return 12;  // upper-case letter found first
            }
        }
        return 10;  // plain identifier
    }
    
    // ---------------------------------------------------------------------------------------------
    // Identifier converters
    
    public static String escapeIdentifier(String name) {
        // Kind of escape needed: 0 (none), '\\' (backslash before '-', '.', ':'), '"' (quoting)
        int escapeNeed = 0;
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // The first character is checked with the identifier-start rule and the rest with the
            // identifier-part rule; '@' is always allowed.
            if (!(i == 0 ? TemplateStringUtils.isIdentifierStart(ch) : TemplateStringUtils.isIdentifierPart(ch))) {
                if (ch == '@') continue;
                // '-', '.' and ':' only raise the need to backslash escaping. Any other illegal
                // character switches to quoting and ends the scan, because quoting covers
                // everything. Example: "a-b.c" becomes "a\-b\.c", while "a b" is quoted.
                if ((escapeNeed == 0 || escapeNeed == '\\') && (ch == '-' || ch == '.' || ch == ':')) {
                    escapeNeed = '\\';
                } else {
                    escapeNeed = '"';
                    break;
                }
            }
        }
        
        if (escapeNeed == 0) {
            return name;
        }
        switch (escapeNeed) {
        case '"':
            return TemplateStringUtils.quote(name);
        case '\\':
            return escapeSpecialChars(name);
        // escapeNeed only ever holds 0, '\\' or '"', so reaching this branch means an internal
        // error.
        default:
            throw new BugException();
        }
    }
    
    public static String escapeSpecialChars(String name) {
        // Replaces '-' first, then '.', then ':', each with its backslash-prefixed form.
        return TemplateStringUtils.replace(TemplateStringUtils.replace(TemplateStringUtils.replace(name,
                "-", "\\-"),
                    ".", "\\."),
                        ":", "\\:");
    }
    public static boolean isUpperAsciiLetter(char ch) {
        return ch >= 'A' && ch <= 'Z';
    }

    /**
     * Keys and values are escaped exactly like identifiers that need backslashes.
     */
    public static String escapeKey(String key) {
        return escapeSpecialChars(key);
    }

    public static String escapeValue(String value) {
        return escapeSpecialChars(value);
    }

}
