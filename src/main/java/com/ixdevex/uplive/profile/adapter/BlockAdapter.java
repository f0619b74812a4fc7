/*
 * Shows a list of users with a sliding action menu on each row. The SlideListener callbacks keep
 * at most one row's menu open at a time. One FlagModel is shared with every row holder so that all
 * rows switch between two states at once.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.BlockHolder;
import com.ixdevex.uplive.widget.SlidingButtonView;

import java.util.List;

import unnamed.BaseView;
import unnamed.FlagModel;

public class BlockAdapter extends RecyclerAdapter<FollowUserModel> implements SlidingButtonView.SlideListener {

    /**
     * 当前打开的menu
     */
    public SlidingButtonView openedMenu;

    /**
     * A single instance is given to every holder, so changing its flag affects all rows on the
     * next bind.
     */
    public FlagModel blockState = new FlagModel();


    public BlockAdapter(List<FollowUserModel> models, BaseView manager) {
        super(models, manager);
    }

    public void applyBlockState(boolean isBlocked) {
        // The flag is 1 when isBlocked is false and 0 when it is true. Any open menu is closed
        // before the full rebind, so no row is left slid open.
        blockState.flag = !isBlocked ? 1 : 0;
        if (null != openedMenu) {
            openedMenu.closeMenu();
            openedMenu = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_block_list, null);
        BlockHolder holder = new BlockHolder(manager, view, this);
        holder.setFlagModel(blockState);
        return holder;
    }

    @Override
    public boolean isOpenMenu() {
        //判断是否有打开的menu
        if (null != openedMenu) {
            //有menu展开，则关闭菜单，同时删除该值
            openedMenu.closeMenu();
            openedMenu = null;
            return true;
        }
        return false;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching the row whose menu is already open keeps that menu open. Touching any other row
        // closes it.
        if (null != openedMenu && openedMenu != slidingButtonView) {
            //当前右侧菜单关闭，则当前的菜单为空
            openedMenu.closeMenu();
            openedMenu = null;
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        openedMenu = (SlidingButtonView) view;
    }
}
