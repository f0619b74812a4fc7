/*
 * Creates a NearbyDC for this view in the constructor, registers it as the main controller and
 * returns that instance from getDC; handler messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class FeedDataHolder extends BaseView {

    public NearbyDC dataController;

    public FeedDataHolder(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        setMainDC(dataController = new NearbyDC(this, inflater, container));
    }

    @Override
    public DataController getDC() {
        return dataController;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
