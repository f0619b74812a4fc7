/*
 * Passes its template iterator and full-scroll flag up to BaseChildSource, adding the ChildSource
 * interface.
 */
package unnamed;

public abstract class AbstractChildSource extends BaseChildSource implements ChildSource {

    public AbstractChildSource(TemplateIterator iterator, boolean canFullScroll) {
        super(iterator, canFullScroll);
    }
}
