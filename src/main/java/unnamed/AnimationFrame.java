package unnamed;

/**
 * One key frame of an animated component: its position (x, y; translateX and translateY are the
 * same two values), rotation in degrees, uniform scale, alpha from 0 to 255, padding and level.
 * TransformComponent applies a frame to its matrix and drawable; AnimatedTransformComponent's
 * animators interpolate between two frames. The set methods change this frame and return it; the
 * with methods return a changed copy.
 */
public class AnimationFrame {
    public float x;
    public float y;
    public float rotation;
    public float scale = 1f;
    public int alpha = 255;
    public float padding;
    public int level;

    public AnimationFrame() {
    }

    public AnimationFrame(float x, float y) {
        this.x = x;
        this.y = y;
    }

    private AnimationFrame copy() {
        AnimationFrame frame = new AnimationFrame(x, y);
        frame.rotation = rotation;
        frame.scale = scale;
        frame.alpha = alpha;
        frame.padding = padding;
        frame.level = level;
        return frame;
    }

    public float getX() {
        return x;
    }

    public AnimationFrame setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public AnimationFrame setY(float y) {
        this.y = y;
        return this;
    }

    public float getTranslateX() {
        return x;
    }

    public AnimationFrame setTranslateX(float translateX) {
        return setX(translateX);
    }

    public float getTranslateY() {
        return y;
    }

    public AnimationFrame setTranslateY(float translateY) {
        return setY(translateY);
    }

    public float getRotation() {
        return rotation;
    }

    public AnimationFrame setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public float getRotate() {
        return rotation;
    }

    public void setRotate(float rotate) {
        rotation = rotate;
    }

    public float getScale() {
        return scale;
    }

    public AnimationFrame setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    public AnimationFrame setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getPadding() {
        return padding;
    }

    public AnimationFrame setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public AnimationFrame withY(float y) {
        return copy().setY(y);
    }

    public AnimationFrame withScale(float scale) {
        return copy().setScale(scale);
    }

    public AnimationFrame withAlpha(int alpha) {
        return copy().setAlpha(alpha);
    }

    /**
     * The alpha as a fraction of full opacity: 1 is 255, 0.3 is 76.
     */
    public AnimationFrame withAlpha(float alpha) {
        return withAlpha((int) (alpha * 255));
    }

    public AnimationFrame withLevel(int level) {
        AnimationFrame frame = copy();
        frame.level = level;
        return frame;
    }
}
