package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.webview.model.ManorModelKt;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * A paged user list page (the block list): a toolbar, pull to refresh, a RecyclerView over the list
 * e and an empty view. The subclass makes the list and its adapter (C), sets up the toolbar (D),
 * names the empty text (z) and adds the paging scroll listener (y). The one-letter names are the
 * ones the subclasses use.
 */
public abstract class BaseListFragment extends com.ixdevex.uplive.base.BaseView {
    /** The page's toolbar. */
    public UpToolBar a;
    /** Pull to refresh around the list. */
    public VSwipRefreshLayout b;
    /** The list's adapter, made by C. */
    public RecyclerAdapter d;
    /** The rows, made by C and shared with d. */
    public List e;
    /** The next page to request. */
    public int g = 1;
    /** The list's layout manager. */
    public LinearLayoutManager i;
    /** The last visible row, kept by the subclass' scroll listener. */
    public int k;
    /** True while no further page may be requested. */
    public boolean p;
    /** The subclass' scroll listener; it may be set after initViews. */
    public RecyclerView.OnScrollListener y;

    public RecyclerView recyclerView;
    public ListErrorHolder errorHolder;
    /** Set by G: whether the list is the user's own, and whose it is. */
    public boolean showItem;
    public long uid;
    /** The picker's options when the list picks users (its "multiple" key), else null. */
    public JsonObject options;

    public BaseListFragment(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.common_list_refresh, inflater, container);
    }

    /** Whose list this page shows; called from the subclass' constructor. */
    public void G(boolean showItem, long uid) {
        this.showItem = showItem;
        this.uid = uid;
    }

    /** Makes e and its adapter d. */
    public abstract void C(boolean isMax);

    /** Sets up the toolbar a. */
    public abstract void D(boolean showItem);

    /** The text the empty list shows. */
    public abstract int z();

    @Override
    public void initViews() {
        view.findViewById(R.id.layoutToolBar).setVisibility(View.VISIBLE);
        a = new UpToolBar(view, manager.getContext());
        b = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerCommon);
        errorHolder = new ListErrorHolder(manager, view);
        i = new LinearLayoutManager(manager.getContext());
        recyclerView.setLayoutManager(i);
        C(showItem);
        recyclerView.setAdapter(d);
        // y is the subclass' and may come after this, so the list hands its scrolls on to it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (y != null) y.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (y != null) y.onScrolled(recyclerView, dx, dy);
            }
        });
        D(showItem);
    }

    /** Pulling the list down restarts at page 1 and sends sendMirror to the manager. */
    public void setRefreshLayout(final int sendMirror) {
        g = 1;
        b.setOnRefreshListener(() -> {
            if (b.isRefreshing()) {
                setRefresh(true);
                manager.sendEmptyMessage(sendMirror);
            }
        });
    }

    public void setRefresh(final boolean refresh) {
        if (b == null) return;
        b.post(() -> b.setRefreshing(refresh));
    }

    /** The list has rows: the empty view goes. */
    public void showLayout() {
        if (errorHolder != null) errorHolder.showLayout();
    }

    /** The list is empty: its rows go and the empty text shows. */
    public void E() {
        if (e != null) e.clear();
        if (d != null) d.notifyDataSetChanged();
        if (errorHolder != null) errorHolder.showEmptyError(getString(z()));
    }

    /**
     * A row of the picker was tapped (its holder has flipped the row's selection): with single
     * choice every other selected row is unselected; the changed rows are redrawn.
     */
    public void onEvent(ManorModel event) {
        if (options == null || d == null || e == null || event.getPosition() == null) {
            return;
        }
        if (Boolean.TRUE.equals(ManorModelKt.isMultiSelected(options))) {
            d.notifyItemChanged(event.getPosition(), event.getPosition());
            return;
        }
        for (int i = 0; i < e.size(); i++) {
            Object row = e.get(i);
            if (row instanceof FollowUserModel && row != event.getFollowUserModel()
                    && ((FollowUserModel) row).isSelectedStatus()) {
                ((FollowUserModel) row).setSelectedStatus(false);
            }
            d.notifyItemChanged(i, i);
        }
    }

    /** The list could not be loaded: shown as an empty list. */
    public void showEmpty() {
        E();
    }
}
