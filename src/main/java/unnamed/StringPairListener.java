/*
 * Callback for a selection, giving its position, name and value.
 */
package unnamed;

public interface  StringPairListener {
    void onSelected(int position, String name, String value);

}
