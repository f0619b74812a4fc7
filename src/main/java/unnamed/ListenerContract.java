/*
 * Adds no methods to PopupDialog2; it only gives that contract another type name.
 */
package unnamed;

public interface ListenerContract extends PopupDialog2 {
}
