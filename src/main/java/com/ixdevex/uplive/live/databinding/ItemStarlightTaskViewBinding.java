/*
 * Binds one inflated task row whose root is a RelativeLayout, keeping direct references to a
 * frame, a progress bar, three TextViews and a FocusTextView so callers can fill the row without
 * repeated id lookups. Either inflate overload reads item_starlight_task_view and passes the root
 * it gets to bind. bind resolves every child by id and then builds the instance. bind can also
 * wrap a root that was inflated elsewhere. All fields are final and set once in the constructor,
 * so a binding keeps pointing at the same views for as long as it lives.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemStarlightTaskViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final FocusTextView textState;

  @NonNull
  public final TextView textTask;

  /**
   * The constructor stores whatever it is given and checks nothing, so building an instance
   * directly skips the id checks that bind performs.
   */
  public ItemStarlightTaskViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textDescribe, @NonNull TextView textNumber,
      @NonNull FocusTextView textState, @NonNull TextView textTask) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.textDescribe = textDescribe;
    this.textNumber = textNumber;
    this.textState = textState;
    this.textTask = textTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent's type, while attachment is handled just below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_starlight_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // An early break leaves id set to the lookup that failed. For example, if textNumber is
    // absent, the first three lookups succeed, id holds R.id.textNumber, and the message below
    // names that view.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDescribe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textState;
      FocusTextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textTask;
      TextView textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ItemStarlightTaskViewBinding((RelativeLayout) rootView, frameLayout, progressBar,
          textDescribe, textNumber, textState, textTask);
    }
    // getResourceName turns the int id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
