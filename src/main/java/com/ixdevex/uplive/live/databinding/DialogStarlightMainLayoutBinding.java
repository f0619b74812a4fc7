/*
 * Binds the dialog_starlight_main_layout views under a FrameLayout root: a PPImageView, a content
 * FrameLayout, four ImageViews, four LinearLayoutCompat containers, an UpRecyclerView, a masking
 * RelativeLayout, a SwipeRefreshLayout and three TextViews. Both inflate overloads end in bind,
 * which looks up all sixteen children by id in declaration order and builds the instance only if
 * none is null. A missing child stops the lookups at that point and is reported by its resource
 * name in a NullPointerException. getRoot returns the FrameLayout root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class DialogStarlightMainLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView PPImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageStarCount;

  @NonNull
  public final ImageView imageStarMark;

  @NonNull
  public final ImageView imageStarMarkDown;

  @NonNull
  public final ImageView imageStarTips;

  @NonNull
  public final LinearLayoutCompat layoutName;

  @NonNull
  public final LinearLayoutCompat layoutStartList;

  @NonNull
  public final LinearLayoutCompat layoutValue;

  @NonNull
  public final UpRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPopMaskingLayout;

  @NonNull
  public final LinearLayoutCompat starChallengeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStarList;

  @NonNull
  public final TextView textValue;

  /**
   * bind passes each child only after its null check, so any other caller must keep the same
   * non-null rule the annotations state.
   */
  public DialogStarlightMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView PPImageView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView imageStarCount, @NonNull ImageView imageStarMark,
      @NonNull ImageView imageStarMarkDown, @NonNull ImageView imageStarTips,
      @NonNull LinearLayoutCompat layoutName, @NonNull LinearLayoutCompat layoutStartList,
      @NonNull LinearLayoutCompat layoutValue, @NonNull UpRecyclerView recyclerView,
      @NonNull RelativeLayout rlPopMaskingLayout, @NonNull LinearLayoutCompat starChallengeContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textName,
      @NonNull TextView textStarList, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.PPImageView = PPImageView;
    this.contentLayout = contentLayout;
    this.imageStarCount = imageStarCount;
    this.imageStarMark = imageStarMark;
    this.imageStarMarkDown = imageStarMarkDown;
    this.imageStarTips = imageStarTips;
    this.layoutName = layoutName;
    this.layoutStartList = layoutStartList;
    this.layoutValue = layoutValue;
    this.recyclerView = recyclerView;
    this.rlPopMaskingLayout = rlPopMaskingLayout;
    this.starChallengeContainer = starChallengeContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textName = textName;
    this.textStarList = textStarList;
    this.textValue = textValue;
  }

  @NonNull
  public static DialogStarlightMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarlightMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only shapes the root's layout params, and
    // addView below, which needs a non-null parent, is the only attaching step.
    View root = inflater.inflate(R.layout.dialog_starlight_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarlightMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If imageStarMark is absent, the lookups for PPImageView, contentLayout and imageStarCount
    // succeed, id is then set to R.id.imageStarMark, its null check breaks out, and the remaining
    // twelve lookups never run.
    missingId: {
      id = R.id.PPImageView;
      PPImageView PPImageView = ViewBindings.findChildViewById(rootView, id);
      if (PPImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is searched for among the root's descendants here, so it is a separate view
      // from rootView.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageStarCount;
      ImageView imageStarCount = ViewBindings.findChildViewById(rootView, id);
      if (imageStarCount == null) {
        break missingId;
      }

      id = R.id.imageStarMark;
      ImageView imageStarMark = ViewBindings.findChildViewById(rootView, id);
      if (imageStarMark == null) {
        break missingId;
      }

      id = R.id.imageStarMarkDown;
      ImageView imageStarMarkDown = ViewBindings.findChildViewById(rootView, id);
      if (imageStarMarkDown == null) {
        break missingId;
      }

      id = R.id.imageStarTips;
      ImageView imageStarTips = ViewBindings.findChildViewById(rootView, id);
      if (imageStarTips == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayoutCompat layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutStartList;
      LinearLayoutCompat layoutStartList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartList == null) {
        break missingId;
      }

      id = R.id.layoutValue;
      LinearLayoutCompat layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      UpRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPopMaskingLayout;
      RelativeLayout rlPopMaskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPopMaskingLayout == null) {
        break missingId;
      }

      id = R.id.starChallengeContainer;
      LinearLayoutCompat starChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (starChallengeContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStarList;
      TextView textStarList = ViewBindings.findChildViewById(rootView, id);
      if (textStarList == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all sixteen children are found, so a root of
      // the wrong type surfaces as ClassCastException rather than as the missing-view exception.
      return new DialogStarlightMainLayoutBinding((FrameLayout) rootView, PPImageView,
          contentLayout, imageStarCount, imageStarMark, imageStarMarkDown, imageStarTips,
          layoutName, layoutStartList, layoutValue, recyclerView, rlPopMaskingLayout,
          starChallengeContainer, swipeRefreshLayout, textName, textStarList, textValue);
    }
    // Only a break reaches this point, with id holding the id whose lookup returned null; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
    // FrameLayout without casting.
    return rootView;
  }
}
