package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * The badges on a top user's avatar in the room's top row: the label icon (ivOfficialAuth1,
 * drawn by the label view) and one badge (ivOfficialAuth) that shows, in this order, the user's
 * label badge, the official certification, or the grade; with none of them it hides.
 */
public class TopUserBadgeView {
    public final BaseView manager;
    public final PPImageView iconView;
    public final PPImageView badgeView;
    public GradeResourceHelper gradeHelper;

    public TopUserBadgeView(View itemView, BaseView manager) {
        this.manager = manager;
        iconView = itemView.findViewById(R.id.ivOfficialAuth1);
        badgeView = itemView.findViewById(R.id.ivOfficialAuth);
    }

    public PPImageView getIconView() {
        return iconView;
    }

    public void bindGradeHelper(GradeResourceHelper gradeHelper) {
        this.gradeHelper = gradeHelper;
    }

    public void showBadge(String labelUrl, int officialAuth, int grade) {
        if (badgeView == null) {
            return;
        }
        if (!TextUtils.isEmpty(labelUrl)) {
            badgeView.setImageURI(labelUrl);
            badgeView.setVisibility(View.VISIBLE);
        } else if (officialAuth > 0 && OfficialAuthView2.bind(badgeView).showOfficialAuth(officialAuth)) {
            badgeView.setVisibility(View.VISIBLE);
        } else if (grade > 0 && gradeHelper != null) {
            badgeView.setImageURI("res:///" + gradeHelper.getGradeResId(grade));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }
}
