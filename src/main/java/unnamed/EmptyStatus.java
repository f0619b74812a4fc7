/*
 * A named status that always reports itself disabled and has no labeled value, returning null.
 */
package unnamed;

public class EmptyStatus extends BaseStatus {
    public EmptyStatus(String name){
        super(name);
    }

    @Override
    public LabeledValue getLabeledValue() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
