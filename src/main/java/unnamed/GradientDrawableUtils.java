package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 创建圆角背景 Drawable，支持四角独立圆角、渐变、描边，动态构建 GradientDrawable
 * <p>
 * 使用方式：
 * <pre>
 *   // 纯色圆角
 *   GradientDrawable shape = GradientDrawableUtils.createRounded(4, R.color.orange);
 *
 *   // 带描边的圆角
 *   ShapeConfig config = new ShapeConfig();
 *   config.cornerRadius = 20f;
 *   config.solidColor = R.color.colorTheme;
 *   config.strokeWidth = (int) DensityUtil.dpToPx(context, 2);
 *   config.strokeColorRes = R.color.colorLine;
 *   GradientDrawable drawable = GradientDrawableUtils.buildDrawable(config);
 *
 *   // 四角独立圆角
 *   ShapeConfig config = new ShapeConfig();
 *   config.radiusTopLeft = 20f;
 *   config.radiusTopRight = 20f;
 *   config.radiusBottomLeft = 0f;
 *   config.radiusBottomRight = 0f;
 *   config.solidColor = R.color.white;
 * </pre>
 */
public class GradientDrawableUtils {

    /**
     * 创建四角独立圆角背景（自动从上下文获取资源）
     *
     * @param topLeft     左上角圆角
     * @param topRight    右上角圆角
     * @param bottomLeft  左下角圆角
     * @param bottomRight 右下角圆角
     * @param colorResId  填充色资源 ID
     * @return 构建好的 GradientDrawable
     */
    public static GradientDrawable createShape(float topLeft, float topRight,
                                               float bottomLeft, float bottomRight,
                                               int colorResId) {
        // Corner values are passed through as given, and buildCornerRadii uses them without dp
        // conversion.
        ShapeConfig config = new ShapeConfig();
        config.radiusTopLeft = topLeft;
        config.radiusTopRight = topRight;
        config.radiusBottomLeft = bottomLeft;
        config.radiusBottomRight = bottomRight;
        config.solidColor = colorResId;
        return buildDrawable(config);
    }

    /**
     * 创建四个角相同圆角的背景 Drawable
     *
     * @param cornerRadius 圆角半径 dp 值
     * @param colorResId   填充色资源 ID
     * @return 构建好的 GradientDrawable
     */
    public static GradientDrawable createRounded(float cornerRadius, int colorResId) {
        ShapeConfig config = new ShapeConfig();
        config.cornerRadius = cornerRadius;
        config.solidColor = colorResId;
        return buildDrawable(config);
    }

    /**
     * 根据配置构建 GradientDrawable
     *
     * @param config 配置对象
     * @return 构建好的 GradientDrawable，config 为 null 时返回 null
     */
    public static GradientDrawable buildDrawable(ShapeConfig config) {
        // A null config gives a null drawable, so setBackgroundFromConfig then clears the view's
        // background.
        if (config == null) {
            return null;
        }
        // Colour resource IDs are resolved against the application context at build time, so later
        // theme changes are not picked up.
        Context context = AppContextProvider.getContext();
        GradientDrawable drawable = new GradientDrawable();

        // 形状
        drawable.setShape(config.shape);

        // 圆角（统一圆角 vs 独立四角）
        if (config.cornerRadius > 0) {
            // A positive cornerRadius wins, and the four per-corner fields are then ignored. Only
            // this uniform radius is converted from dp to px.
            drawable.setCornerRadius(DensityUtil.dpToPx(context, config.cornerRadius));
        } else {
            // Per-corner radii are used as pixels, unlike cornerRadius. If no corner is positive,
            // the drawable keeps square corners.
            float[] radii = config.buildCornerRadii();
            if (radii != null) {
                drawable.setCornerRadii(radii);
            }
        }

        // 描边
        if (config.strokeWidth > 0 && config.strokeColorRes > 0) {
            int strokeColor = ContextCompat.getColor(context, config.strokeColorRes);
            drawable.setStroke(config.strokeWidth, strokeColor);
        }

        // 填充色：优先纯色，其次渐变
        if (config.solidColor > 0) {
            drawable.setColor(ContextCompat.getColor(context, config.solidColor));
        } else if (config.gradientColors != null && config.gradientColors.length > 0) {
            drawable.setColors(config.gradientColors);
            // An explicit orientation field takes precedence over gradientAngle.
            GradientDrawable.Orientation orientation = config.getOrientation();
            if (orientation != null) {
                drawable.setOrientation(orientation);
            }
            drawable.setGradientType(config.gradientType);
        }

        // 整体透明度
        if (config.alpha >= 0) {
            // Scales 0.0–1.0 to 0–255 with truncation, so 0.5 gives 127. The default of -1 leaves
            // the alpha untouched.
            drawable.setAlpha((int) (config.alpha * 255));
        }

        // 显式尺寸
        if (config.width > 0 && config.height > 0) {
            // Size is only set when both dimensions are positive, and both are converted from dp.
            drawable.setSize(
                    DensityUtil.dpToPx(context, config.width),
                    DensityUtil.dpToPx(context, config.height)
            );
        }

        return drawable;
    }

