package unnamed;

import java.util.Map;

public interface ParamsConsumer {
    /**
     * Receives parameters keyed by integer index.
     */
    public void apply(Map<Integer, Object> params);
}
