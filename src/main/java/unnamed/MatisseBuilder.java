/*
 * Fluent configuration for a media selection screen: each setter writes into the SelectionSpec
 * obtained in the constructor and returns this, and a launch method then starts the selection
 * activity. launchMatisse routes its result through a headless ManagerFragment found or added
 * under MANAGER_TAG. launchInsStyle starts its activity from the host fragment, or from the
 * activity when there is no fragment, with the caller's request code.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.ManagerFragment;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;
import com.ixdevex.ppmediaselector.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MatisseBuilder {

    /**
     * Supplies the activity and fragment that the launch methods start from.
     */
    public final ActivityHost provider;
    /**
     * Spec that every setter writes into; fetched once in the constructor.
     */
    public final SelectionSpec spec;

    /**
     * Sets the MIME types and exclusivity, resets orientation to unspecified and turns preview on;
     * spec fields not set here keep whatever value they already hold.
     */
    public MatisseBuilder(ActivityHost provider, @NonNull Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.provider = provider;
        spec = SelectionSpec.getInstance();
        spec.mimeTypes = mimeTypes;
        spec.exclusiveMediaType = mediaTypeExclusive;
        spec.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        spec.enablePreview = true;
    }

    /**
     * Same as the three-argument constructor, except that enablePreview takes the countable
     * argument instead of true.
     */
    public MatisseBuilder(ActivityHost provider, @NonNull Set<MimeType> mimeTypes, boolean mediaTypeExclusive, boolean countable) {
        this.provider = provider;
        spec = SelectionSpec.getInstance();
        spec.mimeTypes = mimeTypes;
        spec.exclusiveMediaType = mediaTypeExclusive;
        spec.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        spec.enablePreview = countable;
    }

    /**
     * Tag under which the result-handling ManagerFragment is looked up and added.
     */
    public static final String MANAGER_TAG = "MatisseManagerFragment";

    public MatisseBuilder showCamera(boolean showCamera) {
        spec.showCamera = showCamera;
        return this;
    }


    public MatisseBuilder imageEngine(FlaggedText imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }

    public MatisseBuilder gifEnabled(boolean tag) {
        spec.gifEnabled = tag;
        return this;
    }

    public MatisseBuilder tintColors(int[] tintColors) {
        spec.tintColors = tintColors;
        return this;
    }

    public MatisseBuilder paddingArray(int[] paddingArray) {
        spec.paddingArray = paddingArray;
        return this;
    }

    public MatisseBuilder widthArray(int[] widthArray) {
        spec.widthArray = widthArray;
        return this;
    }

    public MatisseBuilder heightArray(int[] heightArray) {
        spec.heightArray = heightArray;
        return this;
    }

    public MatisseBuilder orientationLocked(boolean tag) {
        spec.orientationLocked = tag;
        return this;
    }

    public MatisseBuilder maxSize(int maxSize) {
        spec.maxSize = maxSize;
        return this;
    }

    public MatisseBuilder maxVideoDuration(int maxVideoDuration) {
        spec.maxVideoDuration = maxVideoDuration;
        return this;
    }

    public MatisseBuilder scaleFactor(float scaleFactor) {
        spec.scaleFactor = scaleFactor;
        return this;
    }


    public MatisseBuilder setOnSelected(SelectionSpec.SelectCallback onSelectedListener) {
        spec.selectCallback = onSelectedListener;
        return this;
    }

    public MatisseBuilder setOnCheck(SelectionSpec.OnCheckCallback onCheck) {
        spec.checkCallback = onCheck;
        return this;
    }

    /**
     * Set orientation restriction for {@link Activity} in media selection.
     *
     * @param requestedOrientation One of the {@link ActivityInfo} screen orientation constants.
     * @return {@link MatisseBuilder} for fluent API.
     */
    public MatisseBuilder requestedOrientation(int requestedOrientation) {
        spec.requestedOrientation = requestedOrientation;
        return this;
    }

    public MatisseBuilder selectionListener(SelectionSpec.SelectionListener selectionListener) {
        spec.selectionListener = selectionListener;
        return this;
    }

    /**
     * Sets the FileProvider authority.
     *
     * @param authority the authority of the FileProvider
     * @return the MatisseBuilder
     */
    public MatisseBuilder authority(String authority) {
        spec.authority = authority;
        return this;
    }


    public MatisseBuilder showPreview(boolean tag) {
        spec.showPreview = tag;
        return this;
    }

    /**
     * Values below 1 throw and leave the previous maximum in place; e.g. 0 is rejected, 1 is
     * accepted.
     */
    public MatisseBuilder maxSelectable(int maxSelectable) {
        if (maxSelectable < 1)
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        spec.maxSelectable = maxSelectable;
        return this;
    }


    /**
     * The filter list is created on first use even when the null check then throws; filters
     * accumulate across calls.
     */
    public MatisseBuilder addFilter(@NonNull MimeTypeFilter filter) {
        if (spec.filters == null) {
            spec.filters = new ArrayList<>();
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        spec.filters.add(filter);
        return this;
    }


    public MatisseBuilder countable(boolean tag) {
        spec.countable = tag;
        return this;
    }

    /**
     * Thumbnail scale, within (0.0, 1.0].
     */
    public MatisseBuilder thumbnailScale(float scale) {
        // e.g. 0 and 1.5 throw, while 1.0 is accepted.
        if (scale <= 0 || scale > 1) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        spec.thumbnailScale = scale;
        return this;
    }

    public MatisseBuilder themeResource(@StyleRes int themeId) {
        spec.themeResource = themeId;
        return this;
    }

    /**
     * Empties the spec's list and copies the given items into it; null just empties it. Any
     * exception is logged, and the builder is returned either way.
     */
    public MatisseBuilder setSelectedItems(List<Item> selectedItems) {
        try {
            if (spec.selectedItems == null) {
                spec.selectedItems = new ArrayList<>();
            } else {
                spec.selectedItems.clear();
            }

            if (selectedItems != null) {
                spec.selectedItems.addAll(selectedItems);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        return this;
    }

    /**
     * Set GridView's number of columns displayed in the form of the list.
     *
     * @param spanCount Number of columns.
     * @return {@link MatisseBuilder} for fluent API.
     */
    public MatisseBuilder spanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount cannot be less than 1");
        }
        spec.spanCount = spanCount;
        return this;
    }

    /**
     * Reuses the ManagerFragment already attached under MANAGER_TAG; otherwise it adds one and
     * runs executePendingTransactions so the fragment is attached before the caller starts an
     * activity from it. commitAllowingStateLoss lets the add go through even after state has been
     * saved.
     */
    public final ManagerFragment findOrCreateManagerFragment(Activity activity) {
        ManagerFragment managerFragment = (ManagerFragment) activity.getFragmentManager()
                .findFragmentByTag(MANAGER_TAG);
        if (managerFragment == null) {
            managerFragment = new ManagerFragment();
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(managerFragment, MANAGER_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return managerFragment;
    }

    /**
     * Returns with no action when the host has no activity; otherwise registers the callback on
     * the manager fragment and starts MatisseActivity from it with request code 99, so the result
     * is delivered to that fragment.
     */
    public void launchMatisse(ResultCallback callback) {
        Activity activity = provider.getHostActivity();
        if (activity == null) {
            return;
        }
        ManagerFragment fragment = findOrCreateManagerFragment(activity);
        fragment.setCallback(callback);
        final Intent intent = new Intent(activity, MatisseActivity.class);
        fragment.startActivityForResult(intent, 99);

    }

    /**
     * Uses provider.getActivity() rather than getHostActivity(); the result goes to the provider's
     * fragment when there is one, otherwise to the activity, under the given request code.
     */
    public void launchInsStyle(int requestCode) {
        Activity activity = provider.getActivity();
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent(activity, InsStyleActivity.class);
        Fragment fragment = provider.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
