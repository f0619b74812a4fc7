package unnamed;

/**
 * The last stage of StreamManager's pipeline, for the texture callback only. It keeps a texture of
 * the frame's size; reset drops it, so that the next frame allocates it at the new size.
 */
public class OverlayFilter extends GlTexture {
    public void reset() {
        deleteTexture();
    }
}
