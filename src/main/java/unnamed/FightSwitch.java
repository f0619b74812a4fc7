package unnamed;

/**
 * Switch of the live room's fight messages; closed, they are not shown.
 */
public class FightSwitch {

    private static boolean open = true;

    public static boolean isOpen() {
        return open;
    }
}
