/*
 * Contract for building KakaoLink sharing requests. It produces Android intents, URIs and
 * HttpRequest3 values from a template id with its arguments or parameters, or from LinkContent,
 * plus server callback arguments where the method accepts them. It also declares a check that
 * KakaoTalk is available. KakaoLinkFactoryHolder exposes one default implementation built from the
 * AuthClient and IntentResolver singletons.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kakao.util.exception.KakaoException;

import java.util.Map;

import org.json.JSONObject;

public interface KakaoLinkFactory {
        /**
         * Only the two JSON-based intent builders declare KakaoException, so callers of those two
         * must handle it.
         */
        Intent buildIntent(Context context, String templateId,
                                   JSONObject templateArgs,
                                   Map<String, String> serverCallbackArgs)
                throws KakaoException;

        Uri buildUri(Context context, String appKey, String templateId,
                             Map<String, String> templateArgs,
                             Map<String, String> serverCallbackArgs);

        Uri buildUriWithParams(Context context, String templateId, Map<String, String> templateParams);

        Uri buildUriWithExtras(Context context, String templateId, Map<String, String> templateParams, Map<String, String> serverCallbackArgs);

        HttpRequest3 buildResult(Context context, String appKey, String templateId);

        HttpRequest3 buildResultWithParams(Context context, String appKey, String templateId, Map<String, String> templateParams);

        HttpRequest3 buildResultWithExtras(Context context, String appKey, String templateId, String url, Map<String, String> templateParams);

        Uri buildUriForLink(Context context, LinkContent linkContent, Map<String, String> serverCallbackArgs);

        HttpRequest3 buildResultForLink(Context context, String appKey, LinkContent linkContent);

        boolean isKakaoTalkAvailable(Context context);

        Intent buildDefaultIntent(Context context);

        Intent buildIntentWithJson(Context context, String templateId,
                                        JSONObject templateArgs)
                throws KakaoException;

    class KakaoLinkFactoryHolder {
        /**
         * Created when the holder class is first initialized. The field is public and not final,
         * so it can be replaced, and getDefaultFactory returns whatever it holds at that moment.
         */
        public static KakaoLinkFactory defaultFactory = new KakaoLinkFactoryImpl(AuthClient.getInstance(), IntentResolver.IntentResolverHolder.getInstance());
        public static KakaoLinkFactory getDefaultFactory() {
            return defaultFactory;
        }
    }
}
