/*
 * List of topics to choose from. Each row shows a topic's cover, name and participant count, and
 * tapping a row passes the chosen topic to ReferenceUtil and then calls finish() on the manager's
 * context. getViewHolder inflates the row layout, and TopicHolder binds one topic and stores it as
 * the row layout's tag so the click handler can read it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class TopicSelectAdapter extends RecyclerAdapter<DynamicTopicOuterClass.DynamicTopic> {
    /**
     * Created once from the manager's context and reused for every row.
     */
    public LayoutInflater inflater;

    public TopicSelectAdapter(List<DynamicTopicOuterClass.DynamicTopic> dataList, BaseView manager) {
        super(dataList, manager);
        inflater = LayoutInflater.from(manager.getContext());
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_topic_list, parent, false);
        return new TopicHolder(manager, view);
    }

    public class TopicHolder extends RecyclerHolder<DynamicTopicOuterClass.DynamicTopic> implements View.OnClickListener {

        public TextView name;
        public PPImageView cover;
        public View layout;
        public TextView participants;

        public TopicHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void setDatas(@NonNull DynamicTopicOuterClass.DynamicTopic dynamicTopic, int pos) {
            super.setDatas(dynamicTopic);
            // The cover's tag holds the topic id as a string, so a recycled row already showing
            // the same topic skips reloading its image. A new id loads the URL and updates the
            // tag.
            if (null == cover.getTag() || !cover.getTag().equals(String.valueOf(dynamicTopic.getTopicId()))) {
                cover.setImageURI(dynamicTopic.getCoverUrl());
                cover.setTag(String.valueOf(dynamicTopic.getTopicId()));
            }
            name.setText(dynamicTopic.getTopicName());
            // The participant count is converted to text and inserted into the topic_participants
            // format string.
            participants.setText(StringFormatter.format(manager.getString(R.string.topic_participants), dynamicTopic.getPartakeNum() + ""));
            // Stores the topic for onClick, which reads it back from this tag.
            layout.setTag(dynamicTopic);
        }

        @Override
        public void initView(View itemView) {
            cover = (PPImageView) itemView.findViewById(R.id.ivTopicImage);
            name = (TextView) itemView.findViewById(R.id.txtTopicName);
            participants = (TextView) itemView.findViewById(R.id.txtTopicPartake);
            layout = itemView.findViewById(R.id.layoutSelectTopic);
            // Only the row layout listens for clicks, so onClick is reached with that view's id.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutSelectTopic:
                    // The tag check covers rows that were never bound. finish() is called in
                    // either case, even when no topic was passed on.
                    if (null != layout.getTag() && layout.getTag() instanceof DynamicTopicOuterClass.DynamicTopic) {
                        ReferenceUtil.release(new DynamicTopicItem((DynamicTopicOuterClass.DynamicTopic)layout.getTag(), true));
                    }
                    manager.getContext().finish();
                    break;
            }
        }


    }
}
