package unnamed;

/**
 * Hears the system properties that SysPropertyReader read.
 */
public interface EmulatorInfoListener {

    void onEmulatorInfo(String emulatorInfo);
}
