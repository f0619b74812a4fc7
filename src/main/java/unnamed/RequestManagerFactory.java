/*
 * Builds a fresh AppImageRequests from the given glide object, lifecycle, provider and context on
 * each call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RequestManagerFactory implements com.bumptech.glide.manager.b.b_2 {
  @NonNull
  @Override
  public ImageRequestManager a(
      @NonNull com.bumptech.glide.a glide,
      @NonNull ImageLifecycle lifecycle,
      @NonNull HandlerProvider treeNode,
      @NonNull Context context) {
    return new AppImageRequests(glide, lifecycle, treeNode, context);
  }
}
