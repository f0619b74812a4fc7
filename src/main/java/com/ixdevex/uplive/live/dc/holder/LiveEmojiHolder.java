/*
 * Builds the room's expression grid and fills it. initViews has to run first, because the adapter
 * only exists once the grid view is found. showEmojiList shows the grid and sends the list request
 * while no items are held. setEmojiListData turns each received entry into a model and hands the
 * new list to the adapter. A back press hides an open grid.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.chat.chat.adapter.ChatExpressionAdapter;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveEmojiModel;
import com.ixdevex.uplive.proto.MallEmojiInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.LiveBaseHolder;
import unnamed.Logger6;

/**
 * The room's expression panel: the grid of expressions (the expression adapter of the chat, six a
 * row); the list is asked for (2083) the first time the panel opens and arrives as 2084.
 */
public class LiveEmojiHolder extends LiveBaseHolder {

    public static final int COLUMN = 6;

    public RecyclerView emojiList;
    public ChatExpressionAdapter adapter;
    /**
     * The adapter is first given this list. Later data replaces the list and reaches the adapter
     * through setData.
     */
    public List<LiveEmojiModel> items = new ArrayList<>();

    public LiveEmojiHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        emojiList = view.findViewById(R.id.rvExpression);
        if (emojiList != null) {
            adapter = new ChatExpressionAdapter(items, COLUMN, getManager());
            emojiList.setLayoutManager(new GridLayoutManager(getManager().getContext(), COLUMN));
            emojiList.setAdapter(adapter);
        }
    }

    public void showEmojiList() {
        // Items stay empty until an answer arrives, so each open before then sends the request
        // again.
        if (items.isEmpty()) {
            sendEmptyMsg(2083);
        }
        if (emojiList != null) {
            emojiList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back closes an open grid.
     */
    @Override
    public boolean shouldTakePress() {
        if (emojiList != null && emojiList.getVisibility() == View.VISIBLE) {
            emojiList.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * The expressions as the grid shows them: the smallest picture (small, middle, then large) as
     * the icon.
     */
    public void setEmojiListData(List<MallEmojiInfo.EmojiInfo> list) {
        Logger6.d("LiveEmojiHolder", "setEmojiListData size = " + (list != null ? list.size() : 0));
        // Null or empty data leaves the current items and grid unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        items = new ArrayList<>();
        for (MallEmojiInfo.EmojiInfo info : list) {
            LiveEmojiModel model = new LiveEmojiModel(info.getEmojiId(), findPic(info), false);
            model.setName(info.getName());
            model.setEmojiType(info.getEmojiType());
            // The result and show pictures both reuse the icon picked by findPic, which may be
            // null.
            model.setResultPic(model.getIcon());
            model.setShowPic(model.getIcon());
            if (info.hasRandomEmojiInfo()) {
                model.setRandomEmojiInfo(info.getRandomEmojiInfo());
            }
            items.add(model);
        }
        if (adapter != null) {
            adapter.setData(items);
        }
    }

    private static String findPic(MallEmojiInfo.EmojiInfo info) {
        // Type 3 is searched across all resources before type 2, then type 1. For example,
        // resources of types 1 and 2 give the type 2 URL, and a type 3 entry with an empty URL is
        // skipped.
        for (int type : new int[]{3, 2, 1}) {
            for (int i = 0; i < info.getResourcesCount(); i++) {
                if (info.getResources(i).getType() == type && !info.getResources(i).getUrl().isEmpty()) {
                    return info.getResources(i).getUrl();
                }
            }
        }
        // Reached when no resource of these types has a non-empty URL.
        return null;
    }
}
