/*
 * Holds typed references to the root LinearLayout and the four text views of the
 * dialog_privacy_layout tree, so callers can reach them without repeated id lookups. Both inflate
 * overloads lead to bind. bind resolves each child by resource id in a fixed order and builds the
 * binding only when all four are found. Otherwise it throws, naming the first id it could not
 * find. The fields are final and set once, so a binding refers to one inflated tree for its whole
 * life.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView privacyAgree;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView privacyDisagreeExit;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Performs no null or type checks of its own; the guarantee that every argument is a non-null
   * view of the declared type comes only from bind.
   */
  public DialogPrivacyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyAgree, @NonNull TextView privacyContent,
      @NonNull TextView privacyDisagreeExit, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyContent = privacyContent;
    this.privacyDisagreeExit = privacyDisagreeExit;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build LayoutParams for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams, and attaching is left to the addView below.
    // Inflating with attach set to true would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_privacy_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that resource. Reaching the
    // return means all four views were found. For example, if privacy_agree is found but
    // privacy_content is not, the message ends in the resource name of privacy_content.
    missingId: {
      id = R.id.privacy_agree;
      TextView privacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgree == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_disagree_exit;
      TextView privacyDisagreeExit = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisagreeExit == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTitle;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every child lookup has succeeded.
      return new DialogPrivacyLayoutBinding((LinearLayout) rootView, privacyAgree, privacyContent,
          privacyDisagreeExit, tvPrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
