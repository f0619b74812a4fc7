/*
 * Holds one network availability flag, which toString prints as available=true or available=false.
 */
package unnamed;

public class NetworkStatusModel {
    public boolean available;

    @Override
    public String toString() {
        return "NetworkStatusModel{" +
                "available=" + available +
                '}';
    }
}
