/*
 * Builds the grade fragment as the page's data controller and a VipInfoManager that reports back
 * through this handler, then asks for the VIP info straight away. A result switches the state view
 * to content before the grade info is set, and an error shows the network error view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The VIP grade page: VipInfoManager loads the user's VIP info into the page's grade panel; the
 * page's retry sends VipInfoManager.MSG_VIP_INFO_REQUEST.
 */
public class VipGradePage extends BaseManager {
    public VipGradeFragment dc;
    public VipInfoManager engine;

    public VipGradePage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new VipGradeFragment(this, inflater, container);
        engine = new VipInfoManager(this);
        engine.requestVipInfo();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case VipInfoManager.MSG_VIP_INFO_REQUEST:
                // Only the retry path shows the loading state before asking again; the
                // constructor's first request does not set it.
                dc.setContentLoading(true);
                engine.requestVipInfo();
                break;
            case VipInfoManager.MSG_VIP_INFO_RESULT:
                dc.stateView.showContent();
                // msg.obj must be a LiveRoomState, or this cast throws.
                dc.setGradeInfo((LiveRoomState) msg.obj);
                break;
            case VipInfoManager.MSG_VIP_INFO_ERROR:
                dc.showNetError();
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
