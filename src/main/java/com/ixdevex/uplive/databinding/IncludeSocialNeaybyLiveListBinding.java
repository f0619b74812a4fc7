/*
 * Keeps typed, non-null references to six child views of the include_social_neayby_live_list
 * layout and to its LinearLayout root. Both inflate overloads create the view tree and then hand
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. Either way, bind
 * searches the tree for each required id in turn and builds the binding only when all six are
 * found. A binding is immutable once built, so its fields stay tied to the tree that was bound.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeSocialNeaybyLiveListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerLanguageLiveList;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtTitle;

  public IncludeSocialNeaybyLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView layoutEmpty,
      @NonNull LinearLayout layoutShowMore, @NonNull RecyclerView recyclerLanguageLiveList,
      @NonNull TextView txtMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutEmpty = layoutEmpty;
    this.layoutShowMore = layoutShowMore;
    this.recyclerLanguageLiveList = recyclerLanguageLiveList;
    this.txtMore = txtMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSocialNeaybyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is attached
    // to nothing; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialNeaybyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so inflate returns the layout's own root for bind, and addView attaches it
    // afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_social_neayby_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialNeaybyLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so after a break id names the missing view. Only
    // the first gap in this order is reported: with both txtMore and txtTitle absent, the message
    // names txtMore.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      TextView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerLanguageLiveList;
      RecyclerView recyclerLanguageLiveList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguageLiveList == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException, even though
      // every child was found.
      return new IncludeSocialNeaybyLiveListBinding((LinearLayout) rootView, btnConfirm,
          layoutEmpty, layoutShowMore, recyclerLanguageLiveList, txtMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
