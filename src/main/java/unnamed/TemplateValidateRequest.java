/*
 * GET request for the template validation endpoint. It takes the parent's URI and sets its path,
 * while the parent handles settings, session, template id and arguments.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public class TemplateValidateRequest extends KakaoLinkApiRequest {
    public TemplateValidateRequest(KakaoSettings settings, AppSession session, String templateId, Map<String, String> templateArgs) {
        // Same as the other constructor, but with no URL query.
        super(settings, session, null, templateId, templateArgs);
    }

    public TemplateValidateRequest(KakaoSettings settings, AppSession session, String urlQuery,
                            String templateId, Map<String, String> templateArgs) {
        super(settings, session, urlQuery, templateId, templateArgs);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Uri.Builder buildUri() {
        Uri.Builder uriBuilder = super.buildUri();
        uriBuilder.path("v2/api/kakaolink/talk/template/validate");
        return uriBuilder;
    }
}
