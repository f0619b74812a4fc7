/*
 * Holds typed references to the views of the login screen so callers do not repeat id lookups.
 * Either inflate overload builds the tree from R.layout.activity_login and hands it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It resolves each required child by id
 * and builds the holder. The root RelativeLayout is stored as both rootView and contentLayout, so
 * the two fields always refer to one object. A missing child ends binding with a
 * NullPointerException naming its id, and a root of another type fails its cast.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.back, not under an id matching the field name.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Looked up under R.id.layoutDefault; hkLayoutStub below comes from R.id.layoutHK.
   */
  @NonNull
  public final ViewStub defaultLayoutStub;

  @NonNull
  public final ViewStub hkLayoutStub;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final FrameLayout layoutLoginBg;

  @NonNull
  public final ViewStub layoutPre;

  @NonNull
  public final FrameLayout loginBgLayout;

  @NonNull
  public final ViewStub viewStubPermission;

  /**
   * The third argument is ivLoginBg and the fourth is contentLayout, which is not the field order,
   * so positional callers must follow this signature.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView ivLoginBg, @NonNull RelativeLayout contentLayout,
      @NonNull ViewStub defaultLayoutStub, @NonNull ViewStub hkLayoutStub,
      @NonNull FrameLayout layoutLoginBg, @NonNull ViewStub layoutPre,
      @NonNull FrameLayout loginBgLayout, @NonNull ViewStub viewStubPermission) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.defaultLayoutStub = defaultLayoutStub;
    this.hkLayoutStub = hkLayoutStub;
    this.ivLoginBg = ivLoginBg;
    this.layoutLoginBg = layoutLoginBg;
    this.layoutPre = layoutPre;
    this.loginBgLayout = loginBgLayout;
    this.viewStubPermission = viewStubPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards, so the returned root is
    // the inflated layout itself rather than parent; parent only supplies layout params here and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null lookup breaks out with id naming
    // that view; lookups run in the order shown, so if back and layoutHK are both absent only back
    // is reported.
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a missing back or ivLoginBg is reported
      // before a root of the wrong type would throw ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.layoutDefault;
      ViewStub defaultLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayoutStub == null) {
        break missingId;
      }

      id = R.id.layoutHK;
      ViewStub hkLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (hkLayoutStub == null) {
        break missingId;
      }

      id = R.id.layoutLoginBg;
      FrameLayout layoutLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginBg == null) {
        break missingId;
      }

      id = R.id.layoutPre;
      ViewStub layoutPre = ViewBindings.findChildViewById(rootView, id);
      if (layoutPre == null) {
        break missingId;
      }

      id = R.id.loginBgLayout;
      FrameLayout loginBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBgLayout == null) {
        break missingId;
      }

      id = R.id.viewStubPermission;
      ViewStub viewStubPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPermission == null) {
        break missingId;
      }

      return new ActivityLoginBinding(contentLayout, backImage, ivLoginBg, contentLayout,
          defaultLayoutStub, hkLayoutStub, layoutLoginBg, layoutPre, loginBgLayout,
          viewStubPermission);
    }
    // Reached only through a break, with id still holding the failed id, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
