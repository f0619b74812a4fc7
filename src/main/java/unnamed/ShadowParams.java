/*
 * Holds shadow settings with their defaults and decides whether they produce any shadow.
 */
package unnamed;

public class ShadowParams {
    /**
     * 是否显示阴影
     */
    public boolean enabled = true;

    /**
     * 环境阴影 Alpha.
     */
    public float ambientAlpha = 0.36f;

    /**
     * 点光源阴影Alpha.
     */
    public float spotAlpha = 0.76f;

    /**
     * 阴影大小缩放.
     */
    public float scale = 1;

    /**
     * 阴影垂直偏移比例.
     */
    public float offsetRatio = 0.02f;

    /**
     * 阴影水平偏移
     */
    public float offsetX = 0;

    /**
     * 阴影垂直偏移
     */
    public float offsetY = 0;

    /**
     * 阴影扩展/缩小边长
     */
    public float spread = 0;

    /**
     * 检查是否有阴影
     */
    public boolean hasShadow(){
        // && binds tighter than ||, so spotAlpha only qualifies the scale test; e.g. offsetX 2
        // with spotAlpha 0 returns true, while the defaults return false.
        return offsetX > 0 || offsetY > 0 || spread > 0 || scale != 1 && (spotAlpha > 0);
    }
}
