/*
 * Binds the include_userinvite layout: a ConstraintLayout root with four required children. These
 * are a Button btnInvite, an ImageView btnRetract, a TextView desc and a FocusTextView userName.
 * Both inflate overloads end in bind, which resolves the four ids in that order and returns an
 * instance only when all four exist. The instance holds plain references and no state of its own.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class IncludeUserinviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvite;

  /**
   * Typed as ImageView, not Button, so the view under this id must be an ImageView or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnRetract;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FocusTextView userName;

  public IncludeUserinviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInvite,
      @NonNull ImageView btnRetract, @NonNull TextView desc, @NonNull FocusTextView userName) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnRetract = btnRetract;
    this.desc = desc;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_userinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserinviteBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each check reassigns id before its lookup. With btnInvite and btnRetract present but desc
    // missing, the break leaves id as R.id.desc, and userName is never searched.
    missingId: {
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnRetract;
      ImageView btnRetract = ViewBindings.findChildViewById(rootView, id);
      if (btnRetract == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.userName;
      FocusTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeUserinviteBinding((ConstraintLayout) rootView, btnInvite, btnRetract, desc,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
