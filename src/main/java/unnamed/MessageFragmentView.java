/*
 * Fragment view that builds a NearbyFragment2 presenter over the same fragment inflater and
 * container and returns it as its DataController; handler messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class MessageFragmentView extends BaseView {

    public NearbyFragment2 presenter;

    public MessageFragmentView(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup vg) {
        super(baseFragment, inflater, vg);
        presenter = new NearbyFragment2(this, inflater, vg);
    }

    @Override
    public DataController getDC() {
        return presenter;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
