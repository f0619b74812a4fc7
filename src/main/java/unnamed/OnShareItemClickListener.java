/*
 * Single-method callback that receives the LiveShareModel of a share item when that item is
 * clicked.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LiveShareModel;

public interface OnShareItemClickListener {
    void onItemClick(LiveShareModel item);
}
