/*
 * Recycler adapter for group members that picks a list or grid holder from the viewType fixed at
 * construction. On every bind it pushes its current mode into the holder, and setMode rebinds all
 * items so a mode change reaches every visible row.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

import unnamed.BaseView;

public class GroupEditUserAdapter extends RecyclerAdapter<UserInfo> {
    /**
     * The modes are consecutive ints from 0 to 4, and list holders compare the stored mode against
     * 1 to 4 directly.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_CHECK = MODE_NONE + 1;
    public static final int MODE_CHECK_BOX = MODE_CHECK + 1;
    public static final int MODE_ROLE = MODE_CHECK_BOX + 1;
    public static final int MODE_ROLE_EDIT = MODE_ROLE + 1;

    /**
     * This field is neither final nor initialised, so it is 0 unless something reassigns it, while
     * GRID_TYPE is 1.
     */
    public static int LIST_TYPE;
    public static int GRID_TYPE = 1;

    public int mode;
    public int viewType;  //list or grid

    public GroupEditUserAdapter(List<UserInfo> list, BaseView manager, int viewType) {
        super(list, manager);
        this.viewType = viewType;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ((GroupEditUserHolder) holder).setPosition(mode);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The choice depends on the viewType field set in the constructor, not on the viewType
        // parameter.
        if (this.viewType == LIST_TYPE) {
            return new GroupEditUserListHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.item_group_member_list, parent, false));
        } else if (this.viewType == GRID_TYPE) {
            return new GroupEditUserGridHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.group_user_grid_item, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
