package com.ixdevex.uplive.feed.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.model.FeedFilterConfig;

import java.util.List;

import unnamed.BaseView;
import unnamed.FeedItemWrapper;
import unnamed.FeedTypes;

/**
 * The rows of a feed list or of one feed's detail page, by FeedItemWrapper.type: 0 a picture feed,
 * 1 a video feed, 4 the featured feed (picture or video by its kind), 2 a comment, 3 the latest
 * likes, 5 the spacer below the comments, 6 the load-more footer, 7 the header before the
 * recommended feeds, 9 the local publishing header, 8, 10 and 11 plain placeholders. The list type
 * (0 list, 1 detail page) and the filter config go to every feed row.
 */
public class FeedAdapter extends RecyclerAdapter<FeedItemWrapper> {
    public final FeedFilterConfig filterConfig;
    public final int listType;
    /** Feed texts shown in full rather than folded. */
    public boolean expanded;

    public FeedAdapter(FeedFilterConfig filterConfig, List<FeedItemWrapper> datas, BaseView manager, int listType) {
        super(datas, manager);
        this.filterConfig = filterConfig;
        this.listType = listType;
    }

    public FeedAdapter(List<FeedItemWrapper> datas, BaseView manager, int listType) {
        this(null, datas, manager, listType);
    }

    /** The backing list changed: every row is bound again. */
    public void refreshData() {
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (!expanded && datas != null) {
            for (FeedItemWrapper item : datas) {
                item.setExpanded(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            return type;
        }
        FeedItemWrapper item = datas.get(getPosition(position));
        if (item.type == FeedItemWrapper.TYPE_ITEM_4) {
            // The featured feed is shown as a picture or a video feed, by its own kind.
            return item.feedInfo != null && FeedTypes.isResourceType(item.feedInfo.getDynamicType())
                    ? FeedItemWrapper.TYPE_ITEM_1 : FeedItemWrapper.TYPE_ITEM_0;
        }
        return item.type;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case FeedItemWrapper.TYPE_ITEM_0:
                return feedHolder(new FeedPicHolder(manager, inflater.inflate(R.layout.feedlist_item, parent, false), listType));
            case FeedItemWrapper.TYPE_ITEM_1:
                return feedHolder(new FeedVideoHolder(manager, inflater.inflate(R.layout.feedlist_item, parent, false), listType));
            case FeedItemWrapper.TYPE_ITEM_2:
                return new CommentHolder(manager, inflater.inflate(R.layout.feed_item_comment, parent, false));
            case FeedItemWrapper.TYPE_ITEM_3: {
                View view = inflater.inflate(R.layout.feed_item_likes, parent, false);
                LatestLikesHolder holder = new LatestLikesHolder(manager, view);
                holder.initView(view);
                return holder;
            }
            case FeedItemWrapper.TYPE_ITEM_5:
                return new RecyclerHolder<FeedItemWrapper>(manager, inflater.inflate(R.layout.feed_item_comment_empty, parent, false));
            case FeedItemWrapper.TYPE_ITEM_6:
                return new RecyclerHolder<FeedItemWrapper>(manager, inflater.inflate(R.layout.feedlist_footer_view, parent, false));
            case FeedItemWrapper.TYPE_ITEM_7:
                return new RecyclerHolder<FeedItemWrapper>(manager, inflater.inflate(R.layout.feedlist_include_top, parent, false));
            case FeedItemWrapper.TYPE_ITEM_9: {
                View view = inflater.inflate(R.layout.feedlist_publish_item, parent, false);
                FeedPublishListHolder holder = new FeedPublishListHolder(manager, view);
                holder.initView(view);
                return holder;
            }
            default:
                return new RecyclerHolder<FeedItemWrapper>(manager, inflater.inflate(R.layout.feed_item_comment_empty, parent, false));
        }
    }

    private FeedGeneralHolder feedHolder(FeedGeneralHolder holder) {
        holder.setListType(listType);
        holder.setFilterConfig(filterConfig);
        return holder;
    }

    @Override
    public boolean bindHolder(RecyclerHolder holder, int position) {
        int index = getPosition(position);
        if (datas == null || index < 0 || index >= datas.size()) {
            return false;
        }
        FeedItemWrapper item = datas.get(index);
        if (holder instanceof CommentHolder) {
            // A comment row shows the wrapper's comment, not the wrapper.
            if (item.comment != null) {
                ((CommentHolder) holder).bindComment(item.comment);
            }
            return true;
        }
        if (holder instanceof FeedGeneralHolder) {
            item.setExpanded(expanded || item.isExpanded());
        }
        return false;
    }
}
