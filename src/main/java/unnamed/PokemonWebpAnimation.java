package unnamed;

import android.net.Uri;

import com.belderia.image.core.ImageLoader;

import java.io.File;

/**
 * A fight sprite drawn from its downloaded WebP file (the sprite's gift file), looping until it is
 * beaten or times out.
 */
public class PokemonWebpAnimation extends PokemonAnimation {

    public File file;

    public PokemonWebpAnimation(BaseView baseView, File file) {
        super(baseView);
        this.file = file;
    }

    @Override
    public AnimationNode createContent() {
        return new WebpOrGifComponent(getContext(), ImageLoader.createAnimationHolder(), Uri.fromFile(file), null, 0);
    }
}
