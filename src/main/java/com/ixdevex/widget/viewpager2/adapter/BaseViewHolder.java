/*
 * A RecyclerView view holder that finds child views of its item view by id and caches them in a
 * SparseArray. Small setters fetch a view through getView and apply an image, text, colour,
 * background or click listener to it.
 */
package com.ixdevex.widget.viewpager2.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and filled lazily by getView. Nothing here clears it, so it keeps the views
     * of this one item view for the holder's lifetime.
     */
    public final SparseArray<View> views;

    //构造函数
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    //得到itemView中的控件，如果存在就从缓存中拿，不存在，就从初见视图中拿
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // SparseArray returns null for an absent key, and a stored null reads the same way, so an
        // id not found in the item view is searched again on each call.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides V, so a view of another type fails with
        // ClassCastException at the caller's assignment.
        return (V) view;
    }

    public void setImageBitmap2(@IdRes int viewId, Bitmap bitmap) {
        // Unlike the other image and text setters, this one assigns straight to ImageView with no
        // instanceof check, so a view of another type throws ClassCastException.
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);//设置图片
    }

    public void setImageDrawable2(@IdRes int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);//设置图片
        }
    }

    public void setImageResource2(@IdRes int viewId, @DrawableRes int resId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    public void setTextResource(int viewId, @StringRes int strId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(strId);
        }
    }

    public void setText3(int viewId, CharSequence charSequence) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }
    }

    public void setTextColor2(int viewId, @ColorInt int textColor) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    public void setTextColorResource(@IdRes int viewId, @ColorRes int textColorRes) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(this.itemView.getContext(), textColorRes));
        }
    }

    public void setBackgroundColor2(int viewId, @ColorInt int color) {
        View view = getView(viewId);
        // No type check is needed because every View has a background, but a missing id makes this
        // throw NullPointerException, as in the two setters after it.
        view.setBackgroundColor(color);
    }

    public void setBackgroundResource2(int viewId, @DrawableRes int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

}
