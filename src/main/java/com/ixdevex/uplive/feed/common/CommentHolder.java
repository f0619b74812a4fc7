package com.ixdevex.uplive.feed.common;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.proto.DynamicReport;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.SensitiveWordFilter;
import unnamed.TimeFormatter;
import unnamed.UserSession;
import unnamed.VideoSettings;

/**
 * One comment row of a feed (layout video_item_comment): avatar, name, time and text. A tap goes
 * to onClick, a long press offers the actions getActionsByModel lists: reply (replyToComment),
 * report (a reason, then 14 with the report) and delete (11 with the comment), as the feed
 * managers handle them.
 */
public class CommentHolder extends RecyclerHolder<FeedCommentModel> implements View.OnClickListener, View.OnLongClickListener {

    public PPImageView avatarView;
    public TextView nameView;
    public TextView nameFlagView;
    public TextView timeView;
    public TextView contentView;

    public CommentHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View convertView) {
        avatarView = convertView.findViewById(R.id.sdAvatar);
        nameView = convertView.findViewById(R.id.commentName);
        nameFlagView = convertView.findViewById(R.id.commentNameFlag);
        timeView = convertView.findViewById(R.id.commentTime);
        contentView = convertView.findViewById(R.id.commentContent);
        avatarView.setOnClickListener(this);
        convertView.setOnClickListener(this);
        convertView.setOnLongClickListener(this);
    }

    public void bindComment(FeedCommentModel comment) {
        avatarView.setImageURI(ImageUrlUtils.appendSuffix(comment.getAvatar(), "_80_80"));
        nameView.setText(comment.getUserName());
        timeView.setText(TimeFormatter.formatTime(manager.getContext(), comment.getTimestamp()));
        String text = SensitiveWordFilter.filter(comment.getContent());
        contentView.setText(text);
        contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    /**
     * The long-press actions as string ids, reply first. The feed's publisher and the comment's
     * writer may delete it; other viewers only behind the "delComment" switch.
     */
    public List<Integer> getActionsByModel(FeedCommentModel model, long publisherUid) {
        List<Integer> actions = new ArrayList<>();
        long uid = UserSession.getUserId();
        actions.add(R.string.live_reply);
        if (model.getUid() == uid) {
            actions.add(R.string.chat_action_delete);
        } else {
            actions.add(R.string.profile_report);
            if (publisherUid == uid || VideoSettings.isEnabled("delComment")) {
                actions.add(R.string.chat_action_delete);
            }
        }
        return actions;
    }

    public void onActionClick(Integer action, int which, FeedCommentModel model) {
        if (action == R.string.live_reply) {
            replyToComment(model);
        } else if (action == R.string.profile_report) {
            // A comment is reported as dynamic type 3, with the reason picked in the dialog.
            ReportDialogHelper.showReportDialog(manager.getContext(), (dialog, report) -> {
                DynamicReport.Request request = DynamicReport.Request.newBuilder()
                        .setRid(model.getUserId())
                        .setDynamicId(model.getTotalCount())
                        .setAccessUid(model.getUid())
                        .setDynamicType(3)
                        .setReportType(report)
                        .build();
                manager.sendMessage(Message.obtain(manager, 14, request));
            });
        } else if (action == R.string.chat_action_delete) {
            manager.sendMessage(Message.obtain(manager, 11, model));
        }
    }

    /** Opens the reply to the comment; the row's host decides how. */
    public void replyToComment(FeedCommentModel model) {
    }
}
