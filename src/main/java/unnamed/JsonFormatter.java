/*
 * Pretty-prints a JSON string by copying it one character at a time and adding a newline and tab
 * indentation after each opening bracket and comma, and before each closing bracket. These breaks
 * are added only outside string literals. formatJson tracks whether it is inside quotes and
 * whether the previous backslash escapes the current character, and calls appendIndent to write
 * one tab per nesting level.
 */
package unnamed;

public class JsonFormatter {

    public static String formatJson(String jsonStr) {
        try {
            if ((jsonStr == null) || ("".equals(jsonStr))) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            char last = '\000';
            char current = '\000';
            int indent = 0;
            boolean isInQuotationMarks = false;
            boolean escaped = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                boolean wasEscaped = escaped;
                // A backslash counts as escaping only if it is not itself escaped. For a\\" the
                // second backslash sees wasEscaped true and clears the flag, so the following
                // quote still toggles string state.
                escaped = !wasEscaped && (current == '\\');
                switch (current) {
                    case '"':
                        // A quote escaped by a backslash does not toggle string state.
                        // Brackets and commas inside strings are copied unchanged.
                        if (!wasEscaped) {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            // On unbalanced input indent can drop below zero; appendIndent then
                            // writes no tabs, because its loop never runs for a count of zero or
                            // less.
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        // A comma right after a backslash gets no line break, even outside quotes.
                        if ((last != '\\') && (!isInQuotationMarks)) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }
            return sb.toString();
        } catch (Exception e) {
        }
        // Reached only when an exception aborted the loop, so any partial output is dropped and an
        // empty string is returned.
        return "";
    }

    public static void appendIndent(StringBuilder sb, int indent) {
        try {
            // Writes one tab per level, so indent 3 appends three tabs.
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
