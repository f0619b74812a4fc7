/*
 * Holds typed references to the icon image and text view of the guardian_privilege layout. The
 * layout is inflated straight into a caller's parent, and the binding's root is that parent rather
 * than a new view. bind works on any View and returns an instance only when both child ids are
 * found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class GuardianPrivilegeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  public GuardianPrivilegeBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianPrivilegeBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent throws NullPointerException with the message
    // "parent" and nothing is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate adds the layout's views to parent.
    inflater.inflate(R.layout.guardian_privilege, parent);
    // The parent, not a newly inflated view, is bound, so getRoot() returns the caller's own
    // ViewGroup and the lookups search under it.
    return bind(parent);
  }

  @NonNull
  public static GuardianPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPrivilegeIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtPrivilegeText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View type; only the two children must exist.
      return new GuardianPrivilegeBinding(rootView, iconImage, textView);
    }
    // Reached only when ivPrivilegeIcon or txtPrivilegeText is missing. It checks ivPrivilegeIcon
    // first, so that id is reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
