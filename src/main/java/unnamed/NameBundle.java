/*
 * Plain mutable pair of strings, first and second, with a no-argument constructor.
 */
package unnamed;

public class NameBundle {
    public String first;
    public String second;

    public NameBundle(){};

}
