/*
 * Supplies a map of header names to values for the given URL.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {

    Map<String, String> headers(String url);
}
