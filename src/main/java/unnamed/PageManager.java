package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * The controller of one page: a main-thread Handler to which its views send their messages
 * (obtainMessage/sendToTarget), bound to the activity it runs in and, for a fragment's page, to
 * that fragment. getDC hands out the page's main view controller.
 */
public abstract class PageManager extends Handler {

    public BaseActivity context;

    public BaseFragment fragment;

    public PageManager(BaseActivity context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    public PageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        this((BaseActivity) fragment.getActivity());
        this.fragment = fragment;
    }

    public BaseActivity getContext() {
        return context;
    }

    public abstract DataController getDC();
}
