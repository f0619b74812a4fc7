/*
 * Contract for an object with a width, a height, and bounds for each indexed frame.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public interface FrameGeometry {
  int getWidth();

  int getHeight();

  @NonNull
  Rect getFrameBounds(int index);
}
