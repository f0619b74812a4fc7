/*
 * Maps two motion-scene attribute names to the ids 600 and 601, and maps those ids on to 2 and 1;
 * unknown input yields -1.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionAttributeMapper {
    private static final String NAME = TypedValues.MotionScene.NAME;

    public static int nameToType(String name) {
        switch (name) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    /**
     * Returns an int, not a name: 600 gives 2, 601 gives 1, anything else gives -1.
     */
    public static int typeToName(int id) {
        switch (id) {
            case 600:
                return 2;
            case 601:
                return 1;
            default:
                return -1;
        }
    }
}
