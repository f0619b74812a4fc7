/*
 * Boolean supplier that always answers false; readResolve swaps deserialized copies for
 * BooleanTemplateCondition.DEFAULT_INSTANCE.
 */
package unnamed;

public final class FalseSupplier implements b17 {
    private Object readResolve() {
        return BooleanTemplateCondition.DEFAULT_INSTANCE;
    }

    @Override
    public boolean getAsBoolean() {
        return false;
    }
}
