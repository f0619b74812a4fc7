/*
 * Declares an ActivityNavigator subclass that adds no members of its own.
 */
package unnamed;

public class BaseEmptyModel extends ActivityNavigator {
}
