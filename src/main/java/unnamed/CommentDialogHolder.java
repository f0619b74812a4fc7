/*
 * Drives a feed's comment panel: initViews finds the views and binds one shared comments list to a
 * RecyclerView adapter, so initViews must run before setFeedDetail, setComments or any click. Data
 * requests go to the manager as handler messages: code 5 for loading more and swipe refresh, code
 * 8 for sending a comment. The reply target lives in two tags on the input box; replyToComment
 * writes them, resetReplyTarget clears them and sendComment reads them. The refreshing flag, set
 * through setRefresh, keeps the scroll listener from asking for the next page twice.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.common.CommentHolder;
import com.ixdevex.uplive.feed.details.FeedDetailsManager;
import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommentDialogHolder extends BaseHolder implements View.OnClickListener, TextWatcher, ResizeLayout.ResizeListener {

    public TextView commentTitle;
    public EditText commentInput;
    public Button sendButton;
    public VSwipRefreshLayout refreshLayout;
    /**
     * Mirrors the last value given to setRefresh; the scroll listener checks it so it does not
     * post a second load request while one is pending.
     */
    public boolean refreshing;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public RelativeLayout commentLayout;
    public View commentListView;
    public LinearLayout commentListLayout;
    public ResizeLayout resizeLayout;

    public LinearLayoutManager layoutManager;
    public EmptyStateView stateView;
    /**
     * The same list instance the adapter renders; setComments changes it in place, so assigning a
     * new list here would leave the adapter showing the old one.
     */
    public List<FeedCommentModel> comments;

    public CommentDialogHolder.CommentAdapter commentAdapter;
    public FeedDetailModel feedDetail;
    /**
     * Author id of the current feed, read in setFeedDetail; item holders compare each comment's
     * user id with it for the name flag and pass it when building long-press actions.
     */
    public long uid;
    /**
     * Refreshed on every scroll from the layout manager and read once scrolling stops.
     */
    public int lastVisiblePosition;
    /**
     * Stays null until setFeedDetail reads the setting.
     */
    public Boolean delCommentEnabled = null;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:

                    // Any scroll that comes to rest also dismisses the keyboard.
                    hideKeyboard();

                    // Turns the last visible index into a count. With 20 items, index 19 gives 20,
                    // which equals the item count, so the list is at its end.
                    int lastVisibleItem = lastVisiblePosition + 1;
                    // 判断是否滚动到底部
                    if (lastVisibleItem == commentAdapter.getItemCount() && CommonUtils.isListNotEmpty(comments)) {
                        //加载更多功能的代码
                        if (refreshing) {
                            // A load is already pending, so no second request is sent.
                            return;
                        }
                        refreshLayout.setEnabled(true);
                        setRefresh(true);
                        // Asks for more with message code 5, carrying the id of the last comment
                        // now loaded.
                        getManager().sendMessage(getManager().obtainMessage(5, comments.get(comments.size() - 1).getCommentId()));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 获取最后一个可见的ItemPosition
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    public CommentDialogHolder(BaseView manager) {
        super(manager);
    }

    //隐藏键盘
    public void hideKeyboard() {
        // Focus is cleared first, so the input no longer holds the cursor, and then the soft
        // keyboard is hidden for the manager's context.
        commentInput.clearFocus();
        KeyboardUtils.hideSoftInput(getManager().getContext());
    }

    /**
     * Returns true only when it had a visible panel to animate out and close; otherwise it changes
     * nothing and returns false.
     */
    public boolean hideCommentIfShown() {
        if (commentLayout.getVisibility() == View.VISIBLE) {
            showOrHideComment(View.GONE);
            closeComment();
            return true;
        }
        return false;
    }

    public final void closeComment() {
        // Hides the keyboard through the manager's main data controller and through this holder
        // before hiding the layout.
        getManager().mainDC.hideKeyboard();
        hideKeyboard();
        commentLayout.setVisibility(View.GONE);
    }

    /**
     * 监听键盘状态
     */
    @Override
    public void OnSoftPop(int height) {
    }

    @Override
    public void OnSoftChanegHeight(int keyboardHeight) {
    }

    @Override
    public void OnSoftClose(int statusBarHeight) {
        // Runs on every keyboard close and drops the reply target only when no text was typed.
        resetReplyTarget();
        //并非点击关闭评论弹窗按钮而导致的软键盘收起
        if (commentLayout.getVisibility() == View.VISIBLE && commentListLayout.getVisibility() != View.VISIBLE) {
            // Visible layout with a hidden list is the state showCommentWithKeyboard leaves, so
            // the whole layout closes along with the keyboard.
            closeComment();
        }
    }

    public void updateCommentTitle() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getManager().getString(R.string.comment));
        // With the comment string S and a count of 12, the title reads S(12).
        stringBuilder.append("(" + feedDetail.getInfo().getCommentNum() + ")");
        commentTitle.setText(stringBuilder.toString());
    }

    public void focusCommentInput() {
        // When this config flag is set the input is made unfocusable and no keyboard is shown.
        if (UserConfigs.isAlwaysDisabled()) {
            commentInput.setFocusable(false);
        } else {
            commentInput.setFocusable(true);
            commentInput.requestFocus();
            KeyboardUtils.showSoftInput2(commentInput);
        }
    }

    public void resetReplyTarget() {
        // A draft keeps its reply target; only an empty input goes back to a top-level comment
        // with parent id 0, the same value sendComment uses when no tag is set.
        if (TextUtils.isEmpty(commentInput.getText())) {
            commentInput.setTag(R.id.tag_feed_user_info, null);
            commentInput.setTag(R.id.tag_feed_pid, 0L);
            commentInput.setHint(R.string.feed_reply_hint);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text enables sending, spaces included; sendComment rejects blank text on
        // its own.
        sendButton.setEnabled(editable.length() > 0 ? true : false);
    }

    public void setFeedDetail(FeedDetailModel model) {
        this.feedDetail = model;
        // uid is set before setComments so rebound item holders compare against the new feed's
        // author.
        this.uid = feedDetail.getInfo().getUid();
        updateCommentTitle();
        commentInput.setText("");
        commentInput.setTag(R.id.tag_feed_user_info, null);
        commentInput.setTag(R.id.tag_feed_pid, 0L);
        // listType 1 replaces any comments left from the previous feed.
        setComments(model.getComments(), 1);
        delCommentEnabled = VideoSettings.isEnabled("delComment");
    }

    public boolean canScrollVideo() {
        // Scrolling is allowed only while the comment layout is hidden.
        return commentLayout.getVisibility() != View.VISIBLE;
    }

    public void showSoft() {
        focusCommentInput();
    }

    /**
     * 获取到数据后设置comments
     */
    public void setComments(List<FeedCommentModel> results, int listType) {
        // listType 1 replaces the list and any other value appends to it. For example, 10 comments
        // plus a page of 10 with listType 2 gives 20.
        if (listType == 1) {
            comments.clear();
        }
        if (CommonUtils.isListNotEmpty(results)) {
            comments.addAll(results);
        }
        // Null or empty results on a first load end here, in the empty state.
        if (CommonUtils.isListEmpty(comments)) {
            showEmptyError();
        } else {
            stateView.showContent();
            commentAdapter.notifyDataSetChanged();
        }
    }

    public final void replyToComment(FeedCommentModel model) {
        focusCommentInput();
        // Stores the tapped comment's user as the reply author that sendComment reads later.
        commentInput.setTag(R.id.tag_feed_user_info, model.getUser());
        //存在二级评论,找到对应的一级评论
        if (model.getReplyTo() != null && model.getReplyTo().getUid() != 0) {
            // Replies to a reply attach to that reply's parent, and a reply to a top-level comment
            // uses its own id. Either way the tag holds a top-level comment id.
            commentInput.setTag(R.id.tag_feed_pid, model.getParentId());
        } else {
            commentInput.setTag(R.id.tag_feed_pid, model.getCommentId());
        }
        // Hint shows the reply string formatted with the user name.
        commentInput.setHint(StringFormatter.format(getManager().getString(R.string.feed_reply_to), model.getUserName()));

    }

    public void showComment() {
        // Animates the list in and then shows the outer layout.
        showOrHideComment(View.VISIBLE);
        commentLayout.setVisibility(View.VISIBLE);
    }

    public void showCommentWithKeyboard() {
        // Shows the layout without touching the list, then opens the keyboard.
        commentLayout.setVisibility(View.VISIBLE);
        showSoft();
    }

    @Override
    public void initViews(View view) {

        commentTitle = (TextView) view.findViewById(R.id.txtCommentTitle);
        commentInput = (EditText) view.findViewById(R.id.editComment);
        sendButton = (Button) view.findViewById(R.id.btnSendComment);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getManager().getColor(R.color.colorPrimary));
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerCommon);
        commentLayout = (RelativeLayout) view.findViewById(R.id.layoutComment);
        commentListView = view.findViewById(R.id.layoutCommentList);
        closeButton = (ImageView) view.findViewById(R.id.ivCloseCommentList);
        commentListLayout = (LinearLayout) view.findViewById(R.id.layoutCommentListAll);
        resizeLayout = (ResizeLayout) view.findViewById(R.id.layoutResize);

        // Empty state shows the no-comment text when the list has nothing to show.
        stateView = new EmptyStateView(view, getManager()).setEmptyText(R.string.feed_no_comment);

        comments = new ArrayList<FeedCommentModel>();
        // The adapter gets this exact list instance, which is what lets setComments update it in
        // place.
        commentAdapter = new CommentDialogHolder.CommentAdapter(comments,getManager());
        layoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(commentAdapter);
        sendButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        commentListView.setOnClickListener(this);
        commentInput.addTextChangedListener(this);
        resizeLayout.setOnResizeListener(this);
        // Pulling to refresh posts message code 5 with no payload.
        setRefreshListener(5);

        commentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 埋点
                        StatisticsManager.reportEventByCountry(getManager().getContext(), "Small_video_details_comment_list_comment_box_click");
                        break;

                    default:
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, such as
                // focusing and placing the cursor; the listener only records the press.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSendComment) {
            StatisticsManager.reportEventByCountry(getManager().getContext(), "Small_video_details_comment_list_comment_send_click");
            onSendClick();
        } else if (id == R.id.ivCloseCommentList) {
            // The close button animates the list out, hides the layout and then the keyboard.
            showOrHideComment(View.GONE);
            commentLayout.setVisibility(View.GONE);
            closeComment();
        } else if (id == R.id.layoutCommentList) {
            // A tap on the list area only dismisses the keyboard.
            hideKeyboard();
        }
    }

    public final void onSendClick() {
        sendComment();
    }

    public void setRefresh(final boolean refresh) {
        // The flag changes at once, but the spinner change is posted to the layout's message queue
        // and applies on a later pass.
        refreshing = refresh;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }

    public boolean shouldTakeBackPress() {
        // Returns false after closing a visible layout, animating the list out if it was shown. It
        // returns true only when nothing was open.
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.setVisibility(View.GONE);
            if (commentListLayout.getVisibility() == View.VISIBLE) {
                showOrHideComment(View.GONE);
            }
            return false;

        } else {
            return true;
        }
    }

    public final void sendComment() {
        String input = commentInput.getText().toString();
        // Checks run in order. Over 140 characters shows a toast and keeps the text; 141
        // characters stops here.
        if (input.length() > 140) {
            getManager().showToastSys(R.string.content_too_long);
            return;
        }
        // Blank or whitespace-only text shows a toast and clears the input.
        if (TextUtils.isEmpty(input.trim())) {
            getManager().showToastSys(R.string.chat_content_empty);
            commentInput.setText("");
            return;
        }
        Object pidObj = commentInput.getTag(R.id.tag_feed_pid);
        Object authorObj = commentInput.getTag(R.id.tag_feed_user_info);
        // Stays empty when the feed or its info is missing, otherwise it takes the info's m1
        // value.
        String userName = "";
        if (feedDetail != null && feedDetail.getInfo() != null) {
            userName = feedDetail.getInfo().getM1();
        }
        FeedDetailsManager.ShareParams shareParams;
        // Posts message code 8 with the text, the parent id (0 when no tag is set), that name and
        // the reply author (null when no tag is set).
        getManager().sendMessage(
                Message.obtain(getManager(),
                        8,
                        (shareParams = new FeedDetailsManager.ShareParams(
                                input,
                                pidObj == null ? 0 : (long) pidObj,
                                userName, null == authorObj ? null : (FeedUserModel) authorObj))));
        // Only accepted text reaches this point; both rejections return before the input is
        // cleared.
        commentInput.setText("");
        KeyboardUtils.hideSoftInput(getManager().getContext());
    }

    /**
     * 评论
     */
    public class CommentAdapter extends RecyclerAdapter<FeedCommentModel> {

        /**
         * Built once from the manager's context and reused for every item view.
         */
        public LayoutInflater inflater;

        public CommentAdapter(List<FeedCommentModel> list, BaseView manager) {
            super(list, manager);
            inflater = LayoutInflater.from(manager.context);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, since the RecyclerView adds item views itself.
            View view = inflater.inflate(R.layout.video_item_comment, parent, false);
            return new CommentViewHolder(manager, view);
        }

        @Override
        public boolean bindHolder(RecyclerHolder holder, int position) {
            ((CommentViewHolder)holder).setDatas(datas.get(position));
            return true;
        }
    }

    /**
     * Item holder that keeps its comment in the item view's tag so the click handlers can read it
     * back.
     */
    public class CommentViewHolder extends CommentHolder {

        public CommentViewHolder(BaseView manager, View itemView) {
            super(manager, itemView);
        }

        @Override
        public void initView(View convertView) {
            super.initView(convertView);
        }

        public void setDatas(@NonNull FeedCommentModel data) {
            bindComment(data);
            itemView.setTag(data);

            // The name flag marks comments written by the feed's author.
            nameFlagView.setVisibility(data.getUserId() == uid ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            FeedCommentModel comment = (FeedCommentModel) itemView.getTag();
            // A view with no bound comment ignores the click.
            if (null == comment) {
                return;
            }
            // A tap on the avatar opens the profile; a tap anywhere else starts a reply.
            if (view.getId() == R.id.sdAvatar) {
                //头像
                AppJumper.openProfile(view.getContext(), comment.getUserId());
            } else {
                //回复评论
                // 埋点
                StatisticsManager.reportEventByCountry(manager.getContext(), "Small_video_details_comment_list_click");
                CommentDialogHolder.this.replyToComment(comment);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final FeedCommentModel model = (FeedCommentModel) itemView.getTag();
            if (null == model) {
                return false;
            }
            DialogUtils dialogUtils = new DialogUtils(manager.context);
            // The action list is built from the comment and the feed author id. The dialog index
            // which maps back into this same list, so the chosen entry matches its action.
            final List<Integer> actions = getActionsByModel(model, uid);

            dialogUtils.showListDialog(actions.toArray(new Integer[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onActionClick(actions.get(which), which, model);
                }
            });
            // True marks the long press as handled.
            return true;
        }

        @Override
        public void replyToComment(FeedCommentModel model) {
            // Delegates to the outer holder so replies from the base holder set the same tags and
            // hint.
            CommentDialogHolder.this.replyToComment(model);
        }
    }

    public final void showEmptyError() {
        // An empty list shows the empty state. Otherwise the existing comments stay visible and
        // only the load_more_no toast appears.
        if (CommonUtils.isListEmpty(comments)) {
            stateView.showEmpty();
            commentAdapter.notifyDataSetChanged();
        } else {
            getManager().showToastShort(R.string.load_more_no);
            stateView.showContent();
        }
    }

    public final void showNetError() {

        // Shows the network error page only when nothing is loaded; with comments on screen it
        // shows a toast and keeps them.
        if (CommonUtils.isListEmpty(comments)) {
            stateView.showNetError();
        } else {
            getManager().showToastShort(com.belderia.ppim.logic.R.string.net_error);
            stateView.showContent();
        }
    }

    public void setRefreshListener(final int msgId) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores callbacks that arrive while the layout is not in its refreshing state.
                if (!refreshLayout.isRefreshing()) {
                    return;
                }
                hideKeyboard();
                setRefresh(true);

                // Sends the code given to setRefreshListener as an empty message.
                getManager().sendEmptyMessage(msgId);
            }
        });
    }

    public final void showOrHideComment(int open) {
        try {
            // Any value other than VISIBLE plays the hide animation.
            if (open == View.VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(getManager().getContext(), com.ixdevex.base.R.anim.popup_show);
                commentListLayout.startAnimation(anim);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getManager().getContext(), com.ixdevex.base.R.anim.popup_hide);
                commentListLayout.startAnimation(anim);
            }
        } catch (Exception e) {
            // A failure to load or start the animation is only logged.
            Logger6.logException(e);
        }
        // Set outside the try, so the list's visibility changes even when the animation fails.
        commentListLayout.setVisibility(open);

    }
}
