/*
 * Holds the six service callbacks that the shared utilities read through one GlobalInstance
 * object. A service is stored only by its setter and read back, unchanged, by any of the getters
 * grouped under it. Nothing here checks or builds a service, so each getter returns null until its
 * setter has run.
 */
package unnamed;

import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;
import com.ixdevex.uplive.utils.callback.UtilsCacheCallback;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsFlavorConfigsCallback;
import com.ixdevex.uplive.utils.callback.UtilsTimeCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;

/**
 * The services that the host app hands to the shared utilities (UPApplication sets them at start,
 * each setter returns this for chaining). Callers read them under several names: each getter
 * below gives one of the six services.
 */
public class GlobalInstance {

    /**
     * Each field keeps whatever its setter last received. Calling a setter again replaces the
     * earlier service, and passing null clears it.
     */
    private UtilsBuildConfigCallback buildConfigService;
    private UtilsFlavorConfigsCallback flavorConfigsService;
    private UtilsCallback utilsService;
    private UtilsTimeCallback timeService;
    private UtilsUserConfigsCallback userConfigsService;
    private UtilsCacheCallback cacheService;

    /**
     * Returning this lets setup run as one chain. For example, new
     * GlobalInstance().setBuildConfigService(a).setTimeService(b) stores a and b and leaves the
     * other four services null.
     */
    public GlobalInstance setBuildConfigService(UtilsBuildConfigCallback service) {
        this.buildConfigService = service;
        return this;
    }

    public GlobalInstance setFlavorConfigsService(UtilsFlavorConfigsCallback service) {
        this.flavorConfigsService = service;
        return this;
    }

    public GlobalInstance setUtilsService(UtilsCallback service) {
        this.utilsService = service;
        return this;
    }

    public GlobalInstance setTimeService(UtilsTimeCallback service) {
        this.timeService = service;
        return this;
    }

    public GlobalInstance setUserConfigsService(UtilsUserConfigsCallback service) {
        this.userConfigsService = service;
        return this;
    }

    public GlobalInstance setCacheService(UtilsCacheCallback service) {
        this.cacheService = service;
        return this;
    }

    // Build configuration (application id, version, domain)

    public UtilsBuildConfigCallback getBuildConfig() {
        return buildConfigService;
    }

    /**
     * Same field as getBuildConfig, so replacing the build config service changes what all three
     * build config getters return.
     */
    public UtilsBuildConfigCallback getBuildConfigCallback() {
        return buildConfigService;
    }

    public UtilsBuildConfigCallback getUtilsConfigsCallback() {
        return buildConfigService;
    }

    // Flavor and channel checks

    public UtilsFlavorConfigsCallback getFlavorConfigs() {
        return flavorConfigsService;
    }

    /**
     * Alias of getFlavorConfigs, and so is getUtilsFlavorConfigs. They cannot diverge.
     */
    public UtilsFlavorConfigsCallback getFlavorConfigsCallback() {
        return flavorConfigsService;
    }

    public UtilsFlavorConfigsCallback getUtilsFlavorConfigs() {
        return flavorConfigsService;
    }

    // The host's resources, settings and actions

    public UtilsCallback getUtilsCallback() {
        return utilsService;
    }

    /**
     * The seven getters in this group all return utilsService. A name such as getAuthService or
     * getLogReporter does not select a different object.
     */
    public UtilsCallback getCallback() {
        return utilsService;
    }

    public UtilsCallback getAuthService() {
        return utilsService;
    }

    public UtilsCallback getLogReporter() {
        return utilsService;
    }

    public UtilsCallback getExceptionReporter() {
        return utilsService;
    }

    public UtilsCallback getMessageManager() {
        return utilsService;
    }

    public UtilsCallback getUiConfig() {
        return utilsService;
    }

    // Time formatting

    public UtilsTimeCallback getTimeFormatProvider() {
        return timeService;
    }

    // The signed-in user's settings

    public UtilsUserConfigsCallback getUserConfigsCallback() {
        return userConfigsService;
    }

    /**
     * Same userConfigsService field as getUserConfigsCallback and getUserConfigs.
     */
    public UtilsUserConfigsCallback getUtilsUserConfigsCallback() {
        return userConfigsService;
    }

    public UtilsUserConfigsCallback getUserConfigs() {
        return userConfigsService;
    }

    // Cached responses

    public UtilsCacheCallback getCacheCallback() {
        // The cache service has this single getter and stays null until setCacheService runs.
        return cacheService;
    }
}
