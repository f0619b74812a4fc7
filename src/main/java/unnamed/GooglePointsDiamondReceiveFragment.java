/*
 * A view that creates a GooglePointsDiamondReceiveListDC from the fragment's inflater and
 * container, registers it through setMainDC and keeps it in mainDC, which getDC returns. Incoming
 * messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.gppoints.diamond.GooglePointsDiamondReceiveListDC;

public class GooglePointsDiamondReceiveFragment extends BaseView {
    public GooglePointsDiamondReceiveFragment(BaseFragment mainFragment, LayoutInflater inflater, ViewGroup container) {
        super(mainFragment, inflater, container);
        setMainDC(mainDC = new GooglePointsDiamondReceiveListDC(this, inflater, container));
    }

    @Override
    public DataController getDC() {
        return this.mainDC;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
