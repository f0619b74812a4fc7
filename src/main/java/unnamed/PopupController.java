package unnamed;

import android.view.View;

/**
 * A list popup of the live room (the conference arrangement list) that its holder shows above the
 * bottom bar, refreshes and dismisses.
 */
public interface PopupController {

    /** Shows the empty view when the list has no entries, else hides it. */
    void updateEmptyView();

    void dismiss();

    void show(View bottomBar);
}
