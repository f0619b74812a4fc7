package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.gppoints.mvp.GooglePointsMVPReceiveListDC;

/**
 * The page listing the store-points membership products to claim; GooglePointsMVPReceiveListDC
 * shows them and claims them one after another.
 */
public class GooglePointsReceiveListManager extends BaseView {
    public GooglePointsMVPReceiveListDC dc;

    public GooglePointsReceiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new GooglePointsMVPReceiveListDC(this, inflater, container);
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
