/*
 * Holds typed references to the views of the activity_oneclick_follow layout: a LinearLayout root,
 * a confirm Button, a RecyclerView and a TextView. inflate builds the tree and bind looks up the
 * three children by id. bind returns a binding only when all three are present, otherwise it
 * throws with the first missing id. getRoot exposes the LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityOneclickFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final TextView txtJump;

  public ActivityOneclickFollowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView recyclerCommon,
      @NonNull TextView txtJump) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerCommon = recyclerCommon;
    this.txtJump = txtJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneclickFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneclickFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; a parent given here only shapes layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_oneclick_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneclickFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // btnConfirm is checked first; a layout missing both it and txtJump reports btnConfirm.
      id = R.id.btnConfirm;
      // The lookup result is cast to Button on assignment, so another view class under this id
      // throws ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.txtJump;
      TextView txtJump = ViewBindings.findChildViewById(rootView, id);
      if (txtJump == null) {
        break missingId;
      }

      // The root cast runs only after the three children are found.
      return new ActivityOneclickFollowBinding((LinearLayout) rootView, btnConfirm, recyclerCommon,
          txtJump);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
