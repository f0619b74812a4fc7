/*
 * Adapts the selectable user list for group creation and appends one footer row after the data.
 * Every row holder shares one SelectState with the adapter. reset sets it to checked and rebinds
 * all rows, which makes each holder clear every selection whose follow type is not -1; the next
 * row click sets it back to false. Subclasses can override getHolder to supply a different holder.
 */
package com.ixdevex.uplive.chat.group.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

import unnamed.BaseView;

public class GroupCreateAdapter extends RecyclerAdapter<UserInfo> {

    /**
     * View type of the footer row; every other position uses 100001.
     */
    public int TYPE_BOTTOM = 100005;

    public static class SelectState {
        public boolean checked = false;

        public SelectState(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public SelectState selectChange = new SelectState(false);

    public GroupCreateAdapter(List<UserInfo> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The footer is a blank TextView seventy dp tall, which leaves space after the last row.
        if (viewType == TYPE_BOTTOM) {
            TextView holder = new TextView(manager.getContext());
            holder.setHeight(manager.getDimenForPixSize(R.dimen.seventy_dp));
            return new RecyclerHolder<>(holder);
        }
        final View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_focus_list, parent, false);
        // The same selectChange object goes to every holder, so a change made here or in any one
        // row is seen by all of them.
        return getHolder(view, selectChange);
    }

    public void reset() {
        selectChange.setChecked(true);
        notifyDataSetChanged();
    }

    public GroupCreateHolder getHolder(View view, SelectState selectChange) {
        return new GroupCreateHolder(manager, view, selectChange);
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row, so an empty list still has one row: the footer at
        // position 0.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 users, positions 0 to 2 are user rows and position 3 is the footer.
        return position == datas.size() ? TYPE_BOTTOM : 100001;
    }
}
