package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;

/**
 * The "my guardian" screen (GuardianListActivity): its view GuardianListTabFragment holds the two
 * tabs, and the user's two guard lists are loaded here and handed to the tabs' pages. 102 (pull
 * to refresh, or a RefreshEvent) loads them again.
 */
public class GuardianListPresenter extends BaseManager {

    public GuardianListTabFragment dc;
    public GuardianEngine engine;

    public GuardianListPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new GuardianListTabFragment(this, inflater, container);
        setMainDC(dc);
        engine = new GuardianEngine(this);
        sendEmptyMessage(102);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                engine.requestMyGuardianList(UserSession.getUserId());
                break;
            case 19011:
                dc.setRefresh(false);
                dc.showGuardianLists((MallGiftGuardWithGradeListInfo.Response) msg.obj);
                break;
            case 19012:
            case 10000:
                dc.setRefresh(false);
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
