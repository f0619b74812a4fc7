package unnamed;

import android.net.Uri;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.R;

/**
 * The rank-cloaking sprite of the fight (id 2001): a built-in sprite, drawn with the fight sprites' own picture (pkm1).
 */
public class RankCloakingModule extends PokemonAnimation {

    public RankCloakingModule(BaseView baseView) {
        super(baseView);
    }

    @Override
    public AnimationNode createContent() {
        return new WebpOrGifComponent(getContext(), ImageLoader.createAnimationHolder(), Uri.parse("res:///" + R.mipmap.pkm1), null, 0);
    }
}
