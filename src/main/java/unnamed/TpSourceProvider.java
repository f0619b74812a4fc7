/*
 * Supplies a TemplateModel2 through its single getSource method.
 */
package unnamed;

public interface TpSourceProvider {
    TemplateModel2 getSource();
}
