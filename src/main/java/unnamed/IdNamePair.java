/*
 * Mutable holder pairing an integer number with a name string.
 */
package unnamed;

public final class IdNamePair {
    public int number;
    public String name;

    public IdNamePair(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
