package unnamed;

import freemarker.template.TemplateModelException;

/**
 * A template model that can be read as a boolean.
 */
public interface BooleanTemplateCondition extends TemplateModel2 {
    boolean getAsBoolean() throws TemplateModelException;

    /**
     * Shared instances: DEFAULT_INSTANCE is a FalseSupplier, ALTERNATE_INSTANCE an
     * AlwaysTrueSupplier.
     */
    BooleanTemplateCondition DEFAULT_INSTANCE = new FalseSupplier();

    BooleanTemplateCondition ALTERNATE_INSTANCE = new AlwaysTrueSupplier();
}
