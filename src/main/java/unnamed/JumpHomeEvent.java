package unnamed;

/**
 * Asks the home screen to show one of its tabs: index is the tab that MainHomeTabDC.jumpToHome
 * selects.
 */
public class JumpHomeEvent {

    private final int index;

    public JumpHomeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
