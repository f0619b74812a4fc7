/*
 * Adapts a list to a RecyclerView with an optional header row before the data and an optional
 * footer row after it. A header shifts every data index by one, and the counting, typing and
 * notify methods all apply that same offset. Header and footer rows are containers holding the one
 * stored view; normal rows come from the subclass hooks getViewHolder and bindHolder.
 */
package com.ixdevex.uplive.base.widget.recycler;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.common.temp.R;

import java.util.List;

import unnamed.BaseView;
import unnamed.Logger6;

public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    /**
     * getItemViewType returns only these three codes, so getViewHolder receives TYPE_NORMAL for
     * every data row.
     */
    public static final int TYPE_HEADER = 100000;
    public static final int TYPE_NORMAL = 100001;
    public static final int TYPE_FOOTER = 100002;

    public List<T> datas;// 让继承的子类可以访问它
    public BaseView manager;

    /**
     * Flipped on each configuration change; holders keep their own copy to compare during binding.
     */
    private boolean isConfigurationChanged;

    public RecyclerAdapter(List<T> datas, BaseView manager) {
        this.datas = datas;
        this.manager = manager;
    }

    public RecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    private View mHeaderView, mFooterView;

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows; e.g. 3 items with a header and a footer give
        // 5.
        int count = (datas == null || datas.size() == 0) ? 0 : datas.size();
        if (mHeaderView != null) {
            count++;
        }

        if (mFooterView != null) {
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // 页头
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }

        // 页尾
        int size = datas == null ? 0 : datas.size();
        // With a footer, its position is the list size plus one if a header exists: 3 items and a
        // header give 4, no header gives 3.
        if (mFooterView == null) {
            return TYPE_NORMAL;
        } else if (position == (mHeaderView == null ? size : size + 1)) {
            return TYPE_FOOTER;
        } else {
            // 页中
            return TYPE_NORMAL;
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Removes the header offset, so position 0 with a header maps to -1.
     */
    public int getPosition(int position) {
        if (mHeaderView != null) return position - 1;
        else return position;
    }

    /**
     * 用于重新绑定recyclerView 数据
     */
    public void notifyItem(T data, int positon) {
        // Only indexes below the list size are accepted, and the notified row adds one when a
        // header is present.
        if (datas != null && datas.size() >= positon + 1) {
            datas.set(positon, data);
            notifyItemChanged((mHeaderView == null ? positon : positon + 1));
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Holders whose stored copy differs from the toggled value run their configuration hook
        // when rebound, and the full refresh triggers those binds.
        isConfigurationChanged = !isConfigurationChanged;
        notifyDataSetChanged();
    }

    /**
     * 用于删除数据
     */
    public void removeItem(int positon) {

        if (datas != null && datas.size() >= positon + 1) {
            datas.remove(positon);
            notifyItemRemoved((mHeaderView == null ? positon : positon + 1));
        }
    }

    /**
     * 添加页尾
     */
    public void setFooterView(View footerView) {
        // Computed before the field changes: 5 items and a header put the footer at 6, where it is
        // inserted, updated or removed.
        int footerPosition = (datas == null ? 0 : datas.size()) + (mHeaderView == null ? 0 : 1);
        // Null to null does nothing; adding inserts a row, replacing updates it, clearing removes
        // it.
        if (mFooterView == null) {
            if (footerView != null) {
                mFooterView = footerView;
                notifyItemInserted(footerPosition);
            }
        } else {
            if (footerView != null) {
                mFooterView = footerView;
                notifyItemChanged(footerPosition);
            } else {
                mFooterView = null;
                notifyItemRemoved(footerPosition);
            }
        }
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView == null) {
            if (headerView != null) {
                mHeaderView = headerView;
                notifyItemInserted(0);
            }
        } else {
            if (headerView != null) {
                mHeaderView = headerView;
                notifyItemChanged(0);
            } else {
                mHeaderView = null;
                notifyItemRemoved(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        try {
            if (getItemViewType(position) == TYPE_HEADER) {
                // Header and footer holders are WrappedRecyclerHolder containers; the stored view
                // is re-added only when a recycled container does not already hold it.
                FrameLayout container = ((WrappedRecyclerHolder) holder).container;
                if (container.indexOfChild(mHeaderView) == -1) {
                    container.removeAllViews();
                    container.addView(mHeaderView);
                }
                return;
            } else if (getItemViewType(position) == TYPE_FOOTER) {
                FrameLayout container = ((WrappedRecyclerHolder) holder).container;
                if (container.indexOfChild(mFooterView) == -1) {
                    container.removeAllViews();
                    container.addView(mFooterView);
                }
                return;
            }

            if (holder == null) {
                return;
            }
            // When the flags differ, the holder's copy is synced and its hook is called with a
            // null Configuration.
            if (isConfigurationChanged!=holder.isConfigurationChanged){
                holder.isConfigurationChanged =isConfigurationChanged;
                holder.onConfigurationChanged(null);
            }

            // Returning true from bindHolder skips the default setDatas calls below.
            if (bindHolder(holder, position)) {//给了请手动处理
                return;
            }

            if (datas == null || datas.size() == 0) {
                holder.setDatasNew(null, getPosition(position));
                return;
            }
            // All four holder overloads run for each item, so a subclass holder may override any
            // of them.
            if (getPosition(position) < datas.size()) {
                holder.setDatas(datas.get(getPosition(position)));
                holder.setDatas(datas.get(getPosition(position)), getPosition(position));
                holder.setDatasNew(datas.get(getPosition(position)), getPosition(position));
                holder.setDatas(datas.get(getPosition(position)), getPosition(position), datas.size());
                setDatas(datas.get(getPosition(position)), position);
            } else {
                holder.setDatasNew(null, getPosition(position));
            }
        } catch (Exception e) {
            // Any exception while binding is logged and not rethrown.
            Logger6.logException(e);
        }
    }

    public boolean bindHolder(final RecyclerHolder holder, int position) {
        return false;
    }


    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerHolder myHolder = null;
        // Other view types go to getViewHolder, which returns null unless overridden.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            FrameLayout container = (FrameLayout) layoutInflater.inflate(R.layout.simple_container, parent, false);
            container.addView(mHeaderView);
            myHolder = new WrappedRecyclerHolder(container);
        } else if (mFooterView != null && viewType == TYPE_FOOTER) {
            FrameLayout container = (FrameLayout) layoutInflater.inflate(R.layout.simple_container, parent, false);
            container.addView(mFooterView);
            myHolder = new WrappedRecyclerHolder(container);
        } else {
            myHolder = getViewHolder(parent, viewType);
        }
        return myHolder;
    }

    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Receives each bound item with the raw adapter position; empty by default.
     */
    public void setDatas(@NonNull T t, int position) {
    }

    public interface LifecycleCallback {
        void onResume();

        void onStop();
    }
}
