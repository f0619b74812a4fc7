/*
 * Shared request fields: a url, an attempts count that starts at 1, and a map of string
 * parameters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract  class BaseRequest<T> {

    public String url;

    public int attempts = 1;

    public Map<String,String> parameters = new HashMap<>();
}
