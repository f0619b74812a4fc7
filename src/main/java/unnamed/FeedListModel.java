/*
 * Holds one feed-list response: server feeds, recommended and top feeds, display items, paging
 * values, a topic and posts still being published locally. These are exposed through plain getters
 * and setters. Two helpers build special display items: one gathers the local posts into a single
 * item and puts it at the head of the item list, and the other makes a footer item.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class FeedListModel extends ResponseBaseModel{
    /**
     * Defaults to 1 until setType changes it.
     */
    public int type = 1;
    public List<FeedInfoModel> feeds;
    public List<FeedInfoModel> recommendFeeds;
    public long uid;
    public long rid;
    public List<FeedItemWrapper> items;
    public long lastTime;
    public long nextId;
    public List<FeedPublishLocalModel> localFeeds;
    public DynamicTopicOuterClass.DynamicTopic topic;
    public List<FeedInfoModel> topFeeds;


    /**
     * Returns null when localFeeds is null or empty, so callers must check the result before using
     * it.
     */
    public FeedItemWrapper buildLocalPublishItem(){
        if(CommonUtils.isListNotEmpty(localFeeds)){
            FeedItemWrapper item =  new FeedItemWrapper();
            // A single item of type 9 carries every local post through publishingItems.
            item.type = 9;
            item.publishingItems = localFeeds;
            // The item is inserted only into a non-empty list: an items list of size 3 becomes
            // size 4 with this item at index 0. When items is null or empty, the item is returned
            // but not placed, so the caller has to add it.
            if(CommonUtils.isListNotEmpty(items))
                items.add(0, item);
            return item;
        }
        return null;
    }

    public FeedItemWrapper buildFooterItem(){
        FeedItemWrapper item =  new FeedItemWrapper();
        // Only the type is set, and each call returns a new instance.
        item.type = 11;
        return item;
    }

    public long getNextId(){
        return nextId;
    }

    public List<FeedInfoModel> getRecommendFeeds() {
        return recommendFeeds;
    }

    public List<FeedInfoModel> getFeeds() {
        return feeds;
    }

    public List<FeedItemWrapper> getItems() {
        return items;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getRid() {
        return rid;
    }

    public long getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public List<FeedPublishLocalModel> getLocalFeeds() {
        return localFeeds;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public List<FeedInfoModel> getTopFeeds() {
        return topFeeds;
    }

    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public void setRecommendFeeds(List<FeedInfoModel> recommendFeeds) {
        this.recommendFeeds = recommendFeeds;
    }

    public void setFeeds(List<FeedInfoModel> feeds) {
        this.feeds = feeds;
    }

    public void setItems(List<FeedItemWrapper> items) {
        this.items = items;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalFeeds(List<FeedPublishLocalModel> localFeeds) {
        this.localFeeds = localFeeds;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public void setTopFeeds(List<FeedInfoModel> topFeeds) {
        this.topFeeds = topFeeds;
    }
}
