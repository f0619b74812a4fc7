package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Follow cloaking: the users the signed-in user follows, 20 a page, each with a switch that hides
 * that follow. A switch posts FollowCloakingPage.CloakingEvent; the follow's hide state is sent and
 * the count updated.
 */
public class FollowCloakingView extends BaseView {
    public FollowCloakingPage dc;
    public UserRelationPresenter presenter;

    public FollowCloakingView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new FollowCloakingPage(this, inflater, container);
        presenter = new UserRelationPresenter(this);
        EventBusUtils.register(this);
        showloading();
        presenter.loadFollowList(1, UserSession.getUserId(), false);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj is the page to load, an Integer.
            case 103:
                presenter.loadFollowList((Integer) msg.obj, UserSession.getUserId(), true);
                break;
            case UserRelationPresenter.MSG_FOLLOW_LIST_RESULT:
                dismissLoading();
                dc.setData((List) msg.obj, msg.arg1 == 1);
                break;
            case 10000:
                dismissLoading();
                dc.loading = false;
                showNetErrorToast();
                break;
        }
    }

    /** state 1 hides the follow, 0 shows it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloakingEvent(FollowCloakingPage.CloakingEvent event) {
        presenter.setHideLevel(event.uid, event.state);
        dc.changeCount(event.state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
