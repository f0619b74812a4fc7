package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.Version;

/**
 * An object wrapper that refuses to wrap unknown types and doesn't allow ?api.
 */
public class DenyingObjectWrapper extends ix0
{
    /**
     * The singleton instance of DenyingObjectWrapper
     */
    public static final DenyingObjectWrapper INSTANCE = new DenyingObjectWrapper();

    @Deprecated public DenyingObjectWrapper() {} 

    /**
     * @throws TemplateModelException always, naming the type of the parameter.
     */
    @Override
    public TemplateModel2 rejectWrap(Object obj) throws TemplateModelException {
        throw new TemplateModelException(
                "SimpleObjectWrapper deliberately won't wrap this type: "
                + obj.getClass().getName());
    }
    /**
     * Calls the super constructor with the specified version.
     * 
     * @param incompatibleImprovements
     *            {@inheritDoc}
     */
    public DenyingObjectWrapper(Version incompatibleImprovements) {
        super(incompatibleImprovements);
    }
    
    @Override
    public ScopedModel rejectApi(Object value)
            throws TemplateModelException {
        throw new TemplateModelException("SimpleObjectWrapper deliberately doesn't allow ?api.");
    }
    
}
