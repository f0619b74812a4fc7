/*
 * Callback reporting an action on a list item with its position, id, action code and view.
 */
package unnamed;

import android.view.View;

public interface ViewActionListener {

    void onItemAction(int pos, int itemId, int action, View view);
}
