/*
 * Mutable holder for one String whose text field can be reassigned.
 */
package unnamed;

public class StringWrapper {

    public String text;

    public StringWrapper(String text) {
        this.text = text;
    }
}
