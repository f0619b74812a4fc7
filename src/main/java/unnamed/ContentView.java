/*
 * Manager whose data controller is a CoverSelectFragment built in the constructor from this
 * manager, the inflater and the parent. getDC returns that instance, and incoming messages are
 * ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ContentView extends BaseManager {

    public CoverSelectFragment contentDC;

    public ContentView(final BaseFragment baseFragment, LayoutInflater inflater, ViewGroup parent) {
        super(baseFragment, inflater, parent);
        contentDC = new CoverSelectFragment(this, inflater, parent);
    }

    @Override
    public DataController getDC() {
        return contentDC;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
