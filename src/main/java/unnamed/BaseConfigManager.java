package unnamed;

import com.ixdevex.uplive.base.BaseConfigBuilder;

/**
 * Process-wide holder of the base layer's configuration: the activity controller callback and the
 * fragment lifecycle listener that BaseUpActivity and BaseUpFragment read. Until init runs, the
 * builder is an empty one, so both read null.
 */
public class BaseConfigManager {

    private static final BaseConfigManager INSTANCE = new BaseConfigManager();

    private volatile BaseConfigBuilder builder = new BaseConfigBuilder();

    private BaseConfigManager() {
    }

    public static BaseConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each init replaces the previous configuration; a null builder resets it to an empty one.
     */
    public void init(BaseConfigBuilder builder) {
        this.builder = builder == null ? new BaseConfigBuilder() : builder;
    }

    public BaseConfigBuilder getBuilder() {
        return builder;
    }
}
