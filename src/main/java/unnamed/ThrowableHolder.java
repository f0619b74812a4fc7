/*
 * Pairs a Throwable with a handled flag fixed at construction and a mutable value slot from
 * ValueHolder3. The one-argument constructor sets handled to false, and the value stays null until
 * setValue is called.
 */
package unnamed;

public class ThrowableHolder implements ValueHolder3 {

    public final Throwable throwable;

    public Object value;

    public final boolean handled;

    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
        this.handled = false;
    }

    public ThrowableHolder(Throwable throwable, boolean handled) {
        this.throwable = throwable;
        this.handled = handled;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isHandled() {
        return handled;
    }
}
