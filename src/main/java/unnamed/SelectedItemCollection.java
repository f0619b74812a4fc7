/*
 * Holds the media picker's picks in a LinkedHashSet, which keeps pick order and ignores an item
 * already held (by the item's equality). A bitmask tracks which kinds are held: images, videos or
 * both. The set exists only after onCreate, so onCreate must run before any other method.
 * onSaveInstanceState and onCreate carry the picks and the kind across a restart through a Bundle.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The items picked so far in the media picker, in the order they were picked.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    /**
     * Equals 1 | 2 = 3, the value collectionType has when both images and videos are held.
     */
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context context;
    private Set<Item> items;
    private int collectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            items = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            items = saved == null ? new LinkedHashSet<>() : new LinkedHashSet<>(saved);
            // The saved kind is restored as it was, not worked out again from the restored items.
            collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        outState.putInt(STATE_COLLECTION_TYPE, collectionType);
    }

    public boolean add(Item item) {
        boolean added = items.add(item);
        if (added) {
            // The kinds build up with OR. Adding an image and then a video gives 1 | 2 = 3.
            collectionType |= item.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = items.remove(item);
        if (removed) {
            // The kind is rebuilt from what is left. Removing the only video from an image and a
            // video gives 1, and removing the last item gives 0.
            collectionType = COLLECTION_UNDEFINED;
            for (Item left : items) {
                collectionType |= left.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
            }
        }
        return removed;
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // A non-empty list takes the caller's kind without checking it. A null or empty list
        // always resets to undefined.
        this.collectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public int count() {
        return items.size();
    }

    /** Reached once as many items are held as the config allows. */
    public boolean maxSelectableReached() {
        // For example, with maxSelectable 9: 9 items count as reached but not invalid, and 10
        // count as both.
        return items.size() >= SelectionConfig.getInstance().maxSelectable;
    }

    /** More items are held than the config allows, as a restored or preselected list can hold. */
    public boolean hasInvalidSelection() {
        return items.size() > SelectionConfig.getInstance().maxSelectable;
    }

    public ArrayList<Item> asList() {
        // A new list in pick order, so changing it leaves the selection as it is.
        return new ArrayList<>(items);
    }

    public List<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : items) {
            // Each path comes from UriUtils.getPath on the item's content URI, in pick order.
            paths.add(UriUtils.getPath(context, item.getContentUri()));
        }
        return paths;
    }
}
