package unnamed;

/**
 * Callbacks of the media picker's crop view.
 */
public final class CropCallbacks {

    public interface CropListener {
        void onCropSuccess(String path);

        void onCropFailed(String path, Exception e);
    }
}
