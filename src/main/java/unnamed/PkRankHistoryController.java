package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkRewardResponse;

/**
 * The PK history page: PkRankHistoryView shows it, PkRankEngine loads it. The history is loaded
 * when the page's view is attached and on each pull to refresh (102); the reward entry asks for the reward
 * (900007).
 */
public class PkRankHistoryController extends BaseManager {
    public PkRankHistoryView dc;
    public PkRankEngine engine;

    public PkRankHistoryController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new PkRankHistoryView(this, inflater, container);
        setMainDC(dc);
        engine = new PkRankEngine(this);
        // The page's views are bound once the fragment's view is created (initViews), so the first
        // load waits for the view to be attached.
        dc.getView().post(() -> {
            dc.setRefresh(true);
            engine.getPkHistory();
        });
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                engine.getPkHistory();
                break;
            case 900007:
                showloading();
                engine.getPKReward();
                break;
            case PkRankEngine.MSG_PK_REWARD:
                dismissLoading();
                dc.onPkRewardResponse((PkRewardResponse) msg.obj);
                break;
            case 10000:
                dismissLoading();
                dc.showNetError();
                break;
            case PkRankEngine.MSG_PK_HISTORY:
                if (msg.obj == null) {
                    dc.showNetError();
                } else {
                    dc.onPkHistoryResponse((PKHistoryResponse) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    /** The live permission came back for the page that asked for it. */
    public void onPermissionResponse(String page) {
        dc.onPermissionResponse(page);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
