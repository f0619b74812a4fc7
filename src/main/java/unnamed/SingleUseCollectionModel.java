/*
 * Hands out the wrapped iterator only once, by clearing its reference on the first iterator()
 * call.
 */
package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.NullArgumentException;

/**
A {@link IterableTemplateModel} wrapper around a {@link TemplateIterator} that
enforces that the result can be iterated only once. */
public class SingleUseCollectionModel implements IterableTemplateModel
{
    public TemplateIterator iterable;

    public SingleUseCollectionModel(TemplateIterator iterator)
    {
        NullArgumentException.check(iterator);

        this.iterable = iterator;
    }

    @Override
    public TemplateIterator iterator() throws TemplateModelException
    {
        TemplateIterator iterator = iterable;
        if (iterator == null)
        {
            // Second and later calls fail with IllegalStateException rather than
            // TemplateModelException.
            throw new IllegalStateException("Can't return the iterator again, as "
                    + "this TemplateCollectionModel can only be iterated once.");
        }
        else
        {
            iterable = null;
            return iterator;
        }
    }

    /**
     * Returns null once the iterator has been handed out, which shows whether iteration has
     * started.
     */
    public TemplateIterator getIterable()
    {
        return iterable;
    }
}
