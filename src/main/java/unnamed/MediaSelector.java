package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixdevex.ppmediaselector.ui.InsStyleActivity;

import java.util.List;

/**
 * Entry of the media picker: the listener of its screen and the reading of its result.
 */
public final class MediaSelector {

    /** Told when the picker opens, applies a selection and is cancelled. */
    public static Callback callback;

    public interface Callback {
        void onOpen();

        void onApply();

        void onCancel();
    }

    /** The uris of the items that the picker returned. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION);
    }
}
