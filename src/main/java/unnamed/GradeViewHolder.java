/*
 * Fills a grade badge made of a container, an icon and a text view, whose view ids come from the
 * grade-view bridge in the global temp config. Style methods set sizes and padding and then fill
 * in the level. Level text, background and icon flow through showLevelText or loadImageUrl. The
 * resource helper that maps a level to drawables is created lazily on first use, or injected with
 * setGradeResourceProvider. If no bridge is configured, nothing is bound and the style and show
 * methods return without touching any view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.bridge.IUpGradeViewBridge;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.PixelUtils;

public class GradeViewHolder {
    public final Context context;
    public LinearLayout gradeView;
    public PPImageView gradeIconView;
    public TextView gradeTextView;
    public GradeResourceHelper gradeResourceProvider;

    /**
     * bindViews runs before context is assigned, which works because it only uses the passed view,
     * never the context field.
     */
    public GradeViewHolder(View view) {
        this.bindViews(view);
        this.context = view.getContext();
    }

    public final void bindViews(View view) {
        TempConfigHelper instance = TempConfigHelper.INSTANCE;
        // Without a config or a bridge, all view fields stay null.
        if (instance.getTempConfig() == null || instance.getTempConfig().getGradeViewBridge() == null) {
            return;
        }
        IUpGradeViewBridge bridge = instance.getTempConfig().getGradeViewBridge();
        gradeView = view.findViewById(bridge.getGradeViewId());

        View iconView = view.findViewById(bridge.getGradeIconViewId());
        // The icon is kept only if it is a PPImageView; otherwise gradeIconView stays null and
        // every style and show method that requires it does nothing.
        if (iconView instanceof PPImageView) {
            gradeIconView = (PPImageView) iconView;
        }
        gradeTextView = view.findViewById(bridge.getGradeTxtViewId());
    }

    public void applySmallStyle(int level) {
        if (gradeTextView == null || gradeView == null || gradeIconView == null) {
            return;
        }

        // Any exception while sizing or filling the badge is logged and swallowed, which can leave
        // the badge partly styled.
        try {
            gradeTextView.setMinWidth(PixelUtils.dip2px(context, 19.0F));
            gradeTextView.setHeight(PixelUtils.dip2px(context, 14.0F));
            gradeIconView.setLayoutParams(new LinearLayout.LayoutParams(toPixelSize(R.dimen.twelve_dp),
                    toPixelSize(R.dimen.twelve_dp)));
            gradeView.setPadding(PixelUtils.dip2px(context, 4.0F), 0, PixelUtils.dip2px(context, 4.0F), 0);
            showLevelText(level);
        } catch (Exception e) {
            Logger6.log(e.toString());
        }

    }

    /**
     * Medium badge: 18dp text height and 6dp side padding. Does nothing unless the text, icon and
     * container views are all bound.
     */
    public void applyMediumStyle(int level) {
        if (gradeTextView == null || gradeView == null || gradeIconView == null) {
            return;
        }
        gradeTextView.setMinWidth(PixelUtils.dip2px(context, 19.0F));
        gradeTextView.setHeight(PixelUtils.dip2px(context, 18.0F));
        gradeIconView.setLayoutParams(new LinearLayout.LayoutParams(toPixelSize(R.dimen.twelve_dp),
                toPixelSize(R.dimen.twelve_dp)));
        gradeView.setPadding(PixelUtils.dip2px(context, 6.0F), 0, PixelUtils.dip2px(context, 6.0F), 0);
        showLevelText(level);
    }

    public void showLevel(int level, int threshold, boolean iconStyle, boolean hideIcon) {
        if (gradeIconView != null && this.gradeView != null) {

            // With neither flag set, the text-only badge is drawn through applyTextStyle; either
            // flag leads to the icon path below.
            if (!iconStyle && !hideIcon) {
                applyTextStyle(level, threshold);
            } else {
                gradeIconView.setVisibility(View.VISIBLE);

                try {
                    if (gradeResourceProvider == null) {
                        gradeResourceProvider = new GradeResourceHelper(context);
                    }
                    // hideIcon overrides iconStyle: the icon is hidden again right after being
                    // made visible, and the text uses the "Lv." format instead of "LV.".
                    if (hideIcon) {
                        gradeIconView.setVisibility(View.GONE);
                    } else {
                        loadImageUrl("res:///" + gradeResourceProvider.getGradeImage(level));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                gradeTextView.setHeight(PixelUtils.dip2px(context, 14.0F));
                gradeTextView.setTypeface(Typeface.DEFAULT_BOLD);
                // Level 0 is shown as 1; e.g. showLevel(0, t, true, false) displays "LV.1".
                if (level == 0) {
                    level = 1;
                }

                gradeTextView.setText(StringFormatter.format(hideIcon ? "Lv.%1$s" : "LV.%1$s", String.valueOf(level)));
                // The cast requires the text view's layout params to be LinearLayout params; any
                // other kind throws ClassCastException here, outside the try.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gradeTextView.getLayoutParams();
                layoutParams.leftMargin = PixelUtils.dip2px(context, 4.0F);
                layoutParams.setMarginStart(PixelUtils.dip2px(context, 4.0F));
                this.gradeView.setPadding(PixelUtils.dip2px(context, 1.0F), 0, PixelUtils.dip2px(context, 4.0F), 0);
                gradeView.setBackgroundResource(R.drawable.grade_view_bg);
                this.gradeView.setVisibility(View.VISIBLE);
            }
        }

    }

    public void showGrade(int level) {
        showGradeImage(level, R.dimen.twelve_dp);
    }

    public void showGradeImage(int level, int sizeRes) {
        if (this.gradeIconView != null && this.gradeView != null) {
            // A non-positive resource id falls back to the twelve_dp size.
            if (sizeRes <= 0) {
                sizeRes = R.dimen.twelve_dp;
            }

            gradeIconView.setLayoutParams(new LinearLayout.LayoutParams(toPixelSize(sizeRes), toPixelSize(sizeRes)));
            this.gradeTextView.setVisibility(View.GONE);

            try {
                if (gradeResourceProvider == null) {
                    gradeResourceProvider = new GradeResourceHelper(context);
                }

                this.gradeView.setBackgroundResource(gradeResourceProvider.getGradeBackground(level));
                if (gradeResourceProvider != null) {
                    loadImageUrl("res:///" + gradeResourceProvider.getGradeImage(level));
                }

                this.gradeView.setVisibility(View.VISIBLE);
            } catch (Exception error) {
                // On failure the icon and background fall back to the grade_1 images, but this
                // branch does not set the container visible.
                Logger6.error(error);
                loadImageUrl("res:///" + R.mipmap.grade_1);
                this.gradeView.setBackgroundResource(R.drawable.grade_level_bg_1);
            }

        }
    }

    public void setGradeVisibility(int visibility) {
        LinearLayout gradeView = this.gradeView;
        if (gradeView != null) {
            gradeView.setVisibility(visibility);
        }
    }

    public void applyTextStyle(int level, int threshold) {
        if (this.gradeTextView != null && this.gradeView != null && this.gradeIconView != null) {
            // applySmallStyle sets the base sizes, text, background and icon first, and the lines
            // below then override the text size and layout.
            applySmallStyle(level);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gradeTextView.getLayoutParams();
            int size = PixelUtils.getDimensionPixelSize(context, R.dimen.fourteen_dp);
            // Levels up to and including threshold get a compact 14dp square at 9sp with no icon
            // and no padding; e.g. with threshold 10, level 10 is compact and level 11 gets a
            // wrap-content width, a 19dp minimum width, the icon and 10sp.
            if (level <= threshold) {
                layoutParams.height = size;
                layoutParams.width = size;
                gradeTextView.setMinWidth(0);
                gradeIconView.setVisibility(View.GONE);
                gradeView.setPadding(0, 0, 0, 0);
                gradeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0F);
            } else {
                layoutParams.height = size;
                layoutParams.width = -2;
                gradeIconView.setVisibility(View.VISIBLE);
                gradeTextView.setMinWidth(PixelUtils.getDimensionPixelSize(context, R.dimen.nineteen_dp));
                gradeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            }

            // The edited params are set back so the new width and height take effect.
            gradeTextView.setLayoutParams(layoutParams);
            gradeTextView.setPadding(0, 0, 0, 0);
        }

    }

    public final void loadImageUrl(String url) {
        if (gradeIconView == null) {
            return;
        }

        gradeIconView.setAutoPlayUrl(url);
    }

    public final void showLevelText(int level) {
        if (this.gradeTextView == null || this.gradeView == null) {
            return;
        }

        // Only the text maps 0 to 1; the background and the icon below are looked up with the raw
        // level.
        gradeTextView.setText(String.valueOf(level == 0 ? 1 : level));

        try {
            if (this.gradeResourceProvider == null) {
                gradeResourceProvider = new GradeResourceHelper(context);
            }

            gradeView.setBackgroundResource(gradeResourceProvider.getGradeBackground(level));
            loadImageUrl("res:///" + gradeResourceProvider.getGradeImage(level));
            gradeView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            // If the helper fails, the grade_1 images are used and the badge is still made
            // visible.
            loadImageUrl("res:///" + R.mipmap.grade_1);
            gradeView.setBackgroundResource(R.drawable.grade_level_bg_1);
            gradeView.setVisibility(View.VISIBLE);
        }

    }

    public LinearLayout getGradeView() {
        return this.gradeView;
    }

    public void setGradeResourceProvider(GradeResourceHelper provider) {
        gradeResourceProvider = provider;
    }

    /**
     * Converts a dimension resource id to whole pixels using the holder's context.
     */
    public final int toPixelSize(int resId) {
        return PixelUtils.getDimensionPixelSize(this.context, resId);
    }
}
