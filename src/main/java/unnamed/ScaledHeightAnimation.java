/*
 * VIP text badge created with a third constructor argument of 0, whose height comes from
 * AnimationConfigs scaling.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class ScaledHeightAnimation extends VipTextBadge {
    public ScaledHeightAnimation(Context context, String text) {
        super(context, text, 0);
    }

    @Override
    public int getBadgeHeight() {
        // 212 is passed through the vertical scale, then truncated toward zero.
        return (int) AnimationConfigs.INSTANCE.getScaleYSize(212.0f);
    }
}
