package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

/**
 * The room-list label filters that the hot list applies to its models one at a time.
 */
public final class LiveFilterUtils {

    private LiveFilterUtils() {
    }

    /**
     * Label filter 11: a room whose labels hold label 13 (",13,", commas on both sides) goes
     * into list, as the feed's addLabel13Info does for the room details.
     */
    public static boolean applyFilter(List<LiveListModel> list, LiveListModel model) {
        if (list == null || model == null) {
            return false;
        }
        if (!TextUtils.isEmpty(model.getLabels()) && model.getLabels().contains(",13,")) {
            list.add(model);
            return true;
        }
        return false;
    }
}
