/*
 * Chooses an ImageView target wrapper by resource class: exactly Bitmap gets a bw, any Drawable
 * subtype gets a k21, and any other class is rejected with IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class TargetFactory {
    @NonNull
    public <Z> sf8<ImageView, Z> createTarget(@NonNull ImageView view, @NonNull Class<Z> clazz) {
        // Bitmap matches only by equality, while the Drawable branch also accepts subclasses such
        // as BitmapDrawable.
        if (Bitmap.class.equals(clazz)) {
            //noinspection unchecked
            return (sf8<ImageView, Z>) new bw(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            //noinspection unchecked
            return (sf8<ImageView, Z>) new k21(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
