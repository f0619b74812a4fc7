/*
 * Binds item_sliver_more, a ConstraintLayout root with a title, a more control, an icon and an
 * included sub-layout. For the sub-layout, bind finds the included view by id and passes it to
 * LayoutEntGameListNoteBinding.bind. It stores the resulting nested binding, not the raw view, so
 * callers reach the note's children through gameListNote.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemSliverMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEntGameListNoteBinding gameListNote;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayoutCompat tvMore;

  @NonNull
  public final TextView tvTitle;

  public ItemSliverMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEntGameListNoteBinding gameListNote, @NonNull ImageView ivMore,
      @NonNull LinearLayoutCompat tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gameListNote = gameListNote;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliverMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliverMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_sliver_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliverMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gameListNote;
      // Looked up as a plain View because only the nested bind needs its contents.
      View gameListNote = ViewBindings.findChildViewById(rootView, id);
      if (gameListNote == null) {
        break missingId;
      }
      // The nested bind runs before ivMore, tvMore and tvTitle are looked up, so anything it
      // throws surfaces ahead of a missing view further down.
      LayoutEntGameListNoteBinding binding_gameListNote = LayoutEntGameListNoteBinding.bind(gameListNote);

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // The field type is LinearLayoutCompat, so the element under tvMore must be that class or
      // this assignment throws ClassCastException.
      LinearLayoutCompat tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSliverMoreBinding((ConstraintLayout) rootView, binding_gameListNote, ivMore,
          tvMore, tvTitle);
    }
    // For example, if gameListNote and ivMore are found but tvMore is not, the message names
    // tvMore and tvTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
