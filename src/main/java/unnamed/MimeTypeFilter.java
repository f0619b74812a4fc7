package unnamed;

import android.content.Context;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.Set;

public abstract class MimeTypeFilter {

    public static final int K = 1024;

    public static final int MAX = Integer.MAX_VALUE;

    public static final int MIN = 0;

    abstract public Set<MimeType> constraintTypes();

    abstract public FilterResult filter(Context context, Item item);

    /**
     * True as soon as any constraint type matches the item's content URI; an empty constraint set
     * never needs filtering.
     */
    public boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }

        return false;
    }
}
