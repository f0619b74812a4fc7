package unnamed;

/**
 * Final, so it cannot be subclassed; it declares no fields.
 */
public final class FeatureFlags2  {

    public FeatureFlags2(boolean isJCEEnabled, boolean isPsApiV2DarkLaunchEnabled, FeatureFlagConfig flags) {
    }
}
