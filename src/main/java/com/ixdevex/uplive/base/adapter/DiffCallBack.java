/*
 * Supplies DiffUtil with the sizes of an old and a new list, treating a null list as empty, and
 * leaves identity and content comparison by position to subclasses.
 */
package com.ixdevex.uplive.base.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class DiffCallBack<T> extends DiffUtil.Callback {

    private List<T> mOldDatas;
    private List<T> mNewDatas;
    //新数据集合

    public DiffCallBack(List<T> oldDatas, List<T> newDatas) {
        mOldDatas = oldDatas;
        mNewDatas = newDatas;
    }

    //老数据集size
    @Override
    public int getOldListSize() {
        // A null list counts as 0, so diffing from null reports every new item as inserted.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    @Override
    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

}
