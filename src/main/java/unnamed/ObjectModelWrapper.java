/*
 * Single-method contract that turns an arbitrary object into a TemplateModel2 with the help of the
 * given ObjectWrapper3.
 */
package unnamed;

public interface ObjectModelWrapper {

    TemplateModel2 wrap(Object obj, ObjectWrapper3 wrapper);
}
