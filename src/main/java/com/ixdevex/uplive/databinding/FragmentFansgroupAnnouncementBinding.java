/*
 * Binds fragment_fansgroup_announcement, a LinearLayout root with an EditText, three TextViews and
 * a toolbar view. inflate loads the layout and passes its root to bind, which looks up the five
 * children in order, builds the binding when all exist and otherwise throws naming the first id
 * not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentFansgroupAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText announcementEditText;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView countText;

  /**
   * Typed as plain View, so any class under toolBar is accepted; callers cast it to reach anything
   * beyond View.
   */
  @NonNull
  public final View toolBar;

  public FragmentFansgroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText announcementEditText, @NonNull TextView announcementText,
      @NonNull TextView updateTimeText, @NonNull TextView countText, @NonNull View toolBar) {
    this.rootView = rootView;
    this.announcementEditText = announcementEditText;
    this.announcementText = announcementText;
    this.updateTimeText = updateTimeText;
    this.countText = countText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_fansgroup_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupAnnouncementBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    missingId: {
      // Order is editText, textAnnouncement, textAnnouncementUpdateTime, textCount, toolBar; the
      // first null ends the search.
      id = R.id.editText;
      EditText announcementEditText = ViewBindings.findChildViewById(rootView, id);
      if (announcementEditText == null) {
        break missingId;
      }

      id = R.id.textAnnouncement;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.textAnnouncementUpdateTime;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Since the target type is View, this lookup can fail only on absence, never on the view's
      // class.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all children are found.
      return new FragmentFansgroupAnnouncementBinding((LinearLayout) rootView, announcementEditText,
          announcementText, updateTimeText, countText, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the entry name, for example id/textCount when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
