package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.FansAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's fans, 20 a page: scrolling to the end of a full list asks the manager for page g
 * (message 103), pulling down for page 1. With options the list picks users (ManorModel events).
 */
public class FansListView extends BaseListFragment {
    public UserClickListener clickListener;

    public FansListView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, JsonObject options) {
        super(manager, inflater, container);
        this.options = options;
    }

    @Override
    public void initViews() {
        super.initViews();
        y = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && k + 1 == d.getItemCount() && d.getItemCount() >= 20 && !p) {
                    manager.sendMessage(manager.obtainMessage(103, g));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                k = i.findLastVisibleItemPosition();
            }
        };
    }

    @Override
    public void C(boolean isMax) {
        e = new ArrayList<FollowUserModel>();
        FansAdapter adapter = new FansAdapter((List<FollowUserModel>) e, manager, true, options);
        adapter.setOnClickListener(clickListener);
        d = adapter;
    }

    @Override
    public void D(boolean showItem) {
        a.setTitleTextRes(R.string.profile_fans);
    }

    @Override
    public int z() {
        return R.string.live_attention_empty;
    }

    /**
     * Taps on a user go to the listener instead of the profile; rows made before keep the old one.
     */
    public void setClickListener(UserClickListener listener) {
        this.clickListener = listener;
        if (d instanceof FansAdapter) {
            ((FansAdapter) d).setOnClickListener(listener);
        }
    }

    /**
     * loadMore 0 is page 1, which replaces the rows; an empty later page only ends the paging.
     */
    public void setData(List<FollowUserModel> data, int loadMore) {
        if (loadMore == 0) {
            g = 1;
            p = false;
            e.clear();
        }
        if (data == null || data.isEmpty()) {
            p = true;
            if (e.isEmpty()) {
                E();
            } else {
                showToastShort(R.string.load_more_no);
            }
            return;
        }
        showLayout();
        g++;
        for (FollowUserModel model : data) {
            if (!e.contains(model)) {
                e.add(model);
            }
        }
        d.notifyDataSetChanged();
    }
}
