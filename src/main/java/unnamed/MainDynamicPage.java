package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The dynamic tab's manager (MainDynamicFragment): builds its DC, MainDynamicFragment2 (the pager
 * of the follow, feed and reward pages), which follows the fragment's lifecycle.
 */
public class MainDynamicPage extends BaseView {

    public MainDynamicFragment2 dynamicDC;

    public MainDynamicPage(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup vg) {
        super(baseFragment, inflater, vg);
        dynamicDC = new MainDynamicFragment2(this, inflater, vg);
        setMainDC(dynamicDC);
    }

    @Override
    public DataController getDC() {
        return dynamicDC;
    }

    /** Back to the top of the page shown in the pager. */
    public void backTop(boolean forceRefresh) {
        if (dynamicDC != null) {
            dynamicDC.backTop(forceRefresh);
        }
    }

    /** The pager's pages run their own managers; nothing is sent here. */
    @Override
    public void handleMessage(Message msg) {
    }
}
