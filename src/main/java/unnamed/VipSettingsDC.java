package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.profile.dc.holder.VipUCoinSwitchHolder;
import com.ixdevex.uplive.profile.ui.FollowCloakingActivity;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The view of VipSettingsPage (activity_vip_settings): the follow cloaking row opens the follow
 * cloaking page, and the contribution switch shows when the user may change it.
 */
public class VipSettingsDC extends com.ixdevex.uplive.base.BaseView {
    public TextView followCloakingStatus;
    public TextView rankCloakingStatus;

    public VipSettingsDC(BaseView manager, LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        setView(R.layout.activity_vip_settings, inflater, parent);
    }

    @Override
    public void initViews() {
        UpToolBar toolBar = new UpToolBar(view, manager.context);
        toolBar.setTitleTextRes(R.string.vip_settings);
        toolBar.initNavigation();
        followCloakingStatus = view.findViewById(R.id.followCloakingStatus);
        rankCloakingStatus = view.findViewById(R.id.rankCloakingStatus);
        view.findViewById(R.id.layoutFollowCloaking).setOnClickListener(this);
        new VipUCoinSwitchHolder(manager, UserSession.getUserId()).initView(view);
    }

    @Override
    public void onClicked(View v) {
        if (v.getId() == R.id.layoutFollowCloaking) {
            ActivityNavigator.startActivity(manager.context, FollowCloakingActivity.class);
        }
    }

    public void showFollowCloaking(int level) {
        followCloakingStatus.setText(String.valueOf(level));
    }

    /**
     * The count of hosts the user is invisible to; any other answer leaves the status as it is.
     */
    public void showRankCloaking(RankCloakingResult result) {
        if (result != null && result.getResultCode() == ResultResponse.Code.SC_SUCCESS) {
            rankCloakingStatus.setText(String.valueOf(result.getCount()));
        }
    }
}
