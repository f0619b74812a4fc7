/*
 * Holds typed references to the views of the video_detail layout so callers reach them without id
 * lookups. The inflate methods build the view tree from R.layout.video_detail and pass its root to
 * bind. bind finds 28 child views by id in a fixed order, then either constructs the binding or
 * throws naming the first id it could not find. bind can also be called on a tree inflated
 * elsewhere from the same layout. Every field is final, so an instance never changes after
 * construction, and getRoot exposes the FrameLayout under which all other fields sit.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.snap.VerticalViewPager;

/**
 * 视频详情页
 *
 */
public final class VideoDetailBinding implements ViewBinding {
    /**
     * The view bind received, cast to FrameLayout; every other field is a descendant of it found
     * by id, so all of them belong to one view tree.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button btnSendComment;
    @NonNull
    public final EditText editComment;
    /**
     * giftRankRefresh and swipeRefreshLayout share the type VSwipRefreshLayout but are separate
     * views, each looked up under its own id.
     */
    @NonNull
    public final VSwipRefreshLayout giftRankRefresh;
    @NonNull
    public final LiveAnimationView ivAnim;
    @NonNull
    public final FrameLayout ivAnimMp4Container;
    @NonNull
    public final ImageView ivCloseCommentList;
    /**
     * 切换视频提示
     */
    @NonNull
    public final LinearLayout layoutChangeVideoHint;
    @NonNull
    public final RelativeLayout layoutComment;
    @NonNull
    public final RelativeLayout layoutCommentList;
    @NonNull
    public final LinearLayout layoutCommentListAll;
    @NonNull
    public final LinearLayout layoutLeftRightHint;
    @NonNull
    public final ResizeLayout layoutResize;
    @NonNull
    public final LinearLayout layoutVideoLike;
    /**
     * Declared as plain View, so the lookup accepts a view of any class under this id and only
     * checks that it exists; the same holds for lineComment and lineGiftRank.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View lineComment;
    @NonNull
    public final View lineGiftRank;
    @NonNull
    public final LinearLayout llGiftRankContiner;
    @NonNull
    public final LinearLayout llGifts;
    @NonNull
    public final LinearLayout llShowGiftList;
    @NonNull
    public final RecyclerView recyclerCommon;
    @NonNull
    public final RelativeLayout rlRankSelf;
    @NonNull
    public final LinearLayout rlTitle;
    /**
     * 礼物排行用户列表
     */
    @NonNull
    public final RecyclerView rvRank;
    @NonNull
    public final VSwipRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvMoneyTotal;
    @NonNull
    public final TextView txtCommentTitle;
    /**
     * 切换视频
     */
    @NonNull
    public final VerticalViewPager videoListPager;

