/*
 * Binds the include_chat_topic_bottom layout, which is inflated straight into a required parent
 * that then serves as the binding root. bind looks up two TextViews by ID and throws, naming the
 * first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class IncludeChatTopicBottomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Unlike the chat-link bottom bindings, iconMore here is a TextView, so code written against the
   * ImageView field of those bindings will not compile against this one.
   */
  @NonNull
  public final TextView iconMore;

  @NonNull
  public final TextView txtMore;

  public IncludeChatTopicBottomBinding(@NonNull View rootView, @NonNull TextView iconMore,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatTopicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it before inflation, because the views are
    // attached into the parent and bound from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_chat_topic_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeChatTopicBottomBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress, so the exception after the labeled block names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iconMore;
      TextView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root is kept as a plain View, with no cast,
      // because getRoot is typed as View here.
      return new IncludeChatTopicBottomBinding(rootView, iconMore, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
