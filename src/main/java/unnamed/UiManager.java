package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * A page controller that shows messages for its views (toasts, colours of its activity).
 */
public abstract class UiManager extends PageManager {

    public UiManager(BaseActivity context) {
        super(context);
    }

    public UiManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
    }

    public abstract void showToastShort(CharSequence text);

    public abstract void showToastShort(CharSequence text, boolean isFilter);

    public abstract void showToastShort(int text);

    public abstract void showToastSysCenter(int codeMessage);

    public abstract int getColor(int colorId);
}
