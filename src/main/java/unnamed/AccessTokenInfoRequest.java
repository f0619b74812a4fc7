/*
 * GET request whose URI is the base request's builder with its path set to
 * v1/user/access_token_info.
 */
package unnamed;

import android.net.Uri;

public class AccessTokenInfoRequest extends BaseAuthRequest {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Uri.Builder buildUri() {
        return super.buildUri().path("v1/user/access_token_info");
    }
}
