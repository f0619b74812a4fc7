/*
 * Binds include_rank_main_guard, a layout that is inflated straight into a caller's parent rather
 * than under a root of its own. The single inflate adds the layout's views to the parent and then
 * binds against the parent, so getRoot returns that parent. bind finds eight child views by ID in
 * a fixed order and throws NullPointerException naming the first one it cannot find. Because
 * rootView is a plain View, bind makes no cast and accepts any container.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.util.Objects;

/**
 * The binding holds no root view of its own. rootView is whatever view was passed to bind, which
 * is the parent when inflate is used.
 */
public final class IncludeRankMainGuardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView gridGuardian;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBg;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  public IncludeRankMainGuardBinding(@NonNull View rootView,
      @NonNull RecyclerView gridGuardian, @NonNull PPImageView ivPhoto,
      @NonNull ImageView ivPhotoBg, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutPhoto, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView txtDes, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.gridGuardian = gridGuardian;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutUserInfo = layoutUserInfo;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views have nowhere to go except
   * into a container.
   */
  @NonNull
  public static IncludeRankMainGuardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. Calling this twice on one
    // parent adds a second copy of every view.
    inflater.inflate(R.layout.include_rank_main_guard, parent);
    // Lookups run over everything under parent, not only the views just inflated. Views already in
    // parent that use the same IDs can therefore be the ones found.
    return bind(parent);
  }

  @NonNull
  public static IncludeRankMainGuardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go gridGuardian, ivPhoto, ivPhotoBg, layoutInfo, layoutPhoto, layoutUserInfo,
      // txtDes, txtName. For example, if the first five are found and layoutUserInfo is not, id
      // holds R.id.layoutUserInfo at the break and the exception names it.
      id = R.id.gridGuardian;
      RecyclerView gridGuardian = ViewBindings.findChildViewById(rootView, id);
      if (gridGuardian == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBg;
      ImageView ivPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBg == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView is passed through as given, so getRoot returns the parent and not a view from
      // this layout.
      return new IncludeRankMainGuardBinding(rootView, gridGuardian, ivPhoto, ivPhotoBg, layoutInfo,
          layoutPhoto, layoutUserInfo, txtDes, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
