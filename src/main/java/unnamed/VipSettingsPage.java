/*
 * Creates VipSettingsDC as the main data controller and a UserRelationPresenter bound to this
 * page, then starts both loads at once. Each answer comes back as its own message and goes to the
 * matching show method on the view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The VIP settings page (VipSettingsFragment): the follow cloaking level and the rank cloaking
 * count, loaded when the page opens, shown by VipSettingsDC.
 */
public class VipSettingsPage extends BaseView {
    public VipSettingsDC dc;
    public UserRelationPresenter presenter;

    public VipSettingsPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new VipSettingsDC(this, inflater, container);
        setMainDC(dc);
        presenter = new UserRelationPresenter(this);
        // Each answer updates its own status row, so neither load waits on the other.
        presenter.loadHideLevel();
        presenter.loadVipInvisibleList();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UserRelationPresenter.MSG_HIDE_LEVEL:
                // msg.obj is unboxed here, so it must be a non-null Integer.
                dc.showFollowCloaking((Integer) msg.obj);
                break;
            case UserRelationPresenter.MSG_VIP_INVISIBLE_LIST:
                dc.showRankCloaking((RankCloakingResult) msg.obj);
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
