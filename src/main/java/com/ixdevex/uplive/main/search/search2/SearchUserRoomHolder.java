/*
 * Binds one PermanentRoomModel to a room card: cover image, live flag or not-live layout, title
 * and formatted room number. The card root's click listener is replaced on every bind. A live room
 * opens the live watch screen with a LiveListModel built from the room fields, while a room that
 * is not live shows a short toast. initView runs in the constructor, so the view fields are set
 * before any setDatas call.
 */
package com.ixdevex.uplive.main.search.search2;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseView;
import unnamed.LiveJumpHelper;
import unnamed.StringFormatter;

public class SearchUserRoomHolder extends RecyclerHolder<PermanentRoomModel> {
    public LinearLayout layoutRoot;
    public PPImageView backgroundView;
    public PPImageView liveFlagView;
    public LinearLayout notLiveLayout;
    public TextView titleView;
    public TextView idView;

    public SearchUserRoomHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        this.initView(itemView);
    }

    @Override
    public void setDatas(@NonNull @NotNull PermanentRoomModel model, int position) {
        super.setDatas(model, position);
        // The picture url is kept in the view tag, so rebinding the same room skips reloading the
        // image. A different url or an empty tag triggers a load.
        if (backgroundView.getTag() == null || !backgroundView.getTag().equals(model.getPic())) {
            backgroundView.setTag(model.getPic());
            backgroundView.setImageURI(model.getPic());
        }
        if (model.isRoomLiving()) {
            notLiveLayout.setVisibility(View.GONE);
            liveFlagView.setVisibility(View.VISIBLE);
            liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag);
            layoutRoot.setOnClickListener(view -> openRoom(model, view));
        } else {
            notLiveLayout.setVisibility(View.VISIBLE);
            // In a recycled holder this clears the flag image set during an earlier live bind
            // before the flag is hidden.
            liveFlagView.setImageURI("");
            liveFlagView.setVisibility(View.GONE);
            layoutRoot.setOnClickListener(view -> showRoomNotOpenHint(view));
        }

        // Title and id are always written, as empty text when missing, so a recycled holder never
        // keeps an earlier room's text.
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleView.setText(model.getTitle());
        } else {
            titleView.setText("");
        }
        // A room number of zero or below counts as absent.
        if (model.getRoomNum() > 0) {
            idView.setText(StringFormatter.format(manager.getString(R.string.search_room_live_room_id), model.getRoomNum()));
        } else {
            idView.setText("");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        layoutRoot = view.findViewById(R.id.search_layout);
        backgroundView = view.findViewById(R.id.search_background);
        liveFlagView = view.findViewById(R.id.search_start_live);
        notLiveLayout = view.findViewById(R.id.search_not_start_live);
        titleView = view.findViewById(R.id.search_title);
        idView = view.findViewById(R.id.search_id);
    }

    private void showRoomNotOpenHint(View view) {
        manager.showToastShort(R.string.room_not_open_hint);
    }

    private void openRoom(PermanentRoomModel model, View view) {
        LiveListModel liveListModel = new LiveListModel();
        liveListModel.setUid(model.getAuthorUid());
        liveListModel.setRoomId(model.getRoomId());
        liveListModel.setAvatar(model.getPic());
        liveListModel.setRoomTitle(model.getTitle());
        // The labels come from the new model's own getPermanentRoomLabel, not from the room data
        // copied above.
        liveListModel.setLabels(liveListModel.getPermanentRoomLabel());
        LiveJumpHelper.jumpLiveWatchDefault(manager.context, liveListModel);
    }
}
