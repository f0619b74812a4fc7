package unnamed;

/**
 * Told when the app as a whole comes to the foreground (its first activity starts) and goes to
 * the background (its last started activity stops); see {@link AppStateMonitor}.
 */
public interface AppStateListener {

    void appTurnIntoForeground();

    void appTurnIntoBackGround();
}
