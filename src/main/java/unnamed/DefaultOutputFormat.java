/*
 * Formatted output built from two strings, whose output format is always the shared
 * XhtmlOutputFormat instance.
 */
package unnamed;

public class DefaultOutputFormat extends FormattedOutput {
    public DefaultOutputFormat(String first, String second) {
        super(first, second);
    }

    @Override
    public XhtmlOutputFormat getOutputFormat() {
        return XhtmlOutputFormat.INSTANCE;
    }
}
