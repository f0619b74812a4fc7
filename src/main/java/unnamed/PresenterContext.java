package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * What a presenter (BaseView) runs in: its activity, or its fragment with that fragment's activity.
 */
public abstract class PresenterContext extends UiManager {

    public PresenterContext(BaseActivity context) {
        super(context);
    }

    public PresenterContext(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }
}
