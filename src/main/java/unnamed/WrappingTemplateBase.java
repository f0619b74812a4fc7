package unnamed;

import freemarker.template.TemplateModelException;

/**
 * Wraps objects with a per-instance ObjectWrapper3 and falls back to one static default that all
 * instances share.
 */
public abstract class WrappingTemplateBase {

    /**
     * Static and mutable. A change affects instances built afterwards, not ones that already
     * exist.
     */
    @Deprecated
    private static ObjectWrapper3 defaultObjectWrapper = ObjectWrapperImpl.INSTANCE;

    private ObjectWrapper3 objectWrapper;

    /**
     * Constructs an instance with {@link #getDefaultObjectWrapper() default object wrapper}.
     *
     * @deprecated Use {@link #WrappingTemplateBase(ObjectWrapper3)} instead.
     */
    @Deprecated
    public WrappingTemplateBase() {
        this(defaultObjectWrapper);
    }

    /**
     * @param objectWrapper May be null.
     *     If it's null the {@linkplain #getDefaultObjectWrapper() default object wrapper} is used.
     */
    public WrappingTemplateBase(ObjectWrapper3 objectWrapper) {
        // A null argument selects the static default as it is at construction time.
        this.objectWrapper = objectWrapper != null ? objectWrapper : defaultObjectWrapper;

        // No default set: create a new ObjectWrapperImpl and make it the default
        if (this.objectWrapper == null) {
            // Reached only when the static default has itself been set to null. The new wrapper
            // becomes the default, so later instances share it.
            this.objectWrapper = defaultObjectWrapper = new ObjectWrapperImpl();
        }
    }

    /**
     * Returns the static {@link ObjectWrapper3} that {@link #setDefaultObjectWrapper(ObjectWrapper3)} sets and
     * constructors use. It defaults to {@link ObjectWrapperImpl#INSTANCE}.
     */
    @Deprecated
    public static ObjectWrapper3 getDefaultObjectWrapper() {
        return defaultObjectWrapper;
    }

    /**
     * Sets the static {@link ObjectWrapper3} that the constructors should use.
     *
     * @deprecated This sets a global state.
     *     Instead, give an {@link ObjectWrapper3} to the constructor or
     *     {@link #setObjectWrapper(ObjectWrapper3)}.
     *
     * @see #getDefaultObjectWrapper()
     */
    @Deprecated
    public static void setDefaultObjectWrapper(ObjectWrapper3 defaultObjectWrapper) {
        WrappingTemplateBase.defaultObjectWrapper = defaultObjectWrapper;
    }

    /**
     * The {@link ObjectWrapper3} that the {@link #wrap(Object)} method uses to wrap objects.
     */
    public ObjectWrapper3 getObjectWrapper() {
        return objectWrapper;
    }

    /**
     * Setter counterpart of {@link #getObjectWrapper()}.
     */
    public void setObjectWrapper(ObjectWrapper3 objectWrapper) {
        // Unlike the constructor, this stores null as given and does not replace it with the
        // default.
        this.objectWrapper = objectWrapper;
    }

    /**
     * Wraps the object passed in with the current object wrapper.
     *
     * @param obj The object to wrap
     *
     * @return the TemplateModel version of the object
     *
     * @exception TemplateModelException if the wrapping operation fails for some reason.
     */
    public final TemplateModel2 wrap(Object obj) throws TemplateModelException {
        return objectWrapper.wrap(obj);
    }

}
