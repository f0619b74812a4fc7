/*
 * Shows dynamic messages in a RecyclerView with tag rows mixed in. When tagPosition is 0, a single
 * read tag sits at row 0 and the messages follow it. Otherwise an unread tag sits at row 0, then
 * the first tagPosition messages, then a read tag at row tagPosition+1, then the rest.
 * getItemViewType, getItemCount and onBindViewHolder all derive rows from this layout, and
 * removeMessage shifts indexes the same way so its notify calls match the rows. setMessages
 * replaces the list and tagPosition together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.message.AbstractFeedMessageViewHolder;
import com.ixdevex.uplive.feed.message.FeedMessageTagViewHolder;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.ArrayList;
import java.util.List;

public class FeedMessageAdapter extends RecyclerView.Adapter<AbstractFeedMessageViewHolder> {
    /**
     * Replaced whole by setMessages and edited in place by removeMessage.
     */
    public List<DynamicMessageOuterClass.DynamicMessage> messages;

    /**
     * Number of messages at the head of the list that sit under the unread tag; 0 means there is
     * no unread section.
     */
    public int tagPosition;

    public final int VIEW_TYPE_ITEM = 0;
    //已读标识
    public final int VIEW_TYPE_READED_TAG = 1;
    //未读标识
    public final int VIEW_TYPE_UNREAD_TAG = 2;

    public FeedMessageAdapter() {
        this.messages = new ArrayList<>();
    }

    /**
     * 移除信息
     *
     * @param dynamicId 动态id
     */
    public void removeMessage(long dynamicId) {
        // Removing inside the for-each is only workable because the loop breaks right after, so
        // only the first message with that id goes.
        for (DynamicMessageOuterClass.DynamicMessage message : messages) {
            if (message.getDynamicId() == dynamicId) {
                int removePosition = messages.indexOf(message);
                messages.remove(removePosition);
                if (messages.isEmpty()) {
                    // With the last message gone getItemCount shows no rows, tags included.
                    this.notifyDataSetChanged();
                } else if (tagPosition == 0) {
                    // With only the read tag ahead of them, message i sits at row i+1.
                    removePosition += 1;
                    this.notifyItemRemoved(removePosition);
                } else {
                    // Example: with tagPosition 3, removing index 1 removes row 2 and leaves
                    // tagPosition at 2.
                    if (removePosition < tagPosition) {
                        removePosition += 1;
                        tagPosition -= 1;
                        if (tagPosition == 0) {
                            // The last unread message takes the unread tag at row 0 with it.
                            this.notifyItemRangeRemoved(0, 2);
                        } else {
                            this.notifyItemRemoved(removePosition);
                        }
                    } else {
                        // Messages past the unread section sit after both tags: index 5 with
                        // tagPosition 3 is row 7.
                        removePosition += 2;
                        this.notifyItemRemoved(removePosition);
                    }
                }

                break;
            }
        }
    }

    @Override
    public AbstractFeedMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedmessage_item, parent, false);
                return new DynamicMessageViewHolder(view);

            case VIEW_TYPE_UNREAD_TAG:
                TextView unReaddView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_message_tag, parent, false);
                unReaddView.setText(R.string.unread_message);
                return new FeedMessageTagViewHolder(unReaddView);
            case VIEW_TYPE_READED_TAG:
                TextView readedView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_message_tag, parent, false);
                readedView.setText(R.string.readed_message);
                return new FeedMessageTagViewHolder(readedView);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(AbstractFeedMessageViewHolder holder, int position) {
        // Maps the adapter row back to a list index. With tagPosition 2, rows 1 and 2 map to
        // indexes 0 and 1, and row 4 maps to 2.
        if (tagPosition != 0) {
            if (position < tagPosition + 2) {
                position -= 1;
            } else {
                position -= 2;
            }
        } else {
            position -= 1;
        }
        // Row 0 is always a tag and maps to -1, so it binds nothing.
        if (position < 0) {
            return;
        }

        if (position >= messages.size()) {
            return;
        }
        holder.bindMessage(messages.get(position));
    }

    public void setMessages(List<DynamicMessageOuterClass.DynamicMessage> messages, int tagPosition) {
        this.messages = messages;
        this.tagPosition = tagPosition;
        // Full refresh, since both the list and the tag layout may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (tagPosition == 0) {
            if (position == 0) {
                return VIEW_TYPE_READED_TAG;
            }
        } else {
            if (position == 0) {
                return VIEW_TYPE_UNREAD_TAG;
            }

            if (position == tagPosition + 1) {
                return VIEW_TYPE_READED_TAG;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (messages.size() == 0) {
            return 0;
        }
        // Adds one tag row without an unread section and two with one: 5 messages with tagPosition
        // 2 give 7 rows.
        return messages.size() + (tagPosition == 0 ? 1 : 2);
    }

}
