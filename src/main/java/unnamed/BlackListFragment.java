/*
 * Shows the user's block list in a recycler view, using a BlockAdapter over a FollowUserModel
 * list, with a title-bar button that toggles a remove mode. setData replaces the rows on page 1
 * and merges later pages without duplicates. Scrolling to the last row of a list longer than 15
 * rows asks the manager for more through message 103. removeItemAt drops rows, and when none are
 * left it calls E and resets the button. The list and adapter created in C must exist before
 * setData, addItems or removeItemAt run, because all three use them directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.BlockAdapter;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends BaseListFragment {

    /**
     * Starts as true. Each title-button click flips it, and updateRemoveButton shows
     * R.string.remove while it is true and R.string.finish while it is false.
     */
    public boolean removeMode = true;

    public BlackListFragment(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        G(true, UserSession.getUserId());
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // The listener is only assigned to y here. onScrolled keeps k equal to
            // i.findLastVisibleItemPosition(), and onScrollStateChanged reads k once scrolling
            // stops.
            y = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Asks for more only when four things hold: scrolling is idle, the last
                    // visible row is the final row, there are more than 15 rows, and p is false.
                    // Example: with 20 rows and k = 19, message 103 is sent carrying g; with 15
                    // rows nothing is sent.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && k + 1 == d.getItemCount()
                            && d.getItemCount() > 15
                            && !p) {
                        manager.sendMessage(manager.obtainMessage(103, g));
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    k = i.findLastVisibleItemPosition();
                }
            };
        } catch (Exception e) {
            Logger6.c("BlackListDC---------" + e);
        }
    }


    @Override
    public void D(boolean showItem) {
        a.setTitleTextRes(R.string.black_list);
        a.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing while the list is null or empty or no adapter exists, so
                // remove mode cannot change on an empty screen.
                if (e == null || e.size() == 0) {
                    return;
                }
                if (d == null) return;
                // Flips the mode, relabels the button, then passes the same mode to the adapter,
                // so the rows match the label.
                removeMode = !removeMode;
                updateRemoveButton();
                ((BlockAdapter) d).applyBlockState(removeMode);
            }
        });
    }

    public final void updateRemoveButton() {
        a.setRightText(removeMode ? R.string.remove : R.string.finish);
    }

    @Override
    public int z() {
        return R.string.black_empty;
    }

    @Override
    public void C(boolean isMax) {
        e = new ArrayList<FollowUserModel>();
        d = new BlockAdapter((ArrayList<FollowUserModel>) e, manager);
    }

    /**
     * When the list is empty, every item is added as given, including any duplicates inside items.
     * Otherwise an item is added only if contains finds no equal entry, which scans the whole list
     * for each item.
     */
    public final void addItems(List<FollowUserModel> items) {
        if (e.size() == 0) {
            e.addAll(items);
        } else {
            for (FollowUserModel info : items) {
                if (!e.contains(info)) {
                    e.add(info);
                }
            }
        }
    }

    public void removeItemAt(final int index) {
        try {
            // An index at or past the list size is skipped, but the empty-list check below still
            // runs.
            if (e != null && e.size() > index) {
                d.removeItem(index);
                ((BlockAdapter) d).isOpenMenu();
                d.notifyDataSetChanged();
            }
            // Once no rows remain, calls E, returns to remove mode and blanks the title button
            // text.
            if (e == null || e.size() == 0) {
                E();
                removeMode = true;
                a.getRightView().setText("");
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    public void setData(List<FollowUserModel> data, int start_id) {
        // A null or empty result on page 1 calls E. On a later page it only shows the no-more-data
        // toast and keeps the current rows.
        if (data == null || data.size() == 0) {
            if (start_id == 1) { // 第一页
                E();
            } else {
                showToastShort(R.string.load_more_no);
            }
        } else {
            showLayout();
            // Page 1 resets the button label, sets g to 1 and clears the old rows. Every non-empty
            // page then increments g, so g is 2 after page 1 and 3 after the next page.
            if (start_id == 1) {
                updateRemoveButton();
                g = 1;
                e.clear();
            }
            g++;
            addItems(data);
            ((BlockAdapter) d).isOpenMenu();
            d.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshLayout(final int sendMirror) {
        try {
            g = 1;
            // The refresh message goes to the manager only while b.isRefreshing() is true, after
            // setRefresh(true) is called.
            b.setOnRefreshListener(() -> {
                if (b.isRefreshing()) {
                    setRefresh(true);
                    manager.sendEmptyMessage(sendMirror);
                }
            });
        } catch (Exception e) {
            Logger6.b(e);
        }
    }
}
