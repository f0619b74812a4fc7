package unnamed;

import com.belderia.im.transport.protocol.AigImApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the API responses that come back on the IM link (IMMsgProcessorImpl) and keeps each under
 * the message id of the request it answers; only the latest 60 are kept. Written from its one
 * caller: the requests' sender over IM (ImRequestHandler) stays out of the build.
 */
public class ApiResponseDispatcher {

    private static final int MAX_RESPONSES = 60;
    private static final ApiResponseDispatcher INSTANCE = new ApiResponseDispatcher();

    private final Map<Integer, AigImApi.Message> responses = new LinkedHashMap<Integer, AigImApi.Message>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, AigImApi.Message> eldest) {
            return size() > MAX_RESPONSES;
        }
    };

    public static ApiResponseDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatch(Integer messageId, AigImApi.Message message) {
        if (messageId != null && message != null) {
            responses.put(messageId, message);
        }
    }
}
