package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.FocusAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a user follows, paged and picked as the fans list is.
 */
public class FocusListView extends FansListView {

    public FocusListView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, JsonObject options) {
        super(manager, inflater, container, options);
    }

    @Override
    public void C(boolean isMax) {
        e = new ArrayList<FollowUserModel>();
        FocusAdapter adapter = new FocusAdapter((List<FollowUserModel>) e, manager, options, true);
        adapter.setOnClickListener(clickListener);
        d = adapter;
    }

    @Override
    public void D(boolean showItem) {
        a.setTitleTextRes(showItem ? R.string.uplive_my_follow_830 : R.string.uplive_others_follow_830);
    }

    @Override
    public void setClickListener(UserClickListener listener) {
        this.clickListener = listener;
        if (d instanceof FocusAdapter) {
            ((FocusAdapter) d).setOnClickListener(listener);
        }
    }
}
