/*
 * Base for objects that each supply a text label.
 */
package unnamed;

public abstract class Labeled {
  public abstract String getLabel();
}
