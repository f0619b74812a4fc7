/*
 * Wraps the dialog_select_game layout, holding its ConstraintLayout root, a RecyclerView and three
 * other required views as final fields. inflate builds the views from the layout resource and
 * passes the root to bind. bind resolves each id under the root and throws when one is absent. The
 * binding only hands back references, so list content and behaviour are set up by whoever uses it.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class DialogSelectGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  /**
   * bind only finds this RecyclerView. Nothing here attaches an adapter or a layout manager to it.
   */
  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four children and root without checks; the non-null guarantee comes from bind.
   */
  public DialogSelectGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntro,
      @NonNull RecyclerView rvGames, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.rvGames = rvGames;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its XML layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent triggers addView on parent
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGameBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // Lookups go ivIntro, rvGames, tvConfirm, tvTitle, and the first miss ends the block with id
    // on it. If rvGames is absent, that id is reported even when tvTitle is absent too.
    missingId: {
      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout for the
      // cast.
      return new DialogSelectGameBinding((ConstraintLayout) rootView, ivIntro, rvGames, tvConfirm,
          tvTitle);
    }
    // Converts the id left at the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
