package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * The page presenter under the name its holders and view controllers use: a BaseView.
 */
public abstract class HolderManager extends BaseView {

    public HolderManager(BaseActivity context) {
        super(context);
    }

    public HolderManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }
}
