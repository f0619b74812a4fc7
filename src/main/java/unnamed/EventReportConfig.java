package unnamed;

/**
 * How events are sent in batches: the time between two uploads and the most events in one body.
 * AppConfigService sets both from the server's preload answer (and from the stored values first).
 */
public final class EventReportConfig {

    public static long intervalMillis;

    public static int bodySize;
}
