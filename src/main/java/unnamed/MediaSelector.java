package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;

import java.util.List;
import java.util.Set;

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

    public final Context context;

    private MediaSelector(Context context) {
        this.context = context;
    }

    /** The picker, opened from context (an activity). */
    public static MediaSelector from(Context context) {
        return new MediaSelector(context);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true, true);
    }

    /** showPreview false opens the picker without its preview pane. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive, boolean showPreview) {
        return new SelectionCreator(context, mimeTypes, mediaTypeExclusive, showPreview);
    }

    /** The uris of the items that the picker returned. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION);
    }
}
