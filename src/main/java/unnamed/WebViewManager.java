package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * The page presenter of a web page: the bridge calls that its page sends ("uplive://name?" and
 * their JSON) come to handleProtocol.
 */
public abstract class WebViewManager extends BaseManager {

    public WebViewManager(@NonNull BaseActivity context) {
        super(context);
    }

    public WebViewManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }

    public abstract void handleProtocol(String jsonStr, String jsonKey);
}
