package unnamed;

import com.ixdevex.uplive.net.config.HttpHeadUtil;

import java.util.Map;

/**
 * The common headers of the app's requests (HttpRequests' NetConfig): a fresh set for each
 * request, and a new tid when a request is sent again.
 */
public class RequestHeaderCallback implements NetHandler {

    @Override
    public Map<String, String> getCommonParams() {
        return HttpHeadUtil.INSTANCE.create();
    }

    @Override
    public void updateParams(Map<String, String> params) {
        HttpHeadUtil.INSTANCE.refreshHeadMaps(params);
    }
}
