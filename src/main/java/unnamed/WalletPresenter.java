package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The head of the own profile page: the signed-in user's photo, UP number and birthday badge,
 * shown from UserSession; refreshData asks the server for the profile again, and the page's
 * controller takes the answer (UserRelationPresenter.MSG_PROFILE_GET_OK) and refreshes the page,
 * this head with it.
 */
public class WalletPresenter {

    public final BaseView manager;
    public final UserRelationPresenter profilePresenter;
    public PPImageView avatarImage;
    public TextView upNumText;
    public TextView birthBadgeText;

    public WalletPresenter(BaseView manager) {
        this.manager = manager;
        this.profilePresenter = new UserRelationPresenter(manager);
    }

    /**
     * The UP number's clicks go to the page, which opens the UP number editor while none is set.
     */
    public void initViews(View view) {
        avatarImage = view.findViewById(R.id.ivProfilePhoto);
        upNumText = view.findViewById(R.id.txtProfileUpNum);
        birthBadgeText = view.findViewById(R.id.birthBadge);
        if (upNumText != null && manager.mainDC != null) {
            upNumText.setOnClickListener(manager.mainDC);
        }
        refreshHeader();
    }

    public void refreshHeader() {
        if (avatarImage != null) {
            avatarImage.setImageURI(UserSession.getUserAvatar());
        }
        if (upNumText != null) {
            String upLiveCode = UserSession.getUpLiveCode();
            upNumText.setText(TextUtils.isEmpty(upLiveCode) ? manager.getString(R.string.up_no)
                    : StringFormatter.format(manager.getString(R.string.profile_Up_no), manager.getString(R.string.up_no), upLiveCode));
        }
        if (birthBadgeText != null) {
            // The badge asks for a birthday until it has been changed once.
            ProfileModel profile = UserSession.getProfileModel();
            boolean modified = profile.getProfileSettingsModel() != null && profile.getProfileSettingsModel().getBirthDayModify() > 0;
            birthBadgeText.setVisibility(modified ? View.GONE : View.VISIBLE);
        }
    }

    public void refreshData() {
        profilePresenter.loadProfile(UserSession.getUserId());
    }

    /**
     * Lets go of the page's views.
     */
    public void onDestroy() {
        avatarImage = null;
        upNumText = null;
        birthBadgeText = null;
    }
}
