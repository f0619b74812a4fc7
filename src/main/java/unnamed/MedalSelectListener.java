/*
 * Declares a single callback that receives the ActivityMedalInfo of a selected medal item.
 */
package unnamed;

import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass;

public interface MedalSelectListener {
    void onSelectedMedalItem(ActivityMedalInfoOuterClass.ActivityMedalInfo info);
}
