/*
 * Page manager whose single data controller is a ProfilePropDC built on the same inflater and
 * container. The constructor registers it through setMainDC, getDC returns it, and handleMessage
 * ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class MainFragmentController extends PageManager {

    public ProfilePropDC mainDC;

    public MainFragmentController(BaseFragment fragment, LayoutInflater inflater, ViewGroup frameLayout) {
        super(fragment, inflater, frameLayout);
        mainDC = new ProfilePropDC(this, inflater, frameLayout);
        setMainDC(mainDC);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
