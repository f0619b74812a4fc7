package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The nearby screen's manager (NearbyFragment): builds the NearbyDC, the tab pager of the nearby
 * pages, and registers it as the main DC so that it follows the fragment's lifecycle.
 */
public class NearbyManager extends BaseView {

    public NearbyDC nearbyDC;

    public NearbyManager(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup vg) {
        super(baseFragment, inflater, vg);
        nearbyDC = new NearbyDC(this, inflater, vg);
        setMainDC(nearbyDC);
    }

    @Override
    public DataController getDC() {
        return nearbyDC;
    }

    /**
     * The pager's pages run their own managers; nothing is sent here.
     */
    @Override
    public void handleMessage(Message msg) {
    }
}
