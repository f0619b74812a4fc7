package unnamed;

import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;

/**
 * Where the app's start came from, as ZenbeDexUtils names them (START_UP_APPLICATION,
 * START_UP_LOGIN, START_UP_REGISTER_ACTIVITY); the process starts at START_UP_APPLICATION.
 */
public final class StartupState {

    private static volatile int state = ZenbeDexUtils.START_UP_APPLICATION;

    private StartupState() {
    }

    public static int getState() {
        return state;
    }
}
