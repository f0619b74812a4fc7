/*
 * Binds the root of the dialog_game_restore_ludo layout and its five required children to final
 * fields. inflate builds the view tree and passes it to bind. bind looks up clGameRestore, hint,
 * ivClose, rvGameList and tip in that order and constructs the binding only when all five exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogGameRestoreLudoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameRestore;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tip;

  public DialogGameRestoreLudoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameRestore, @NonNull TextView hint, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGameList, @NonNull TextView tip) {
    this.rootView = rootView;
    this.clGameRestore = clGameRestore;
    this.hint = hint;
    this.ivClose = ivClose;
    this.rvGameList = rvGameList;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRestoreLudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRestoreLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the layout root, not parent; parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_restore_ludo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRestoreLudoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.clGameRestore;
      ConstraintLayout clGameRestore = ViewBindings.findChildViewById(rootView, id);
      if (clGameRestore == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      // A view with this id that is not a RecyclerView fails the inferred cast with
      // ClassCastException rather than yielding null.
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException at
      // this cast.
      return new DialogGameRestoreLudoBinding((ConstraintLayout) rootView, clGameRestore, hint,
          ivClose, rvGameList, tip);
    }
    // Builds the message from the resource name of the failing id; for example, a missing tip view
    // gives a name ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
