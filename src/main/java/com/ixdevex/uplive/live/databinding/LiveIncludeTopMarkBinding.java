/*
 * Gives typed access to the views of the live_include_top_mark layout, so callers need not look up
 * IDs again. Both inflate methods end in bind, and bind can also be called on a view tree inflated
 * elsewhere. bind finds each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. A binding returned by bind therefore
 * has every field set, and rootView and rootAlias refer to the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopMarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout llMark;

  /**
   * Same object as rootView: bind fills it by casting the root it was given, not by searching the
   * children.
   */
  @NonNull
  public final LinearLayoutCompat rootAlias;

  @NonNull
  public final PPImageView sdTopUpIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebugInfo;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvTopTime;

  public LiveIncludeTopMarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llMark, @NonNull LinearLayoutCompat rootAlias,
      @NonNull PPImageView sdTopUpIcon, @NonNull TextView tvDate, @NonNull TextView tvDebugInfo,
      @NonNull TextView tvTopNum, @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.llMark = llMark;
    this.rootAlias = rootAlias;
    this.sdTopUpIcon = sdTopUpIcon;
    this.tvDate = tvDate;
    this.tvDebugInfo = tvDebugInfo;
    this.tvTopNum = tvTopNum;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build LayoutParams for the root, so
    // the root's own layout attributes are dropped and the view stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams, and attaches
    // separately below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.live_include_top_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopMarkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently tried, so breaking out of this block leaves it naming
    // the view that was not found; lookups run in the order written, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.llMark;
      ConstraintLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      // Runs only after llMark was found, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-ID error.
      LinearLayoutCompat rootAlias = (LinearLayoutCompat) rootView;

      id = R.id.sdTopUpIcon;
      PPImageView sdTopUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdTopUpIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebugInfo;
      TextView tvDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugInfo == null) {
        break missingId;
      }

      id = R.id.tvTopNum;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tvTopTime;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      return new LiveIncludeTopMarkBinding((LinearLayoutCompat) rootView, llMark, rootAlias,
          sdTopUpIcon, tvDate, tvDebugInfo, tvTopNum, tvTopTime);
    }
    // getResourceName turns the numeric ID into the form package:id/entry, so an absent tvDate is
    // reported with a name ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
