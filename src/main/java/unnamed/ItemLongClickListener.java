/*
 * Callback that takes a context and the chat model of a long-pressed item.
 */
package unnamed;

import android.content.Context;

import com.belderia.ppim.logic.message.model.BaseChatModel;

public interface ItemLongClickListener {
    void onItemLongClick(Context context, BaseChatModel baseChatModel);
}
