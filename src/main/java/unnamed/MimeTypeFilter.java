/*
 * Contract for media filters: an implementer names the MIME types it constrains and returns an
 * IncapableCause for a given item.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.Set;

public interface MimeTypeFilter {

    int K = 1024;

    int MAX = Integer.MAX_VALUE;

    int MIN = 0;

    Set<MimeType> constraintTypes();

    IncapableCause filter(Context context, Item item);

    /**
     * Returns true at the first constraint type that matches the item's content URI; an empty set
     * means no filtering.
     */
    default boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }

        return false;
    }
}
