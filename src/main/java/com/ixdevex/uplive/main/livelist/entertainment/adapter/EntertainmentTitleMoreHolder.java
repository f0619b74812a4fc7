/*
 * Binds a section title row in the entertainment list, taking the title and click target from
 * viewType. Type 62 is a fixed silver-coin string. Type 64 is a fixed competition string that
 * opens SliverGameListActivity. Type 66 is a game name that opens
 * EntertainmentMoreGameLiveActivity with the game from the item tag. Type 64 can also show a note
 * layout when UserConfigs asks for it, and while it shows, a click dismisses it instead of
 * navigating. Setup, binding and click errors are logged and reported rather than propagated.
 */
package com.ixdevex.uplive.main.livelist.entertainment.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.livelist.entertainment.EntertainmentMoreGameLiveActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.sliver.SliverGameListActivity;
import com.ixdevex.uplive.model.db.EntGameInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import unnamed.Logger6;
import unnamed.BaseView;

/**
 * 娱乐页Title列表的Item
 */
public class EntertainmentTitleMoreHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    public TextView titleView;
    public View moreView;
    public ImageView moreIcon;
    /**
     * Defaults to 0, which gives an empty title, no note and a click that does nothing.
     */
    public int viewType;
    /**
     * Only setDatas makes it visible and only onClick hides it.
     */
    public LinearLayout gameListNote;

    public EntertainmentTitleMoreHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        try {
            titleView = itemView.findViewById(R.id.tvTitle);
            moreView = itemView.findViewById(R.id.tvMore);
            moreIcon = itemView.findViewById(R.id.ivMore);
            gameListNote = itemView.findViewById(R.id.gameListNote);
            int divider = PixelUtils.getDimensionPixelSize(manager.getContext(), LiveListStyleUtils.INSTANCE.getLiveListDivider());
            // The cast needs RecyclerView layout params already on the item. If it fails, the
            // exception is reported and the margin and click listener steps are skipped.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Worked case: occident style sets the top margin to the divider plus 11dp and the
            // bottom to 6dp. Otherwise the top is the divider plus 6dp and the bottom 1dp.
            if (UserConfigs.isOccidentStyle()) {
                layoutParams.setMargins(divider, divider + Utils.dp2px(11), divider, Utils.dp2px(6));
            } else {
                layoutParams.setMargins(divider, divider + Utils.dp2px(6), divider, Utils.dp2px(1));
            }

            itemView.setOnClickListener(this);
            itemView.setLayoutParams(layoutParams);

        } catch (Exception e) {
            Logger6.d("EntertainmentTitleMoreHolder", "EntertainmentTitleMoreHolder " + e);
            CrashReport.INSTANCE.report(e);
        }

    }

    @Override
    public void setDatas(@NonNull LiveListModel data) {
        try {
            super.setDatas(data);
            moreView.setVisibility(data.getShouldShowHint() ? View.VISIBLE : View.GONE);
            // Applied after the listener is attached, so rows without the hint ignore taps.
            itemView.setClickable(data.getShouldShowHint());
            titleView.setText(titleForType(viewType, data));
            // saveEntGameListNote is called right after the note is shown. This branch only ever
            // makes the note visible, so rebinding never hides it.
            if (viewType == 64 && UserConfigs.shouldShowEntGameListNote()) {
                gameListNote.setVisibility(View.VISIBLE);
                UserConfigs.saveEntGameListNote();
            }
        } catch (Exception e) {
            Logger6.d("EntertainmentTitleMoreHolder", "setDatas " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public final CharSequence titleForType(int viewType, LiveListModel data) {
        if (viewType == 62) {
            return manager.getString(R.string.uplive_entertainment_silvercoin_870);
        } else if (viewType == 64) {
            return manager.getString(R.string.competition_live_list);
        } else if (viewType == 66) {
            return resolveGameName(data);
        }
        return "";
    }

    public final String resolveGameName(LiveListModel data) {
        // Setting the tag first replaces any game from a previously bound row; null data clears
        // it.
        itemView.setTag(data == null ? null : data.getEntGameInfoModel());
        if (data == null || data.getEntGameInfoModel() == null) return "";
        if (!TextUtils.isEmpty(data.getEntGameInfoModel().getGameName())) {
            return applyGameTag(data);
        } else if (data.getEntGameInfoModel().getGameId() == 0) {
            // Stores the localized hot title in the model itself, so a rebind of the same model
            // takes the non-empty-name branch.
            data.getEntGameInfoModel().setGameName(manager.getString(R.string.main_title_hot));
            return applyGameTag(data);
        }
        // A nonzero id with no name gives an empty title and tags the item with this game.
        return "";
    }

    public final String applyGameTag(LiveListModel data) {
        itemView.setTag(data.getEntGameInfoModel());
        return data.getEntGameInfoModel().getGameName();
    }

    @Override
    public void onClick(View v) {
        try {
            if (viewType == 64) {
                // While the note is showing, the first tap only hides it and the next tap opens
                // the list.
                if (gameListNote.getVisibility() == View.VISIBLE) {
                    gameListNote.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(manager.getContext(), SliverGameListActivity.class);
                    manager.getContext().startActivity(intent);
                }
            } else if (viewType == 66) {
                Intent intent = new Intent(manager.getContext(), EntertainmentMoreGameLiveActivity.class);
                // The instanceof check also excludes a null tag; without a game the activity opens
                // with no extra.
                if (null != v.getTag() && v.getTag() instanceof EntGameInfoModel)
                    intent.putExtra("ENTERTAINMENT_GAME_DATA", (EntGameInfoModel) v.getTag());
                manager.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            Logger6.d("EntertainmentTitleMoreHolder", "EntertainmentTitleMoreHolder" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Must be called before setDatas, since both the title and the note check read viewType.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
