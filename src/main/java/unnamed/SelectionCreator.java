package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StyleRes;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One run of the media picker, as MediaSelector.from(context).choose(types) starts it: the
 * settings go into a clean SelectionConfig, which InsStyleActivity reads, and forResult opens it.
 */
public final class SelectionCreator {

    /** Takes the selected paths; true when the caller has taken them and the picker stays open. */
    public interface SelectCallback {
        boolean onSelected(List<String> paths);
    }

    public final Context context;
    public final SelectionConfig config;
    public final Set<MimeType> mimeTypes;
    public final boolean mediaTypeExclusive;
    public final boolean showPreview;
    public final List<MimeTypeFilter> filters = new ArrayList<>();
    public boolean countable;
    public boolean originalEnable;

    SelectionCreator(Context context, Set<MimeType> mimeTypes, boolean mediaTypeExclusive, boolean showPreview) {
        this.context = context;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
        this.showPreview = showPreview;
        config = SelectionConfig.getCleanInstance();
        config.showFullStyle = showPreview;
    }

    public SelectionCreator theme(@StyleRes int themeId) {
        config.themeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        originalEnable = enable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        config.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount cannot be less than 1");
        }
        config.spanCount = spanCount;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        config.captureEnabled = enable;
        return this;
    }

    public SelectionCreator crop(boolean enable) {
        config.cropEnabled = enable;
        // The crop is written to the app's cache folder, where the app's own crop view writes.
        config.cropOptions = context.getCacheDir().getPath() + File.separator;
        return this;
    }

    public SelectionCreator addFilter(MimeTypeFilter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        filters.add(filter);
        return this;
    }

    public SelectionCreator setOnSelectedListener(SelectCallback callback) {
        config.resultInterceptor = callback == null ? null : callback::onSelected;
        // With crop on, the picker hands on the crop of the first item rather than the pick; the
        // crop ends on the crop view's thread, the callback runs on the main thread.
        config.cropListener = callback == null ? null : new SelectionConfig.CropListener() {
            @Override
            public void onCropSuccess(String path) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSelected(Collections.singletonList(path)));
            }

            @Override
            public void onCropError(String path, Exception e) {
                // A crop under the size limit keeps the crop view open; any other failure hands
                // on the picked image, as the picker's own result does.
                if (e instanceof CropLimitException) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> callback.onSelected(Collections.singletonList(path)));
            }
        };
        return this;
    }

    /** Opens the picker; its result comes back to the activity under requestCode. */
    public void forResult(int requestCode) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(new Intent(activity, InsStyleActivity.class), requestCode);
        }
    }

    /**
     * A square crop (ratio:ratio, sized in steps of ratio pixels) in a window as wide as the
     * screen.
     */
    public SelectionCreator cropRatio(int ratio) {
        int side = context.getResources().getDisplayMetrics().widthPixels;
        config.cropProportion = new int[]{ratio, ratio};
        config.cropStyle = new int[]{side, side};
        return this;
    }
}
