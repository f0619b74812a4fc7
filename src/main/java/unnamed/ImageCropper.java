package unnamed;

/**
 * The crop of one image and what its screen is told of it.
 */
public class ImageCropper {

    /**
     * The cropped image was written to path, or cropping the image failed (a CropLimitException
     * when the chosen area is too small).
     */
    public interface CropCallback {
        void onCropSuccess(String path);

        void onCropFailed(String path, Exception error);
    }
}
