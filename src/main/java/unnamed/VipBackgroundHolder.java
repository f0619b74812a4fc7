package unnamed;

import android.view.View;

import com.ixdevex.uplive.R;

/**
 * The VIP background behind a profile's user info: grades 1 to 10 show their cover
 * (mipmap vip_bg_cover_&lt;grade&gt;, as the profile card uses), any other grade hides it.
 */
public class VipBackgroundHolder {
    public final View background;

    public VipBackgroundHolder(View root) {
        background = root.findViewById(R.id.txtUserBg);
    }

    public void show(int vipGrade, int memberShip) {
        if (background == null) {
            return;
        }
        int resId = 0;
        if (vipGrade > 0 && vipGrade < 11) {
            resId = background.getResources().getIdentifier("vip_bg_cover_" + vipGrade, "mipmap",
                    background.getContext().getPackageName());
        }
        if (resId != 0) {
            background.setBackgroundResource(resId);
            background.setVisibility(View.VISIBLE);
        } else {
            background.setVisibility(View.GONE);
        }
    }
}