    /**
     * 只设置左上角和右上角的圆角
     *
     * @param topLeft    左上角圆角
     * @param topRight   右上角圆角
     * @param colorResId 填充色
     * @return 构建好的 GradientDrawable
     */
    public static GradientDrawable createShapeSimple(float topLeft, float topRight, int colorResId) {
        // The bottom corners are 0, so only the top corners are rounded.
        return createShape(topLeft, topRight, 0, 0, colorResId);
    }

    /**
     * 为 View 设置四角相同的圆角背景
     *
     * @param view        目标 View
     * @param middle      圆角半径 dp 值
     * @param colorResId  填充色资源 ID
     */
    public static void setRoundedBackground(View view, float middle, int colorResId) {
        if (view != null) {
            // A null view is ignored without building anything.
            view.setBackground(createRounded(middle, colorResId));
        }
    }

    /**
     * 使用 ShapeConfig 创建背景
     *
     * @param view   目标 View
     * @param config 配置对象
     */
    public static void setBackgroundFromConfig(View view, ShapeConfig config) {
        if (view != null) {
            view.setBackground(buildDrawable(config));
        }
    }

    /**
     * 圆角 Shape 配置，用于动态构建 GradientDrawable
     */
    public static class ShapeConfig {
        /** 形状 */
        public int shape = GradientDrawable.RECTANGLE;
        /** 填充色：纯色资源 ID（优先于渐变色） */
        public int solidColor;
        /** 渐变色数组（当 solidColor 未指定时使用） */
        public int[] gradientColors;
        /** 渐变方向 */
        public int gradientAngle;
        /** 渐变类型：LINEAR(0), RADIAL(1) */
        public int gradientType = GradientDrawable.LINEAR_GRADIENT;
        /** 边框宽度（px） */
        public int strokeWidth;
        /** 边框颜色资源 ID */
        public int strokeColorRes;
        /** 四角统一圆角半径（dp），若 > 0 则优先使用 */
        public float cornerRadius;
        /** 左上角圆角半径 */
        public float radiusTopLeft;
        /** 右上角圆角半径 */
        public float radiusTopRight;
        /** 左下角圆角半径 */
        public float radiusBottomLeft;
        /** 右下角圆角半径 */
        public float radiusBottomRight;
        /** 显式宽度（dp），0 表示不设置 */
        public float width;
        /** 显式高度（dp），0 表示不设置 */
        public float height;
        /** 整体透明度（0.0 - 1.0），-1 表示不设置 */
        public float alpha = -1;
        /** 渐变色方向 */
        public GradientDrawable.Orientation orientation;

        /**
         * 设置渐变色数组（用颜色资源 ID）
         *
         * @param colorRes 颜色资源 ID 可变参数
         */
        public void setGradientColorResources(int... colorRes) {
            // A resource ID of 0 leaves its entry as colour int 0, which is fully transparent. The
            // array length always matches the argument count.
            this.gradientColors = new int[colorRes.length];
            for (int i = 0; i < colorRes.length; i++) {
                if (colorRes[i] != 0) {
                    this.gradientColors[i] = ContextCompat.getColor(AppContextProvider.getContext(), colorRes[i]);
                }
            }
        }

        /**
         * 设置渐变色数组（直接传 ARGB 颜色值）
         *
         * @param colors ARGB 颜色值可变参数
         */
        public void setGradientColors(int... colors) {
            // This copies the values, so later changes to the caller's array do not reach the
            // config.
            this.gradientColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                if (colors[i] != 0) {
                    this.gradientColors[i] = colors[i];
                }
            }
        }

        /**
         * 根据当前配置构建圆角半径数组（像素值）
         *
         * @return 圆角半径数组 [topLeftX, topLeftY, topRightX, topRightY,
         *         bottomRightX, bottomRightY, bottomLeftX, bottomLeftY]
         *         或 null（未设置任何角时）
         */
        public float[] buildCornerRadii() {
            // Negative values count as unset. If all four are zero or less, the result is null.
            boolean hasAny = radiusTopLeft > 0 || radiusTopRight > 0
                    || radiusBottomRight > 0 || radiusBottomLeft > 0;
            if (!hasAny) {
                return null;
            }
            // The order is TL, TR, BR, BL, each as an equal x/y pair for circular corners.
            // Bottom-right comes before bottom-left here.
            return new float[]{
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
            };
        }

        /**
         * Maps gradientAngle to an Orientation and stores the result in orientation. Once
         * resolved, later changes to gradientAngle have no effect.
         */
        public GradientDrawable.Orientation getOrientation() {
            if (orientation == null) {
                // Angles outside 0–360 or not a multiple of 45 (such as 30) return the field
                // unchanged, which is null here.
                if (gradientAngle < 0 || gradientAngle > 360 || (gradientAngle % 45 != 0)) {
                    return orientation;
                }

                if (gradientAngle == 0 || gradientAngle == 360) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                } else if (gradientAngle == 45) {
                    orientation = GradientDrawable.Orientation.BL_TR;
                } else if (gradientAngle == 90) {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                } else if (gradientAngle == 135) {
                    orientation = GradientDrawable.Orientation.BR_TL;
                } else if (gradientAngle == 180) {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                } else if (gradientAngle == 225) {
                    orientation = GradientDrawable.Orientation.TR_BL;
                } else if (gradientAngle == 270) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                } else {
                    // The only value left to reach here is 315.
                    orientation = GradientDrawable.Orientation.TL_BR;
                }
            }
            return orientation;
        }
    }
}
