/*
 * Binds the views of the common_webview layout to typed final fields, so callers do not repeat
 * findViewById calls. The two inflate methods build the view tree and pass its root to bind. bind
 * looks up 24 required children by id in a fixed order and hands them, with the root, to the
 * constructor. It stops at the first id it cannot find and throws a NullPointerException naming
 * that id, so a binding exists only when every listed view is present. The root must be a
 * FrameLayout, because bind casts it before building the binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.CropLinearLayout;

public final class CommonWebviewBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirmWebView;

  @NonNull
  public final View divider;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final View ivAnimContainer;

  @NonNull
  public final View ivAnimLoading;

  @NonNull
  public final PPImageView ivRight;

  @NonNull
  public final PPImageView ivRight1;

  @NonNull
  public final ImageView ivVungleStopLoading;

  @NonNull
  public final CropLinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final FrameLayout llMountEnter;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final PPImageView loadingAni;

  @NonNull
  public final RelativeLayout manorAddressBook;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlVungleAdLoading;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final View viewWebviewContracts;

  /**
   * Holds the stub as found at bind time; a ViewStub removes itself from its parent when inflated,
   * so this field keeps referring to the stub, not to the view it produces.
   */
  @NonNull
  public final ViewStub webViewStub;

  public CommonWebviewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirmWebView,
      @NonNull View divider, @NonNull View errorContainer, @NonNull FrameLayout flConfirm,
      @NonNull View ivAnimContainer, @NonNull View ivAnimLoading, @NonNull PPImageView ivRight,
      @NonNull PPImageView ivRight1, @NonNull ImageView ivVungleStopLoading,
      @NonNull CropLinearLayout layoutDetail, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llLoading, @NonNull FrameLayout llMountEnter,
      @NonNull LinearLayout llToolBar, @NonNull PPImageView loadingAni,
      @NonNull RelativeLayout manorAddressBook, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlVungleAdLoading,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull Toolbar upToolbar,
      @NonNull View viewWebviewContracts, @NonNull ViewStub webViewStub) {
    this.rootView = rootView;
    this.btnConfirmWebView = btnConfirmWebView;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.flConfirm = flConfirm;
    this.ivAnimContainer = ivAnimContainer;
    this.ivAnimLoading = ivAnimLoading;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivVungleStopLoading = ivVungleStopLoading;
    this.layoutDetail = layoutDetail;
    this.layoutTitle = layoutTitle;
    this.llLoading = llLoading;
    this.llMountEnter = llMountEnter;
    this.llToolBar = llToolBar;
    this.loadingAni = loadingAni;
    this.manorAddressBook = manorAddressBook;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.rlVungleAdLoading = rlVungleAdLoading;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewWebviewContracts = viewWebviewContracts;
    this.webViewStub = webViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's root FrameLayout, the same object that was passed to bind, so it can be
    // given to setContentView or added to a parent.
    return rootView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because inflate returns
    // the parent rather than the new view when it attaches. The parent is still used to build the
    // root's layout params, and bind then receives the layout's own top view.
    View root = inflater.inflate(R.layout.common_webview, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared before the labeled block so that after a break it still holds the id that
    // failed; the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.btnConfirmWebView;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. The result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      TextView btnConfirmWebView = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmWebView == null) {
        break missingId;
      }

      // Field and id names do not always match: divider comes from divier, and toolbarTitle and
      // tvRight come from toolbar_title and tv_right. Order matters too: if both the divier and
      // flConfirm views are absent, the error names divier, since it is checked first and the
      // break skips every later lookup.
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ivAnimContainer;
      View ivAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimContainer == null) {
        break missingId;
      }

      id = R.id.ivAnimLoading;
      View ivAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimLoading == null) {
        break missingId;
      }

      id = R.id.ivRight;
      PPImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      PPImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivVungleStopLoading;
      ImageView ivVungleStopLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivVungleStopLoading == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      CropLinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llMountEnter;
      FrameLayout llMountEnter = ViewBindings.findChildViewById(rootView, id);
      if (llMountEnter == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.loadingAni;
      PPImageView loadingAni = ViewBindings.findChildViewById(rootView, id);
      if (loadingAni == null) {
        break missingId;
      }

      id = R.id.manorAddressBook;
      RelativeLayout manorAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (manorAddressBook == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlVungleAdLoading;
      RelativeLayout rlVungleAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlVungleAdLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewWebviewContracts;
      View viewWebviewContracts = ViewBindings.findChildViewById(rootView, id);
      if (viewWebviewContracts == null) {
        break missingId;
      }

      // This lookup succeeds only while the stub is still in the tree, that is, before it has been
      // inflated; otherwise bind fails with this id or with a cast error.
      id = R.id.webViewStub;
      ViewStub webViewStub = ViewBindings.findChildViewById(rootView, id);
      if (webViewStub == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; rootView is cast to FrameLayout here, so a
      // layout with another root type throws ClassCastException only after every child was found.
      return new CommonWebviewBinding((FrameLayout) rootView, btnConfirmWebView, divider,
          errorContainer, flConfirm, ivAnimContainer, ivAnimLoading, ivRight, ivRight1,
          ivVungleStopLoading, layoutDetail, layoutTitle, llLoading, llMountEnter, llToolBar,
          loadingAni, manorAddressBook, progressBar, rlContainer, rlVungleAdLoading, toolbarTitle,
          tvRight, upToolbar, viewWebviewContracts, webViewStub);
    }
    // getResourceName gives the full name, so a missing flConfirm yields "Missing required view
    // with ID: com.ixdevex.uplive:id/flConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
