package unnamed;

/**
 * Timing of the client's own usage reports.
 */
public final class ReportConfig {

    /**
     * How often PPMobAgent writes the foreground ("online") state into the report cache: every
     * five minutes, the span the agent also uses for watch time.
     */
    public static final long ONLINE_REPORT_FIXED_TIME = 5 * 60 * 1000L;

    private ReportConfig() {
    }
}
