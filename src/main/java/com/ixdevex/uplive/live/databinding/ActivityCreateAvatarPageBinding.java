/*
 * Binds the activity_create_avatar_page layout, whose root is a FrameLayout. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up twenty-five required
 * descendants by id in a fixed order and hands them to the constructor, which stores them in final
 * fields. The first id that cannot be found stops the lookup and is reported in a
 * NullPointerException. The binding only holds references: it sets no listeners, adapters or
 * renderers on the views it exposes.
 */
package com.ixdevex.uplive.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarCustomizeScenesView;
import com.ixdevex.uplive.live.avatar.widget.AvatarLoadingView;

public final class ActivityCreateAvatarPageBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot. bind obtains it by casting the view it was passed,
   * not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AvatarLoadingView avatarLoadingView;

  @NonNull
  public final FrameLayout avatarManLayout;

  @NonNull
  public final FrameLayout avatarWomanLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final AvatarCustomizeScenesView crateAvatarScenesView;

  @NonNull
  public final LinearLayoutCompat createAvatarFinishLayout;

  @NonNull
  public final FrameLayout createAvatarFinishTipLayout;

  @NonNull
  public final FrameLayout createAvatarLayout;

  /**
   * Bound like the other views. This class sets no renderer on it and forwards no pause or resume
   * calls to it.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final LinearLayoutCompat llPrePhotographLayout;

  @NonNull
  public final LinearLayoutCompat preCreateAvatarLayout;

  @NonNull
  public final LinearLayoutCompat previewLayout;

  @NonNull
  public final TextView previewTips;

  @NonNull
  public final PPImageView sdDefalutPreview;

  @NonNull
  public final PPImageView sdScanFace;

  @NonNull
  public final LinearLayoutCompat selectGenderContainerLayout;

  @NonNull
  public final TextView selectGenderTips;

  @NonNull
  public final FrameLayout selectManLayout;

  @NonNull
  public final LinearLayoutCompat selectSexLayout;

  @NonNull
  public final FrameLayout selectWomanLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCreateAvatarTitle;

  @NonNull
  public final TextView tvPickAvatarTips;

  @NonNull
  public final TextView tvSkip;

  /**
   * Takes seven FrameLayout, six LinearLayoutCompat, six TextView and two PPImageView parameters
   * besides the root. Because so many share a type, two swapped arguments still compile and put a
   * view in the wrong field.
   */
  public ActivityCreateAvatarPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView avatarList, @NonNull AvatarLoadingView avatarLoadingView,
      @NonNull FrameLayout avatarManLayout, @NonNull FrameLayout avatarWomanLayout,
      @NonNull FrameLayout backLayout, @NonNull AvatarCustomizeScenesView crateAvatarScenesView,
      @NonNull LinearLayoutCompat createAvatarFinishLayout,
      @NonNull FrameLayout createAvatarFinishTipLayout, @NonNull FrameLayout createAvatarLayout,
      @NonNull GLSurfaceView glSurfaceView, @NonNull LinearLayoutCompat llPrePhotographLayout,
      @NonNull LinearLayoutCompat preCreateAvatarLayout,
      @NonNull LinearLayoutCompat previewLayout, @NonNull TextView previewTips,
      @NonNull PPImageView sdDefalutPreview, @NonNull PPImageView sdScanFace,
      @NonNull LinearLayoutCompat selectGenderContainerLayout,
      @NonNull TextView selectGenderTips, @NonNull FrameLayout selectManLayout,
      @NonNull LinearLayoutCompat selectSexLayout, @NonNull FrameLayout selectWomanLayout,
      @NonNull TextView tvContinue, @NonNull TextView tvCreateAvatarTitle,
      @NonNull TextView tvPickAvatarTips, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.avatarLoadingView = avatarLoadingView;
    this.avatarManLayout = avatarManLayout;
    this.avatarWomanLayout = avatarWomanLayout;
    this.backLayout = backLayout;
    this.crateAvatarScenesView = crateAvatarScenesView;
    this.createAvatarFinishLayout = createAvatarFinishLayout;
    this.createAvatarFinishTipLayout = createAvatarFinishTipLayout;
    this.createAvatarLayout = createAvatarLayout;
    this.glSurfaceView = glSurfaceView;
    this.llPrePhotographLayout = llPrePhotographLayout;
    this.preCreateAvatarLayout = preCreateAvatarLayout;
    this.previewLayout = previewLayout;
    this.previewTips = previewTips;
    this.sdDefalutPreview = sdDefalutPreview;
    this.sdScanFace = sdScanFace;
    this.selectGenderContainerLayout = selectGenderContainerLayout;
    this.selectGenderTips = selectGenderTips;
    this.selectManLayout = selectManLayout;
    this.selectSexLayout = selectSexLayout;
    this.selectWomanLayout = selectWomanLayout;
    this.tvContinue = tvContinue;
    this.tvCreateAvatarTitle = tvCreateAvatarTitle;
    this.tvPickAvatarTips = tvPickAvatarTips;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type directly, which satisfies ViewBinding's View-returning getRoot
    // through a covariant return.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAvatarPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent,
    // and adding it anywhere is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAvatarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would return the parent instead of the
    // layout's root and the cast in bind would fail. Passing parent still gives the root layout
    // params built from it. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_avatar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAvatarPageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it survives the break and names the failed view in the
    // exception.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss, so when several views are
      // absent, only the first in this order is reported. Example: if both avatarList and tvSkip
      // are missing, id is R.id.avatarList at the break, and tvSkip is never searched for.
      id = R.id.avatarList;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.avatarLoadingView;
      AvatarLoadingView avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingView == null) {
        break missingId;
      }

      id = R.id.avatarManLayout;
      FrameLayout avatarManLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarManLayout == null) {
        break missingId;
      }

      id = R.id.avatarWomanLayout;
      FrameLayout avatarWomanLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarWomanLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.crateAvatarScenesView;
      AvatarCustomizeScenesView crateAvatarScenesView = ViewBindings.findChildViewById(rootView, id);
      if (crateAvatarScenesView == null) {
        break missingId;
      }

      id = R.id.createAvatarFinishLayout;
      LinearLayoutCompat createAvatarFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAvatarFinishLayout == null) {
        break missingId;
      }

      id = R.id.createAvatarFinishTipLayout;
      FrameLayout createAvatarFinishTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAvatarFinishTipLayout == null) {
        break missingId;
      }

      id = R.id.createAvatarLayout;
      FrameLayout createAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAvatarLayout == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.llPrePhotographLayout;
      LinearLayoutCompat llPrePhotographLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrePhotographLayout == null) {
        break missingId;
      }

      id = R.id.preCreateAvatarLayout;
      LinearLayoutCompat preCreateAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (preCreateAvatarLayout == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      LinearLayoutCompat previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewTips;
      TextView previewTips = ViewBindings.findChildViewById(rootView, id);
      if (previewTips == null) {
        break missingId;
      }

      id = R.id.sdDefalutPreview;
      PPImageView sdDefalutPreview = ViewBindings.findChildViewById(rootView, id);
      if (sdDefalutPreview == null) {
        break missingId;
      }

      id = R.id.sdScanFace;
      PPImageView sdScanFace = ViewBindings.findChildViewById(rootView, id);
      if (sdScanFace == null) {
        break missingId;
      }

      id = R.id.selectGenderContainerLayout;
      LinearLayoutCompat selectGenderContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderContainerLayout == null) {
        break missingId;
      }

      id = R.id.selectGenderTips;
      TextView selectGenderTips = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderTips == null) {
        break missingId;
      }

      id = R.id.selectManLayout;
      FrameLayout selectManLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectManLayout == null) {
        break missingId;
      }

      id = R.id.selectSexLayout;
      LinearLayoutCompat selectSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSexLayout == null) {
        break missingId;
      }

      id = R.id.selectWomanLayout;
      FrameLayout selectWomanLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectWomanLayout == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCreateAvatarTitle;
      TextView tvCreateAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvPickAvatarTips;
      TextView tvPickAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAvatarTips == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's parameter order. The cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityCreateAvatarPageBinding((FrameLayout) rootView, avatarList, avatarLoadingView,
          avatarManLayout, avatarWomanLayout, backLayout, crateAvatarScenesView,
          createAvatarFinishLayout, createAvatarFinishTipLayout, createAvatarLayout, glSurfaceView,
          llPrePhotographLayout, preCreateAvatarLayout, previewLayout, previewTips, sdDefalutPreview,
          sdScanFace, selectGenderContainerLayout, selectGenderTips, selectManLayout, selectSexLayout,
          selectWomanLayout, tvContinue, tvCreateAvatarTitle, tvPickAvatarTips, tvSkip);
    }
    // Reached only through a break, never after the return. getResourceName expands the saved id
    // into its full resource name, so the message says which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
