package unnamed;

/**
 * A fight animation with nothing to show (a sprite id without its file): it ends as soon as it
 * starts, so the queue moves on to the next one.
 */
public class EmptyAnimation extends PokemonAnimation {

    public EmptyAnimation(BaseView baseView) {
        super(baseView);
    }

    @Override
    public AnimationNode createContent() {
        return null;
    }

    @Override
    public void start() {
        animationEndCallback();
    }
}
