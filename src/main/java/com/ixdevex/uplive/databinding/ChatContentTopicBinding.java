/*
 * Wraps chat_content_topic, a LinearLayout root with two TextViews under the ids title and topic.
 * The inflate overloads pass the new view to bind, which looks up title before topic and throws
 * NullPointerException naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatContentTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  public ChatContentTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root its layout params. Attaching is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_content_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentTopicBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // If both ids are missing, only title is reported, because the first failed check breaks out
    // before topic is looked up.
    missingId: {
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView topic = ViewBindings.findChildViewById(rootView, R.id.topic);
      if (topic == null) {
        id = R.id.topic;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChatContentTopicBinding((LinearLayout) rootView, title, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
