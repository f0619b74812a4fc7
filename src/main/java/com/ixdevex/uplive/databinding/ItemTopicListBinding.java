/*
 * Holds typed references to an inflated item_topic_list tree: its root LinearLayout and eight
 * child views, resolved once so callers avoid repeated lookups. inflate builds the tree and hands
 * it to bind, and bind can also wrap an existing tree. bind resolves every child before
 * constructing, so a returned binding has no null field. Fields are final and set only in the
 * constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ScrollRightLoadMoreView;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerTopic;

  @NonNull
  public final ScrollRightLoadMoreView rightLoadMore;

  @NonNull
  public final TextView txtHotFlag;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVideoCount;

  public ItemTopicListBinding(@NonNull LinearLayout root, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout layoutShowMore,
      @NonNull RecyclerView recyclerTopic, @NonNull ScrollRightLoadMoreView rightLoadMore,
      @NonNull TextView txtHotFlag, @NonNull TextView txtTitle, @NonNull TextView txtVideoCount) {
    this.root = root;
    this.ivImage = ivImage;
    this.layoutEmpty = layoutEmpty;
    this.layoutShowMore = layoutShowMore;
    this.recyclerTopic = recyclerTopic;
    this.rightLoadMore = rightLoadMore;
    this.txtHotFlag = txtHotFlag;
    this.txtTitle = txtTitle;
    this.txtVideoCount = txtVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while adding
    // stays under attachToParent. A true attachToParent needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the view that was not found. The return inside runs only when all eight lookups
    // succeed.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerTopic;
      RecyclerView recyclerTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopic == null) {
        break missingId;
      }

      id = R.id.rightLoadMore;
      ScrollRightLoadMoreView rightLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rightLoadMore == null) {
        break missingId;
      }

      id = R.id.txtHotFlag;
      TextView txtHotFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtHotFlag == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoCount;
      TextView txtVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ItemTopicListBinding((LinearLayout) rootView, ivImage, layoutEmpty, layoutShowMore,
          recyclerTopic, rightLoadMore, txtHotFlag, txtTitle, txtVideoCount);
    }
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // ivImage through rightLoadMore are found but txtHotFlag is not, id is R.id.txtHotFlag and the
    // message ends with that id's full resource name, in package:id/txtHotFlag form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
