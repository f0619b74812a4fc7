/*
 * Wraps an Enumeration as a template collection that is also its own iterator, so it can be walked
 * only once. Each element is converted through wrap() as next() returns it.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A model backed by a {@link java.util.Enumeration} that can be iterated over only once.
 */
public class EnumerationCollection extends IteratorModelBase implements TemplateIterator, IterableTemplateModel {

    /**
     * Guarded by the lock in iterator(), so only one caller ever obtains the iterator, even across
     * threads.
     */
    public boolean iterated = false;
    
    public EnumerationCollection(Enumeration enumeration, lt wrapper) {
        super(enumeration, wrapper);
    }
    
    @Override
    public TemplateIterator iterator() throws TemplateModelException {
        synchronized (this) {
            // The second request fails even if the first iteration stopped early, because the
            // enumeration cannot be rewound.
            if (iterated) {
                throw new TemplateModelException(
                        "This collection is stateful and can not be iterated over the second time.");
            } else {
                iterated = true;
                return this;
            }
        }
    }

    public boolean getAsBoolean() {
        return hasNext();
    }

    @Override
    public TemplateModel2 next() throws TemplateModelException {
        try {
            return wrap(((Enumeration) object).nextElement());
        } catch (NoSuchElementException e) {
            throw new TemplateModelException("No more elements in the enumeration.");
        }
    }

    @Override
    public boolean hasNext() {
        return ((Enumeration) object).hasMoreElements();
    }
    
}
