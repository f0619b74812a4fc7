/*
 * Wraps the fansgroup_task_footer layout so callers reach its avatar RecyclerView, chat
 * ConstraintLayout and group-name TextView through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds every child by id and builds the instance, so bind
 * only returns a binding when all three children were found. getRoot hands back the layout's outer
 * ConstraintLayout so it can be added to a container or list.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansgroupTaskFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final ConstraintLayout chatViewGroup;

  @NonNull
  public final TextView groupName;

  public FansgroupTaskFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull ConstraintLayout chatViewGroup,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.chatViewGroup = chatViewGroup;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupTaskFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not turned into layout
    // params, and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupTaskFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fansgroup_task_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupTaskFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.chatViewGroup;
      ConstraintLayout chatViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatViewGroup == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what backs the @NonNull
      // fields; the cast requires the layout's top element to be a ConstraintLayout, else a
      // ClassCastException is thrown here.
      return new FansgroupTaskFooterBinding((ConstraintLayout) rootView, avatarRecycler,
          chatViewGroup, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