    public VideoDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendComment,
                               @NonNull EditText editComment, @NonNull VSwipRefreshLayout giftRankRefresh,
                               @NonNull LiveAnimationView ivAnim, @NonNull FrameLayout ivAnimMp4Container,
                               @NonNull ImageView ivCloseCommentList, @NonNull LinearLayout layoutChangeVideoHint,
                               @NonNull RelativeLayout layoutComment, @NonNull RelativeLayout layoutCommentList,
                               @NonNull LinearLayout layoutCommentListAll, @NonNull LinearLayout layoutLeftRightHint,
                               @NonNull ResizeLayout layoutResize, @NonNull LinearLayout layoutVideoLike,
                               @NonNull View line, @NonNull View lineComment, @NonNull View lineGiftRank,
                               @NonNull LinearLayout llGiftRankContiner, @NonNull LinearLayout llGifts,
                               @NonNull LinearLayout llShowGiftList, @NonNull RecyclerView recyclerCommon,
                               @NonNull RelativeLayout rlRankSelf, @NonNull LinearLayout rlTitle,
                               @NonNull RecyclerView rvRank, @NonNull VSwipRefreshLayout swipeRefreshLayout,
                               @NonNull RelativeLayout title, @NonNull TextView tvMoneyTotal,
                               @NonNull TextView txtCommentTitle, @NonNull VerticalViewPager videoListPager) {
        this.rootView = rootView;
        this.btnSendComment = btnSendComment;
        this.editComment = editComment;
        this.giftRankRefresh = giftRankRefresh;
        this.ivAnim = ivAnim;
        this.ivAnimMp4Container = ivAnimMp4Container;
        this.ivCloseCommentList = ivCloseCommentList;
        this.layoutChangeVideoHint = layoutChangeVideoHint;
        this.layoutComment = layoutComment;
        this.layoutCommentList = layoutCommentList;
        this.layoutCommentListAll = layoutCommentListAll;
        this.layoutLeftRightHint = layoutLeftRightHint;
        this.layoutResize = layoutResize;
        this.layoutVideoLike = layoutVideoLike;
        this.line = line;
        this.lineComment = lineComment;
        this.lineGiftRank = lineGiftRank;
        this.llGiftRankContiner = llGiftRankContiner;
        this.llGifts = llGifts;
        this.llShowGiftList = llShowGiftList;
        this.recyclerCommon = recyclerCommon;
        this.rlRankSelf = rlRankSelf;
        this.rlTitle = rlTitle;
        this.rvRank = rvRank;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.tvMoneyTotal = tvMoneyTotal;
        this.txtCommentTitle = txtCommentTitle;
        this.videoListPager = videoListPager;
    }

    /**
     * Implements the ViewBinding contract with the narrower FrameLayout return type, so callers
     * get the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child view in declaration order and stops at the first one absent; it either
     * returns a binding with all 28 children set or throws, and never returns null or a partial
     * binding.
     */
    @NonNull
    public static VideoDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the code after the block turns into a name.
        int id;
        // Any null lookup breaks out of this block and skips the return, so reaching the code
        // below means one view was absent. For example, if the tree had no txtCommentTitle, every
        // lookup through tvMoneyTotal succeeds, id becomes R.id.txtCommentTitle, the break fires
        // and the exception names that id.
        missingId:
        {
            id = R.id.btnSendComment;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when no view carries the id. Its result is assigned through
            // a generic cast, so a view of another class under this id raises ClassCastException
            // here rather than taking the null path.
            Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
            if (btnSendComment == null) {
                break missingId;
            }

            id = R.id.editComment;
            EditText editComment = ViewBindings.findChildViewById(rootView, id);
            if (editComment == null) {
                break missingId;
            }

            id = R.id.giftRankRefresh;
            VSwipRefreshLayout giftRankRefresh = ViewBindings.findChildViewById(rootView, id);
            if (giftRankRefresh == null) {
                break missingId;
            }

            id = R.id.ivAnim;
            LiveAnimationView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.ivAnimMp4Container;
            FrameLayout ivAnimMp4Container = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimMp4Container == null) {
                break missingId;
            }

            id = R.id.ivCloseCommentList;
            ImageView ivCloseCommentList = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseCommentList == null) {
                break missingId;
            }

            id = R.id.layoutChangeVideoHint;
            LinearLayout layoutChangeVideoHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeVideoHint == null) {
                break missingId;
            }

            id = R.id.layoutComment;
            RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layoutCommentList;
            RelativeLayout layoutCommentList = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentList == null) {
                break missingId;
            }

            id = R.id.layoutCommentListAll;
            LinearLayout layoutCommentListAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentListAll == null) {
                break missingId;
            }

            id = R.id.layoutLeftRightHint;
            LinearLayout layoutLeftRightHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftRightHint == null) {
                break missingId;
            }

            id = R.id.layoutResize;
            // The lookup only requires that the view under this id is a ResizeLayout or a subclass
            // of it.
            ResizeLayout layoutResize = ViewBindings.findChildViewById(rootView, id);
            if (layoutResize == null) {
                break missingId;
            }

            id = R.id.layoutVideoLike;
            LinearLayout layoutVideoLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoLike == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineComment;
            View lineComment = ViewBindings.findChildViewById(rootView, id);
            if (lineComment == null) {
                break missingId;
            }

            id = R.id.lineGiftRank;
            View lineGiftRank = ViewBindings.findChildViewById(rootView, id);
            if (lineGiftRank == null) {
                break missingId;
            }

            id = R.id.llGiftRankContiner;
            LinearLayout llGiftRankContiner = ViewBindings.findChildViewById(rootView, id);
            if (llGiftRankContiner == null) {
                break missingId;
            }

            id = R.id.llGifts;
            LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
            if (llGifts == null) {
                break missingId;
            }

            id = R.id.llShowGiftList;
            LinearLayout llShowGiftList = ViewBindings.findChildViewById(rootView, id);
            if (llShowGiftList == null) {
                break missingId;
            }

            id = R.id.recyclerCommon;
            RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCommon == null) {
                break missingId;
            }

            id = R.id.rlRankSelf;
            RelativeLayout rlRankSelf = ViewBindings.findChildViewById(rootView, id);
            if (rlRankSelf == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            // The view under this id must be a LinearLayout or a subclass for the cast to succeed.
            LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvRank;
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMoneyTotal;
            TextView tvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTotal == null) {
                break missingId;
            }

            id = R.id.txtCommentTitle;
            TextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentTitle == null) {
                break missingId;
            }

            id = R.id.videoListPager;
            // Last lookup: once it passes, all 28 children are known non-null and control reaches
            // the return.
            VerticalViewPager videoListPager = ViewBindings.findChildViewById(rootView, id);
            if (videoListPager == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; any other root class throws
            // ClassCastException here, after all child lookups have passed.
            return new VideoDetailBinding((FrameLayout) rootView, btnSendComment, editComment,
                    giftRankRefresh, ivAnim, ivAnimMp4Container, ivCloseCommentList,
                    layoutChangeVideoHint, layoutComment, layoutCommentList, layoutCommentListAll,
                    layoutLeftRightHint, layoutResize, layoutVideoLike, line, lineComment,
                    lineGiftRank, llGiftRankContiner, llGifts, llShowGiftList, recyclerCommon,
                    rlRankSelf, rlTitle, rvRank, swipeRefreshLayout, title, tvMoneyTotal,
                    txtCommentTitle, videoListPager);
        }
        // Only reached through a break. getResourceName maps the numeric id to its
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is reported, even when several are absent, because the
        // lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root receives no layout params from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it; the returned binding's
     * root is the inflated layout root, never parent.
     */
    @NonNull
    public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; passing parent
        // still lets it build layout params for the root's layout_ attributes from that parent.
        View root = inflater.inflate(R.layout.video_detail, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the layout params set
            // during inflation.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a view is absent the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }
}
