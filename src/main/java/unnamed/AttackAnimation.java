package unnamed;

import android.net.Uri;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.R;

/**
 * The attack sprite of the fight (id 2003): a built-in sprite, drawn with the fight sprites' own picture (pkm1).
 */
public class AttackAnimation extends PokemonAnimation {

    public AttackAnimation(BaseView baseView) {
        super(baseView);
    }

    @Override
    public AnimationNode createContent() {
        return new WebpOrGifComponent(getContext(), ImageLoader.createAnimationHolder(), Uri.parse("res:///" + R.mipmap.pkm1), null, 0);
    }
}
