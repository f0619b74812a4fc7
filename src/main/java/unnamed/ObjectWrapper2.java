package unnamed;

/**
 * A {@link TemplateModel2} that wraps another object.
 */
public interface ObjectWrapper2 extends TemplateModel2 {
    /**
     * The object this model wraps.
     */
    Object getWrappedObject();
}
