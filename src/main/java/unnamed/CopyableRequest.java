/*
 * A final BaseRequest whose copy() returns a new request over the same iterator, always flagged
 * copy-only.
 */
package unnamed;

public final class CopyableRequest extends BaseRequest {

    public CopyableRequest(TemplateIterator iterator, boolean copyOnly) {
        super(iterator, copyOnly);
    }

    @Override
    public CopyableRequest copy() {
        return new CopyableRequest(getIterator(), true);
    }
}
