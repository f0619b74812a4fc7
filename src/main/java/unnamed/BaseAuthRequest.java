/*
 * Base for requests that carry a bearer token. It adds an Authorization header to the inherited
 * headers, points the URI at the host from ServerHost, fixes the encoding to UTF-8 and sends no
 * file parameters, so subclasses only supply the HTTP method.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseAuthRequest extends AbstractRequest implements AuthRequestSpec {
    public String token;

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // setToken must be called before the headers are built; otherwise string concatenation
        // yields the value "Bearer null".
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    @Override
    public String getEncoding() {
        return "UTF-8";
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public abstract String getMethod();

    @Override
    public Map<String, String> getParams() {
        return super.getParams();
    }

    @Override
    public Uri.Builder buildUri() {
        // Only the authority of the parent's builder is replaced; everything else the parent set
        // on it is kept.
        return super.buildUri().authority(ServerHost.getHost());
    }

    @Override
    public List<FileParam> getFileParams() {
        return Collections.emptyList();
    }
}
