package unnamed;

import android.net.Uri;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.belderia.image.core.view.PPScaleImageView;
import com.ixdevex.uplive.live.R;

/**
 * VIP 徽章图标显示工具类
 * <p>
 * 管理 VIP 等级图标的获取和显示逻辑。
 */
public class VipBadgeView {

    /**
     * VIP 图标视图容器
     */
    public PPImageView vipImage;

    /**
     * 构造函数
     *
     * @param parentView 父布局 View，用于查找 VIP 图标控件
     */
    public VipBadgeView(View parentView) {
        // A null parent leaves vipImage null. Both setters then do nothing.
        if (null != parentView) {
            try {
                vipImage = parentView.findViewById(R.id.sdVip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取 VIP 等级对应的 drawable 资源 ID
     *
     * @param vipClass VIP 等级（1-10）
     * @return 对应的 drawable 资源 ID
     */
    public final int getVipIconResId(int vipClass) {
        // Any value outside 1 to 10 returns vip_1. showVipLevel hides those levels before it gets
        // here.
        if (vipClass == 1) {
            return R.mipmap.vip_1;
        } else if (vipClass == 2) {
            return R.mipmap.vip_2;
        } else if (vipClass == 3) {
            return R.mipmap.vip_3;
        } else if (vipClass == 4) {
            return R.mipmap.vip_4;
        } else if (vipClass == 5) {
            return R.mipmap.vip_5;
        } else if (vipClass == 6) {
            return R.mipmap.vip_6;
        } else if (vipClass == 7) {
            return R.mipmap.vip_7;
        } else if (vipClass == 8) {
            return R.mipmap.vip_8;
        } else if (vipClass == 9) {
            return R.mipmap.vip_9;
        } else if (vipClass == 10) {
            return R.mipmap.vip_10;
        }
        return R.mipmap.vip_1;
    }

    /**
     * 设置 VIP 等级徽章
     * <p>
     * 根据 VIP 等级加载对应的徽章图标，等级为 0 或不在 1-10 范围内时隐藏图标。
     *
     * @param vipClass VIP 等级
     */
    public void showVipLevel(int vipClass) {
        PPScaleImageView image = this.vipImage;
        if (null != image) {
            // A level counts only when it is in 1 to 10. Level 0, a negative level or 11 hides the
            // badge.
            if (vipClass > 0 && vipClass <= 10) {
                image.setVisibility(View.VISIBLE);
                this.vipImage.setImageURI(Uri.parse("res:///" + getVipIconResId(vipClass)));
            } else {
                image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置 VIP 图标的可见性
     *
     * @param visibility 可见性值（View.VISIBLE / View.INVISIBLE / View.GONE）
     */
    public void setVipVisibility(int visibility) {
        PPScaleImageView image = this.vipImage;
        if (null != image) {
            image.setVisibility(visibility);
        }
    }
}
