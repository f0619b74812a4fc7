/*
 * Runs a three-choice gender filter on the first three children of a given ViewGroup: all, girls,
 * boys. The constructor calls initView, which labels each child, tags it with its index under
 * R.id.hot_label_gender and sets this object as its click listener. onClick reads that tag back
 * into selectIndex, restyles the children through setGender, and then passes the click on to the
 * optional outer listener. reset moves the selection back to index 0 without telling that
 * listener.
 */
package com.ixdevex.uplive.main.hot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.R;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;
import unnamed.Logger6;

public final class HotGenderLayout implements View.OnClickListener {
    /**
     * Index of the highlighted child, from 0 to 2. It starts at 0, the "all" choice.
     */
    private int selectIndex = 0;

    @Nullable
    private BaseView manager;

    @Nullable
    private ViewGroup parent;

    @Nullable
    private View.OnClickListener clickListener;

    private final void setGender() {
        for (int index = 0; index < 3; ++index) {
            try {
                // ViewGroup.getChildAt returns null for an index past the last child, so a parent
                // with fewer than three children simply skips the missing ones.
                View child = parent != null ? parent.getChildAt(index) : null;
                if (child != null) {
                    if (selectIndex == index) {
                        child.setBackgroundResource(R.drawable.label_other_bg);
                        // A child that is not a TextView throws ClassCastException here. The catch
                        // logs it, and break stops restyling the rest. In this branch the
                        // background has already been changed by then.
                        TextView view = (TextView) child;
                        view.setTextColor(view.getResources().getColor(R.color.white));
                    } else {
                        TextView view = (TextView) child;
                        view.setTextColor(view.getResources().getColor(R.color.black_3));
                        child.setBackgroundResource(R.drawable.label_hot_bg);
                    }
                }
            } catch (Exception e) {
                Logger6.logException(e);
                break;
            }
        }
    }

    public final void initView() {
        for (int index = 0; index < 3; ++index) {
            View child = this.parent != null ? this.parent.getChildAt(index) : null;
            int des = 0;
            if ((index) == 0) {
                des = R.string.hot_show_all;
            } else if ((index) == 1) {
                des = R.string.hot_show_girl;
            } else if ((index) == 2) {
                des = R.string.hot_show_boy;
            }
            // Unlike setGender, this step checks instanceof, so a child that is not a TextView
            // keeps its text and style but still gets the listener and the tag.
            if (child != null && child instanceof TextView) {
                TextView view = (TextView) child;
                view.setText(des);
                if (selectIndex == index) {
                    view.setBackgroundResource(R.drawable.label_other_bg);
                    view.setTextColor(view.getResources().getColor(R.color.white));
                } else {
                    view.setTextColor(view.getResources().getColor(R.color.black_3));
                    view.setBackgroundResource(R.drawable.label_hot_bg);
                }
            }
            if (child != null) {
                child.setOnClickListener(this);
            }
            if (child != null) {
                child.setTag(R.id.hot_label_gender, index);
            }
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer index = v != null ? (Integer) v.getTag(R.id.hot_label_gender) : null;
        // A null view or a view with no tag falls back to index 0, which selects "all".
        selectIndex = index != null ? index : 0;
        setGender();
        if (clickListener != null) {
            // The outer listener gets the same view, so it can read the chosen index from its tag.
            // This class has no getter for selectIndex.
            clickListener.onClick(v);
        }
    }

    /**
     * Restyles the children but does not call clickListener.
     */
    public final void reset() {
        selectIndex = 0;
        setGender();
    }

    @Nullable
    public final BaseView getManager() {
        return manager;
    }

    public final void setManager(@Nullable BaseView manager) {
        this.manager = manager;
    }

    @Nullable
    public final ViewGroup getParent() {
        return parent;
    }

    /**
     * Does not run initView again, so the new parent's children stay unlabelled and unclickable
     * until initView is called.
     */
    public final void setParent(@Nullable ViewGroup parent) {
        this.parent = parent;
    }

    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public HotGenderLayout(@Nullable BaseView manager, @Nullable ViewGroup parent) {
        this.manager = manager;
        this.parent = parent;
        // parent must be passed here for the labels to appear, because initView runs only once, in
        // the constructor.
        initView();
    }
}
