package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * The page presenter under the name its subclasses use: a BaseView.
 */
public abstract class BaseManager extends BaseView {

    public BaseManager(BaseActivity context) {
        super(context);
    }

    public BaseManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }
}
