package unnamed;

/**
 * The app's event statistics (StatisticsManager) under the name that other versions' callers use.
 */
public final class Analytics extends StatisticsManager {

    private Analytics() {
    }
}
