package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

/***
 * A room list of one label (country, language, PK): the manager makes its DC in init, from the
 * constructor, so the fragment can take the DC's view at once; resume runs each time the list shows.
 */
public abstract class BaseLiveListManager extends BaseListDelegate {

    public LanguageLabelModel labelModel;

    public BaseLiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(fragment, inflater, container);
        this.labelModel = labelModel;
        init(inflater, container, labelModel);
    }

    /** Makes the list's DC for the label. */
    public abstract void init(LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel);

    /** The list shows again: it refreshes what is stale. */
    public void resume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }
}
