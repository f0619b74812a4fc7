/*
 * Animation whose content is a SerialFrameCreator; on leave it runs the parent's leave, then
 * registers a PkmExitEffect at centerX, centerY.
 */
package unnamed;

public class AvatarModule extends PokemonAnimation {

    public AvatarModule(BaseView baseView) {
        super(baseView);
    }


    @Override
    public Presenter createContent() {
        return new SerialFrameCreator(getContext());
    }


    @Override
    public void leave() {
        super.leave();
        registerComponent(new PkmExitEffect(getContext(), new AnimationFrame(centerX, centerY)));
    }
}
