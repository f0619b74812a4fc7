/*
 * SlideEffect for a SlideComponent that reports its type as 4.
 */
package unnamed;

public class QuadSlotModel extends SlideEffect {

    public QuadSlotModel(SlideComponent comp) {
        super(comp);
    }

    @Override
    public int getType() {
        return 4;
    }
}
