/*
 * Binds the message_list_entry_common layout. bind finds five required children by id and returns
 * a holder of them plus the root, or throws a NullPointerException naming the first id not found.
 * The inflate overloads create the view tree and hand it to bind, so every holder they return has
 * all fields set. The rootView and root fields refer to the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class MessageListEntryCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind casts the bound view once and passes it in both positions.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vBadgePlaceHolder;

  public MessageListEntryCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull TextView title, @NonNull View vBadgePlaceHolder) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.image = image;
    this.root = root;
    this.title = title;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListEntryCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true it
   * must be non-null, since the root is then added to it with addView.
   */
  @NonNull
  public static MessageListEntryCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_entry_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListEntryCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order content, date, image, title, vBadgePlaceHolder, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is taken from rootView rather than searched for by id, since findChildViewById
      // looks only among its descendants. This cast runs after the first three lookups, so a root
      // that is not a ConstraintLayout but has those views fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vBadgePlaceHolder;
      View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      return new MessageListEntryCommonBinding((ConstraintLayout) rootView, content, date, image,
          root, title, vBadgePlaceHolder);
    }
    // Reached only by a break, so id is the one that failed; for instance, a layout lacking title
    // gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
