package unnamed;

import android.content.pm.ActivityInfo;

import com.ixdevex.ppmediaselector.R;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.List;

/**
 * The settings of one run of the media picker (InsStyleActivity), shared through one instance.
 */
public final class SelectionConfig {

    private static SelectionConfig instance = new SelectionConfig();

    public int themeId = R.style.MediaSelector_Theme;
    public boolean showFullStyle = true;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public int maxSelectable = 1;
    public int spanCount = 4;
    public List<Item> preselectedItems;

    public boolean captureEnabled;
    /** flag: the photo goes to the public pictures folder; text: the FileProvider authority. */
    public FlaggedText captureStrategy;

    public boolean cropEnabled;
    /** Aspect ratio {w, h} of the crop. */
    public int[] cropProportion;
    /** {minimum width} of the crop, in image pixels. */
    public int[] cropLimit;
    /** Size of the crop's output in KB. */
    public int maxLengthLimit = 100;
    public float maxScaleLimit = 2;
    /** String ids of the crop screen's buttons {cancel, complete}. */
    public int[] cropOutput;
    /** Size {width, height} of the crop window in pixels. */
    public int[] cropStyle;
    /** Folder path, ending with a separator, that the cropped JPEG is written to. */
    public String cropOptions;
    public CropListener cropListener;

    public SelectFilter selectFilter;
    public ResultInterceptor resultInterceptor;

    public static SelectionConfig getInstance() {
        return instance;
    }

    public static SelectionConfig getCleanInstance() {
        instance = new SelectionConfig();
        return instance;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean singleSelectionModeEnabled() {
        return maxSelectable == 1;
    }

    /** The crop's outcome; the crop view reports a failure as onCropFailed. */
    public interface CropListener extends CropCallbacks.CropListener {
        void onCropSuccess(String path);

        void onCropError(String path, Exception e);

        @Override
        default void onCropFailed(String path, Exception e) {
            onCropError(path, e);
        }
    }

    /** false ends the picker with the plain selection, skipping crop and interceptor. */
    public interface SelectFilter {
        boolean filter(List<Item> items);
    }

    /** true when the caller takes the selected paths itself and the picker stays open. */
    public interface ResultInterceptor {
        boolean intercept(List<String> paths);
    }
}
