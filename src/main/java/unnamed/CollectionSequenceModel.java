/*
 * Presents an IndexedModel as a child source, answering size and emptiness by asking the wrapped
 * collection each time. The constructor passes the iterator and true to the superclass and rejects
 * a null collection.
 */
package unnamed;

import freemarker.template.TemplateModelException;
import freemarker.template.utility.NullArgumentException;

public class CollectionSequenceModel extends AbstractChildSource {
    public final IndexedModel collection;

    public CollectionSequenceModel(TemplateIterator it, IndexedModel coll) {
        super(it, true);
        // Throws on null, so collection is never null after construction.
        NullArgumentException.check(coll);
        collection = coll;
    }

    @Override
    public CollectionSequenceModel self() {
        return this;
    }

    @Override
    public boolean isEmpty() throws TemplateModelException {
        IndexedModel coll = this.collection;
        return coll.size() == 0;
    }

    @Override
    public int size() throws TemplateModelException {
        IndexedModel coll = this.collection;
        return coll.size();
    }

}
