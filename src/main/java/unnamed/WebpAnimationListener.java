package unnamed;

/**
 * Told when an animated WebP (a gift's or a message's animation) starts and ends playing.
 */
public interface WebpAnimationListener {
    void onAnimationStart(WebpAnimationTask task);

    void onAnimationComplete(WebpAnimationTask task);
}
