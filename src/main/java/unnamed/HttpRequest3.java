/*
 * Read-only view of an HTTP request: URL, method, string parameters, body, headers and a list of
 * request parts.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface HttpRequest3 {

    public String getUrl();

    public String getMethod();

    public Map<String, String> getParams();

    public String getBody();

    public Map<String, String> getHeaders();

    public List<RequestPart> getParts();

}
