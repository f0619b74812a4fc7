/*
 * Abstract XPathVisitor whose name is fixed at construction; toString adds an @ prefix, so the
 * name id prints as @id.
 */
package unnamed;

public abstract class NamedBase extends XPathVisitor {

    public final String name;

    public NamedBase(final String name) {
        super();
        this.name = name;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "@" + this.name;
    }

}
