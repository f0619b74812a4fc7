/*
 * Binds the views of R.layout.fragment_up_focus to typed final fields so callers reach them
 * without repeated lookups. Callers use inflate, which inflates the layout and hands the root to
 * bind, or they call bind directly on a root that is already inflated. bind finds each required
 * child by id in a fixed order and wraps the view under swipeRefreshLayoutCommon in its own
 * FragmentUpCommonBinding. It builds the instance only after every lookup succeeds. The first id
 * that cannot be found ends the lookups with a NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

public final class FragmentUpFocusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerNewLayout bannerLayout;

  @NonNull
  public final PPImageView ivFocusVolumeSwitch;

  @NonNull
  public final LinearLayout llLiveCount;

  @NonNull
  public final LinearLayout llLiveLayout;

  @NonNull
  public final LinearLayout llSlideClose;

  @NonNull
  public final RadioButton rbConnect;

  @NonNull
  public final RadioButton rbLive;

  @NonNull
  public final RadioGroup rpState;

  @NonNull
  public final RecyclerView rvLiveList;

  /**
   * Holds a nested binding rather than a view, so the children of that view are reached through
   * the nested binding's own fields.
   */
  @NonNull
  public final FragmentUpCommonBinding swipeRefreshLayoutCommon;

  @NonNull
  public final TextView tvFcousTitle;

  @NonNull
  public final TextView tvLiveCount;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found with its declared type.
   */
  public FragmentUpFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerNewLayout bannerLayout, @NonNull PPImageView ivFocusVolumeSwitch,
      @NonNull LinearLayout llLiveCount, @NonNull LinearLayout llLiveLayout,
      @NonNull LinearLayout llSlideClose, @NonNull RadioButton rbConnect,
      @NonNull RadioButton rbLive, @NonNull RadioGroup rpState, @NonNull RecyclerView rvLiveList,
      @NonNull FragmentUpCommonBinding swipeRefreshLayoutCommon, @NonNull TextView tvFcousTitle,
      @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.ivFocusVolumeSwitch = ivFocusVolumeSwitch;
    this.llLiveCount = llLiveCount;
    this.llLiveLayout = llLiveLayout;
    this.llSlideClose = llSlideClose;
    this.rbConnect = rbConnect;
    this.rbLive = rbLive;
    this.rpState = rpState;
    this.rvLiveList = rvLiveList;
    this.swipeRefreshLayoutCommon = swipeRefreshLayoutCommon;
    this.tvFcousTitle = tvFcousTitle;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself afterward, so bind
    // receives the layout's root rather than the parent, while a given parent still lets the
    // inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_up_focus, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past construction to the error path below, with id still holding the
    // lookup that failed; for example, if bannerLayout is found but ivFocusVolumeSwitch is not, id
    // equals R.id.ivFocusVolumeSwitch and no later view is searched.
    missingId: {
      id = R.id.bannerLayout;
      // A view found under this id that is not a BannerNewLayout throws ClassCastException at this
      // assignment rather than reaching the null check.
      BannerNewLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ivFocusVolumeSwitch;
      PPImageView ivFocusVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusVolumeSwitch == null) {
        break missingId;
      }

      id = R.id.llLiveCount;
      LinearLayout llLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCount == null) {
        break missingId;
      }

      id = R.id.llLiveLayout;
      LinearLayout llLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveLayout == null) {
        break missingId;
      }

      id = R.id.llSlideClose;
      LinearLayout llSlideClose = ViewBindings.findChildViewById(rootView, id);
      if (llSlideClose == null) {
        break missingId;
      }

      id = R.id.rbConnect;
      RadioButton rbConnect = ViewBindings.findChildViewById(rootView, id);
      if (rbConnect == null) {
        break missingId;
      }

      id = R.id.rbLive;
      RadioButton rbLive = ViewBindings.findChildViewById(rootView, id);
      if (rbLive == null) {
        break missingId;
      }

      id = R.id.rpState;
      RadioGroup rpState = ViewBindings.findChildViewById(rootView, id);
      if (rpState == null) {
        break missingId;
      }

      id = R.id.rvLiveList;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutCommon;
      View swipeRefreshLayoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCommon == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method unchanged, before
      // tvFcousTitle and tvLiveCount are looked up.
      FragmentUpCommonBinding binding_swipeRefreshLayoutCommon = FragmentUpCommonBinding.bind(swipeRefreshLayoutCommon);

      id = R.id.tvFcousTitle;
      TextView tvFcousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFcousTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveCount;
      TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentUpFocusBinding((ConstraintLayout) rootView, bannerLayout,
          ivFocusVolumeSwitch, llLiveCount, llLiveLayout, llSlideClose, rbConnect, rbLive, rpState,
          rvLiveList, binding_swipeRefreshLayoutCommon, tvFcousTitle, tvLiveCount);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
