package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixdevex.base.BaseFragment;

/**
 * The users a user follows (uid 0: the logged-in user), loaded as the fans page is, as message
 * 10017.
 */
public class FocusManager extends FansManager {

    public FocusManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, JsonObject options) {
        super(fragment, inflater, container, options);
    }

    @Override
    public FansListView createListView(LayoutInflater inflater, ViewGroup container, JsonObject options) {
        return new FocusListView(this, inflater, container, options);
    }

    @Override
    public void reload() {
        reload(false);
    }

    /** loadMore asks for the next page instead of page 1. */
    public void reload(boolean loadMore) {
        loadPage(loadMore ? listView.g : 1);
    }

    @Override
    public void loadPage(int page) {
        presenter.loadFollowList(page, uid, page > 1);
    }
}
