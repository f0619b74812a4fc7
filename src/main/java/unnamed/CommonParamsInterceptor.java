/*
 * Adds common parameters to every API request builder that has a URL. On the first call it builds
 * a parameter map from the HttpHeadUtil headers plus country, device, app-version and locale
 * values, and keeps that map. Later calls reuse the same map and only refresh the country and add
 * a new random tid, so the first request carries no tid. The user token is added on every call.
 * The before-request and after-response hooks do nothing.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.net.config.HttpHeadUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CommonParamsInterceptor implements CommonParams {

    /**
     * Null until the first request arrives; after that, the same map object is passed to setParams
     * on every call.
     */
    public HashMap<String, Object> params = null;

    @Override
    public void addCommonParams(ApiRequest.RequestBuilder builder) {
        // A builder without a URL gets no parameters at all, not even the user token.
        if (builder.getUrl() == null) {
            return;
        }
        if (params == null) {
            //初始化header中该有的内容
            params = new HashMap<>();
            HashMap<String, String> headerMap = HttpHeadUtil.INSTANCE.create();
            // Header entries are copied first, so any later put with the same key, such as
            // country, overrides the header value.
            if (headerMap != null && !headerMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

            params.put("country", UserSession.getCountryCodeValue());

            params.put("channel", AppConfig.userAgentBase);
            params.put("deviceId", DeviceUtils2.getDeviceId3(AppContextProvider.getContext()));
            params.put("deviceType", 2);
            // The model string is manufacturer, board and model joined by hyphens; if URL encoding
            // throws, the raw joined string is kept.
            String deviceModel = Build.MANUFACTURER + "-" + Build.BOARD + "-" + Build.MODEL;
            try {
                deviceModel = URLEncoder.encode(deviceModel, "UTF-8");
                if (!TextUtils.isEmpty(deviceModel)) {
                    deviceModel = deviceModel.replaceAll(" ", "");
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            params.put("mode", deviceModel);
            params.put("versionName", UserCenter.INSTANCE.getVersionName());
            params.put("Os", Build.VERSION.RELEASE);
            params.put("timezone", UserCenter.getTimeZone());
            params.put("versionCode", 39816);
            params.put("appKey", 1000);
            // The feature value falls back to "0" when uaParam is null or empty.
            String feature = TextUtils.isEmpty(AppConfig.uaParam) ? "0" : AppConfig.uaParam;
            params.put("feature", feature);
        } else {
            // A new UUID is generated on every call after the first, and country is re-read in
            // case the user's region has changed.
            params.put("tid", UUID.randomUUID().toString());
            params.put("country", UserSession.getCountryCodeValue());
        }

        builder.setParams(params);
        // The token is added after setParams and is read fresh on each call, so it follows the
        // current session.
        builder.addParam("userToken", UserSession.getUserToken());
    }

    @Override
    public void onBeforeRequest(ApiRequest request, ApiRequest.RequestBuilder builder) {
    }

    @Override
    public void onAfterResponse(ApiRequest request, RequestUrl.Builder builder) {
    }

}
