/*
 * Forwards a long press on a chat item view to an ItemLongClickListener, together with the context
 * and message model given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belderia.ppim.logic.message.model.BaseChatModel;

public class ChatItemLongClickListener implements View.OnLongClickListener {

    public Context context;
    public BaseChatModel chatModel;

    public ItemLongClickListener listener;

    public ChatItemLongClickListener(Context context, BaseChatModel chatModel, ItemLongClickListener listener) {
        this.context = context;
        this.chatModel = chatModel;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(context, chatModel);
        }
        // Returns true even when no listener is set, so the long press is always consumed.
        return true;
    }
}
