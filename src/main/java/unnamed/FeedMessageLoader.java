package unnamed;

import com.ixdevex.uplive.proto.DynamicMessageDelete;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the feed notifications of the message page a page at a time: onAllData(cursor) asks for
 * the messages after the cursor (0 starts over) and answers the page 101 with every message loaded
 * so far, 104 when a further page is empty, 10000 on a network error; delete removes one message
 * (by its dynamic id) here and on the server.
 */
public class FeedMessageLoader {

    public final BaseView manager;
    public final DynamicMessageService repository;
    public final List<DynamicMessageOuterClass.DynamicMessage> messages = new ArrayList<>();

    public FeedMessageLoader(BaseView manager) {
        this.manager = manager;
        this.repository = new DynamicMessageRepository(manager.getContext());
    }

    /** Loads the messages again from the start. */
    public void reload() {
        onAllData(0);
    }

    public void onAllData(Integer cursor) {
        final long from = cursor == null ? 0 : cursor;
        repository.requestDynamicMessages(DynamicMessageList.Request.newBuilder().setCursor(from).build(), list -> {
            if (from == 0) {
                messages.clear();
            }
            if (list == null || list.isEmpty()) {
                if (from > 0) {
                    manager.sendEmptyMessage(104);
                    return;
                }
            } else {
                messages.addAll(list);
            }
            manager.sendMessage(manager.obtainMessage(101, new ArrayList<>(messages)));
        }, error -> manager.sendEmptyMessage(10000));
    }

    public void delete(long dynamicId) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getDynamicId() == dynamicId) {
                messages.remove(i);
            }
        }
        repository.deleteDynamicMessage(DynamicMessageDelete.Request.newBuilder().setDynamicId(dynamicId).build());
    }
}
