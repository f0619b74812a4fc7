/*
 * Binds group_change_name, a LinearLayout root holding a name EditText, a close icon and a count
 * text view. Inflation runs through the three-argument inflate into bind, which resolves etName,
 * ivClose and txtLeaveCount in that order and constructs the binding only if all three exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GroupChangeNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtLeaveCount;

  public GroupChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull TextView txtLeaveCount) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.txtLeaveCount = txtLeaveCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time; the tree is attached
    // afterwards, and bind then works on the detached or attached root alike.
    View root = inflater.inflate(R.layout.group_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChangeNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtLeaveCount;
      TextView txtLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveCount == null) {
        break missingId;
      }

      return new GroupChangeNameBinding((LinearLayout) rootView, etName, ivClose, txtLeaveCount);
    }
    // Only reachable through a break, since the block's last statement returns; id therefore
    // always holds an id that findChildViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
