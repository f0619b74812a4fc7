/*
 * Exposes a wrapped Java iterator to templates as a collection that can be iterated only once. The
 * object returns itself as the template iterator and wraps each element as it is read.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class StatefulIterableModel extends IteratorModelBase
implements TemplateIterator, IterableTemplateModel {
    public boolean iterated = false;

    public StatefulIterableModel(Iterator iterator, Defaults wrapper) {
        super(iterator, wrapper);
    }

    @Override
    public TemplateIterator iterator() throws TemplateModelException {
        // Synchronised so that two concurrent callers cannot both get the iterator; the flag is
        // never cleared.
        synchronized(this) {
            if(iterated) {
                throw new TemplateModelException("This collection is stateful and can not be iterated over the second time.");
            }
            iterated = true;
            return this;
        }
    }

    @Override
    public TemplateModel2 next() throws TemplateModelException {
        try {
            return wrap(((Iterator)iterator).next());
        } catch (NoSuchElementException e) {
            throw new TemplateModelException(
                    "No more elements in the iterator.", e);
        }
    }

    public boolean getAsBoolean()
    {
        return hasNext();
    }

    @Override
    public boolean hasNext() {
        return ((Iterator)iterator).hasNext();
    }
}
