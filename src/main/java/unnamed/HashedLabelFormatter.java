/*
 * Describes an object as TemplateLocation.prefix of its string form, then a space, then that
 * string.
 */
package unnamed;

public class HashedLabelFormatter extends BaseLabelFormatter {

    public HashedLabelFormatter(Object identifier) {
        super(identifier);
    }

    @Override
    public String describe(Object what) {
        String str = what.toString();
        return TemplateLocation.prefix(str) + " " + str;
    }
}
