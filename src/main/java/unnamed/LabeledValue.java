/*
 * Pairs two integers, held by the parent class, with a text label that toString appends after an
 * equals sign.
 */
package unnamed;

public class LabeledValue extends IntPair implements Interval {

    public final String label;

    public LabeledValue(int value, int k, String label) {
        super(value, k);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return super.toString() + "=" + label;
    }
}
