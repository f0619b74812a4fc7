package unnamed;

/**
 * Flags shared by the live room's message handling.
 */
public class LiveCommonUtils {

    /**
     * When set, the room-type change notice (Ludo room switch) is ignored.
     */
    public static boolean skipRoomTypeChange = false;
}
