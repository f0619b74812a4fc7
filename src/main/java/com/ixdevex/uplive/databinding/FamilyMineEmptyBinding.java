/*
 * Binds the family_mine_empty tree: a ConstraintLayout root holding two LinearLayouts under
 * btn_create and btn_join and two TextViews under line and text. Both inflate overloads inflate
 * the layout and pass it to bind, which checks those four ids in that order and either builds the
 * holder or throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyMineEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field named from the id btn_create, as btnJoin is from btn_join.
   */
  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final LinearLayout btnJoin;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView text;

  public FamilyMineEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCreate, @NonNull LinearLayout btnJoin, @NonNull TextView line,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.family_mine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMineEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both btn_join and text were missing, the break after btn_join fires first, so the message
    // names btn_join alone.
    missingId: {
      id = R.id.btn_create;
      LinearLayout btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LinearLayout btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast needs a ConstraintLayout root.
      return new FamilyMineEmptyBinding((ConstraintLayout) rootView, btnCreate, btnJoin, line,
          text);
    }
    // The message holds the id's full resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
