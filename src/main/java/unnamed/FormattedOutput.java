/*
 * A template value that reports the markup format it belongs to.
 */
package unnamed;

public interface FormattedOutput < MO extends FormattedOutput < MO > >
    extends TemplateModel2
{
    MarkupFormat < MO > getOutputFormat();
}
