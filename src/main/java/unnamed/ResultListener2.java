/*
 * Single-method listener that receives one LabeledValue result.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(LabeledValue labeledValue);
}
