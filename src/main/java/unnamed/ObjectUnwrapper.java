package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A {@link ModelWrapper} that can also convert a {@link TemplateValue} back to a plain Java object.
 */
public interface ObjectUnwrapper extends ModelWrapper {
    /**
     * Unique marker object.
     */
    Object SENTINEL = new Object();

    /**
     * Converts without a requested type; failures surface as TemplateModelException.
     */
    Object unwrapDefault(TemplateValue model) throws TemplateModelException;

    /**
     * Converts toward targetType.
     */
    Object unwrap(TemplateValue model, Class<?> targetType) throws TemplateModelException;
}
