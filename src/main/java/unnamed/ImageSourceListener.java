package unnamed;

import android.view.View;

/**
 * The choices of the photo action dialog: take a photo, pick an image, delete the current one.
 */
public interface ImageSourceListener {
    void onTakePhotoClick(View view);

    void onPickImageClick(View view);

    void onDeleteClick(View view);
}
