package unnamed;

import android.view.TextureView;

/**
 * A factory for {@link TextureView}s.
 */
public interface TextureViewFactory {

    /**
     * Create a {@link TextureView}.
     */
    TextureView createTextureView(String opCode, String extra);

}
