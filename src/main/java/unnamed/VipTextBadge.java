/*
 * Builds an animated name badge from white stroked centred text, shortened to fit 80% of the
 * layout width. For VIP levels 1 to 10 it adds an icon centred across the text width. The animator
 * runs from a point to the same point, so the badge holds still at half the layout width for the
 * whole run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class VipTextBadge extends AnimatedTransformComponent<NameTextDrawable> {

    public String text;
    public AnimationFrame evaluatorPoint;
    public Drawable icon;
    public int duration = 200000;

    public VipTextBadge(Context context, String text, int vipLevel) {
        super(context);
        this.text = text;

        // Levels outside 1 to 10 leave icon null, and every icon step below is then skipped.
        if (vipLevel > 0 && vipLevel <= 10) {
            icon = getContext().getResources().getDrawable(getVipIconResId(vipLevel));
        }

    }

    @Override
    public ValueAnimator createAnimator() {

        evaluatorPoint = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F, AnimationNode.dip2px(getBadgeHeight()));

        //start and end at the same point, centered horizontally
        ValueAnimator animator = ValueAnimator.ofObject(
                this,
                evaluatorPoint,
                evaluatorPoint);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public NameTextDrawable createDrawable() {
        NameTextDrawable drawable = new NameTextDrawable(getContext());
        drawable.setText(text);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);

        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, AnimationConfigs.INSTANCE.getScaleTextSize(17));
        drawable.setTextColor(Color.WHITE);
        drawable.setStroke(AnimationNode.dip2px(2f), getContext().getResources().getColor(R.color.colorPrimaryDark));
        // Each pass drops two characters and shows the rest with "...": "Alexander" becomes
        // "Alexand..." and then "Alexa...", until the width is at most 0.8 of the layout width.
        while (drawable.getIntrinsicWidth() > AnimationConfigs.INSTANCE.getLayoutWidth() * 0.8f) {
            text = text.substring(0, text.length() - 2);
            drawable.setText(text + "...");
        }
        if (icon != null) {
            int width = drawable.getIntrinsicWidth();
            int iconWidth = AnimationNode.dip2px(40f);
            // The icon is 40dp wide and keeps its aspect ratio, so a 100x50 source gives 20dp of
            // height; it is centred on the text width and starts 8dp from the top.
            int iconHeight = iconWidth * icon.getIntrinsicHeight() / icon.getIntrinsicWidth();
            icon.setBounds(new Rect((width - iconWidth) / 2, AnimationNode.dip2px(8f), (width + iconWidth) / 2, iconHeight + AnimationNode.dip2px(8f)));
        }

        return drawable;
    }

    public int getBadgeHeight() {
        return (int) (AnimationConfigs.INSTANCE.getScaleYSize(182f));
    }

    public int getVipIconResId(int vipLevel) {
        try {
            // Looks up the mipmap "vip_<level>" by name, e.g. vip_3; only an exception falls back
            // to vip_1.
            return getContext().getResources().getIdentifier("vip_" + (vipLevel), "mipmap", getContext().getPackageName());
        } catch (Exception e) {
            return R.mipmap.vip_1;
        }
    }

    @Override
    public void doDrawableDraw(@NonNull Canvas canvas) {
        // The icon is drawn after the text, so it paints over the text where they overlap.
        super.doDrawableDraw(canvas);
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public Rect getBounds() {
        // With text 200 wide and an icon 80 wide, the rect runs from -140 to 60 and starts 5dp
        // down.
        int w = getDrawable().getIntrinsicWidth();
        int w1 = icon != null ? icon.getBounds().width() : 0;
        int h = getDrawable().getIntrinsicHeight();
        return new Rect(-(w + w1) / 2, AnimationNode.dip2px(5f), (w - w1) / 2, h + AnimationNode.dip2px(5f));
    }
}
