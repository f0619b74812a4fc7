/*
 * Binds a static MarkerProvider once at class load and forwards every marker lookup to it.
 */
package unnamed;

import org.slf4j.Marker;

public class MarkerBinder {
    public static MarkerProvider factory;

    static {
        // If the binder class is absent, a DefaultMarkerProvider is used instead; any other
        // exception is only reported, and factory keeps whatever value it had.
        try {
            factory = createFactory();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            factory = new DefaultMarkerProvider();
        } catch (Exception e) {
            Reporter.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    /**
     * NoClassDefFoundError is left for the static block to catch; only NoSuchMethodError from
     * getSingleton leads to reading the SINGLETON field.
     */
    public static MarkerProvider createFactory() throws NoClassDefFoundError {
        try {
            return MarkerProviderBinder.getSingleton().getMarkerProvider();
        } catch (NoSuchMethodError oldBinding) {
            // falls back to the binder's static instance
        }
        return MarkerProviderBinder.SINGLETON.getMarkerProvider();
    }

    public static Marker getMarker(final String name) {
        return factory.getMarker(name);
    }

    public static MarkerProvider getFactory() {
        return factory;
    }

    public static Marker getMarkerByName(final String name) {
        return factory.markerByName(name);
    }
}
