/*
 * Holds one row of a feed list. The int type selects what the row shows, and the factories fill
 * only the payload for that type: a feed model for types 0, 1 and 4 and for model-derived types, a
 * comment with its sequence for type 2, and likes with a total and sequence for type 3. The spacer
 * (5) and load-more (6) rows carry no payload. The other fields hold per-row view state such as
 * pinned, checked, expanded, position and sort time, which is set after creation.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedLikeModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.proto.DynamicRecommendOuterClass;

import java.util.List;

public class FeedItemWrapper implements Cloneable {

    public static final int TYPE_ITEM_0 = 0;//普通模式

    public static final int TYPE_ITEM_1 = 1;//高亮模式
    public static final int TYPE_ITEM_2 = 2;//评论模块
    public static final int TYPE_ITEM_3 = 3;//点赞用户模块

    public static final int TYPE_ITEM_4 = 4;
    public static final int TYPE_ITEM_5 = 5;//用于item间距

    public static final int TYPE_ITEM_6 = 6;//查看更多点赞

    public static final int TYPE_ITEM_7 = 7;

    public static final int TYPE_ITEM_8 = 8;
    public static final int TYPE_ITEM_9 = 9;
    public static final int TYPE_ITEM_10 = 10;
    public static final int TYPE_ITEM_11 = 11;

    // 控制 item 类型
    public int type;
    public int position;
    public boolean pinned;

    public boolean checked;

    /**
     * Starts at 8 rather than 0 and keeps that value until setDisplayState changes it.
     */
    public int displayState = 8;
    public long sortTime;
    public boolean expanded;

    public int sortIndex;
    public int likeCount;//点赞个数
    public int loadState = 0;
    public long lastUpdateTime;

    public DynamicRecommendOuterClass.DynamicRecommend dynamicRecommend;

    public long likeSeq;
    public long commentSeq;

    public FeedInfoModel feedInfo;
    //评论
    public FeedCommentModel comment;
    //点赞信息列表数据
    public List<FeedLikeModel> likes;

    public List<FeedPublishLocalModel> publishingItems;//本地动态数据


    /**
     * The comment sequence is stored next to the comment so the row can be matched to its position
     * in the comment stream.
     */
    public static FeedItemWrapper ofComment(FeedCommentModel commentModel, long commentSeq) {
        FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
        feedItemWrapper.type = TYPE_ITEM_2;
        feedItemWrapper.comment = commentModel;
        feedItemWrapper.commentSeq = commentSeq;
        return feedItemWrapper;
    }

    public static FeedItemWrapper ofSpacer() {
        FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
        feedItemWrapper.type = TYPE_ITEM_5;
        return feedItemWrapper;
    }

    public static FeedItemWrapper ofFeatured(FeedInfoModel feedInfoModel) {
        FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
        feedItemWrapper.type = TYPE_ITEM_4;
        feedItemWrapper.feedInfo = feedInfoModel;
        return feedItemWrapper;
    }


    /**
     * The row kind comes from the model itself, so it can be any of the TYPE_ITEM constants,
     * including ones no other factory sets.
     */
    public static FeedItemWrapper ofViewType(FeedInfoModel feedInfoModel) {
        FeedItemWrapper feedItemWrapperReal = new FeedItemWrapper();
        feedItemWrapperReal.type = feedInfoModel.getViewType();
        feedItemWrapperReal.feedInfo = feedInfoModel;
        return feedItemWrapperReal;

    }


    /**
     * totalLikes is stored separately from the list, and nothing here ties it to likes.size().
     */
    public static FeedItemWrapper ofLikes(long seq, int totalLikes, List<FeedLikeModel> likes) {
        FeedItemWrapper feedItemWrapper = new FeedItemWrapper();
        feedItemWrapper.type = TYPE_ITEM_3;
        feedItemWrapper.likes = likes;
        feedItemWrapper.likeCount = totalLikes;
        feedItemWrapper.likeSeq = seq;
        return feedItemWrapper;
    }

    public static FeedItemWrapper ofLoadMore() {
        FeedItemWrapper f = new FeedItemWrapper();
        f.type = TYPE_ITEM_6;
        return f;
    }

    public static FeedItemWrapper ofPlain(FeedInfoModel feedInfoModel) {
        FeedItemWrapper feedItemWrapperReal = new FeedItemWrapper();
        feedItemWrapperReal.type = TYPE_ITEM_0;
        feedItemWrapperReal.feedInfo = feedInfoModel;
        return feedItemWrapperReal;
    }

    public static FeedItemWrapper ofHighlight(FeedInfoModel feedInfoModel) {
        FeedItemWrapper feedItemWrapperReal = new FeedItemWrapper();
        feedItemWrapperReal.type = TYPE_ITEM_1;
        feedItemWrapperReal.feedInfo = feedInfoModel;
        return feedItemWrapperReal;
    }


    public void setFeedInfo(FeedInfoModel feedInfoModel) {
        feedInfo = feedInfoModel;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }


    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares feedInfo, comment, likes and
     * publishingItems with the original; changing a list through one is seen through the other.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    // The square list and the detail page call the row kind and its feed by these names.
    public int getItemType() {
        return type;
    }

    /**
     * Returns the same field as getFeedInfo.
     */
    public FeedInfoModel getFeedInfoModel() {
        return feedInfo;
    }

    public int getDisplayState() {
        return displayState;
    }



    public long getSortTime() {
        return sortTime;
    }


    public boolean isExpanded() {
        return expanded;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }


}
