/*
 * Binds the dialog_live_inform layout, whose root is a FrameLayout holding an avatar, two text
 * views, a button text, a background view and a user-name container. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID and throws on the first one that is
 * missing. It also exposes the root a second time as rootFrame.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogLiveInformBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout includeLayoutLiveInform;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final FrameLayout layoutUserName;

  /**
   * Refers to the same FrameLayout object as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView userName;

  public DialogLiveInformBinding(@NonNull FrameLayout rootView, @NonNull PPImageView avatar,
      @NonNull TextView button, @NonNull TextView content,
      @NonNull ConstraintLayout includeLayoutLiveInform, @NonNull View layoutBg,
      @NonNull FrameLayout layoutUserName, @NonNull FrameLayout rootFrame,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button = button;
    this.content = content;
    this.includeLayoutLiveInform = includeLayoutLiveInform;
    this.layoutBg = layoutBg;
    this.layoutUserName = layoutUserName;
    this.rootFrame = rootFrame;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the same object as rootFrame.
    return rootView;
  }

  @NonNull
  public static DialogLiveInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_inform, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInformBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.includeLayoutLiveInform;
      // Holds whatever view carries R.id.includeLayoutLiveInform. It must be a ConstraintLayout or
      // the assignment throws ClassCastException.
      ConstraintLayout includeLayoutLiveInform = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLiveInform == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      // layoutBg is typed as plain View, so any view class under this ID is accepted without a
      // cast failure.
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      FrameLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById searches
      // only below rootView and would not return the root itself. id is left unchanged because
      // this step cannot fail on a missing view.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through rootFrame, so both fields
      // alias one FrameLayout.
      return new DialogLiveInformBinding((FrameLayout) rootView, avatar, button, content,
          includeLayoutLiveInform, layoutBg, layoutUserName, rootFrame, userName);
    }
    // Names the first view in lookup order that was missing. Views later in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
