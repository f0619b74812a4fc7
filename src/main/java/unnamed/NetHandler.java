package unnamed;

import java.util.Map;

/**
 * Gives the common headers of each app request (RequestPBModel takes them when it is made) and
 * refreshes them before a request is sent again.
 */
public interface NetHandler {

    Map<String, String> getCommonParams();

    void updateParams(Map<String, String> params);
}
