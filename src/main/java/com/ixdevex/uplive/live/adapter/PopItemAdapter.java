/*
 * Binds a list of PopItemModel entries into a RecyclerView, inflating one layout per row and
 * setting each row's icon size, width, leading padding and name color from fields on the adapter.
 * The setters and public fields only change what later getViewHolder and setDatas calls read, and
 * none of them refreshes rows, so callers set them before the list is shown or refresh it
 * afterwards. The constructor used decides the text coloring path: a TextStyle with a nonzero
 * color takes priority, and otherwise styleMode is handed to every holder and switches on the
 * enabled/disabled colors when it equals TYPE_SELECTED.
 */
package com.ixdevex.uplive.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.IconItemBaseHolder;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseView;
import unnamed.Logger6;

/**
 * 通用popview适配器
 */

public class PopItemAdapter extends RecyclerAdapter<PopItemModel> {

    public ItemClickListener itemClickListener;
    public static final int TYPE_SELECTED = 1;
    public int itemSize;   //图片大小
    public int itemWidth;  //每个item的大小
    /**
     * Item count used by the spacing calculation; -1 means unset, and the first spaced bind
     * replaces it with getItemCount(), which then stays for later binds until setSelectedIndex
     * changes it.
     */
    public int selectedIndex = -1;
    public boolean spacingEnabled = false;
    /**
     * Read on every getViewHolder call, so setLayoutResId only affects holders created after it.
     */
    public int layoutResId = R.layout.pop_common_item;
    public TextStyle textStyle;
    public int styleMode = 0;

    public int gridCount = 0;

    public PopItemAdapter(List<PopItemModel> objects, BaseView manager, ItemClickListener itemClickListener, TextStyle textStyle) {
        super(objects, manager);
        this.itemClickListener = itemClickListener;
        itemSize = PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.photo_list_size);
        this.textStyle = textStyle;
    }

    public PopItemAdapter(List<PopItemModel> objects, BaseView manager, ItemClickListener itemClickListener, int styleMode) {
        super(objects, manager);
        this.itemClickListener = itemClickListener;
        itemSize = PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.photo_list_size);
        this.styleMode = styleMode;
    }

    public PopItemAdapter(List<PopItemModel> objects, BaseView manager, ItemClickListener itemClickListener) {
        super(objects, manager);
        this.itemClickListener = itemClickListener;
        itemSize = PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.photo_list_size);

    }

    @Override
    public RecyclerHolder<PopItemModel> getViewHolder(ViewGroup parent, int viewType) {
        View renderView = LayoutInflater.from(manager.getContext()).inflate(layoutResId, parent, false);

        // Every holder receives the adapter's styleMode, which stays 0 unless the int constructor
        // was used.
        return new PopItemHolder(manager, renderView, itemClickListener, styleMode);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setSpacingEnabled(boolean spacingEnabled) {
        this.spacingEnabled = spacingEnabled;
    }

    public class PopItemHolder extends IconItemBaseHolder {

        public int mode;

        public PopItemHolder(BaseView manager, View render, ItemClickListener itemClickListener) {
            super(manager, render, itemClickListener);
        }

        public PopItemHolder(BaseView manager, View render, ItemClickListener itemClickListener, int mode) {
            super(manager, render, itemClickListener);
            this.mode = mode;
        }

        @Override
        public void setDatas(@NotNull PopItemModel object, int position) {
            super.setDatas(object, position);
            // Any exception in the block below, such as layout params that are not
            // MarginLayoutParams, is printed and the rest of this row's styling is skipped.
            try {
                //设置大小
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getSdIcon().getLayoutParams();
                params.width = params.height = itemSize;
                getSdIcon().setLayoutParams(params);


                // Row width is only forced when setItemWidth gave a positive value; otherwise the
                // layout's own width stays.
                if (itemWidth > 0) {
                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) getLlItem().getLayoutParams();
                    p.width = itemWidth;
                    p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    getLlItem().setLayoutParams(p);
                }
                // Spreads items across the screen: the width left after itemWidth times the count
                // is split into count plus one gaps, and each row uses one gap as leading padding.
                // Example: width 1080, itemWidth 200 and 4 items give 1080 - 800 = 280 and padding
                // 280 / 5 = 56.
                if (isSpacingEnabled(PopItemAdapter.this)) {
                    if (selectedIndex == -1) {
                        selectedIndex = getItemCount();
                    }
                    int width = CommonUtils.getSafeActivityWidth(manager.getContext());
                    width -= itemWidth * selectedIndex;
                    int padding = width / (selectedIndex + 1);
                    Logger6.d("popitemAdapter", "padding " + padding);
                    getLlContent().setPaddingRelative(padding, 0, 0, 0);
                }
                // A TextStyle with a nonzero color wins; otherwise only TYPE_SELECTED mode sets a
                // color, and other modes keep the layout's color.
                if (getStyle(PopItemAdapter.this) != null && getStyle(PopItemAdapter.this).textColor != 0) {
                    getTvName().setTextColor(getStyle(PopItemAdapter.this).textColor);
                } else {
                    if (mode == TYPE_SELECTED) {
                        getLlContent().setAlpha(1);
                        // Enabled entries use txt_black_3_white and disabled ones
                        // txt_black_9_white, after alpha is reset to 1 in both cases.
                        if (object.isEnable()) {
                            getTvName().setTextColor(manager.getColor(R.color.txt_black_3_white));
                        } else {
                            getTvName().setTextColor(manager.getColor(R.color.txt_black_9_white));
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Static accessors that read the given adapter's fields; the inner holder calls them with
     * PopItemAdapter.this.
     */
    public static boolean isSpacingEnabled(PopItemAdapter adapter) {
        return adapter.spacingEnabled;
    }

    public static TextStyle getStyle(PopItemAdapter adapter) {
        return adapter.textStyle;
    }

    public static class TextStyle {

        public int textColor;

        public TextStyle(int textColor) {
            this.textColor = textColor;
        }
    }

    public interface ItemClickListener {
        void onItemClick(PopItemModel popItemModel);
    }
}
