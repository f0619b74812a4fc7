/*
 * Shows share options in two horizontal lists. The second list holds the copy-link channel and the
 * screenshot, report, remove, download, shield and default-other types; all others go to the main
 * list. Adapters for both lists are rebuilt on expand and collapse, and the expanded flag is
 * passed down to each item as largeIcon. Each item stores its bound model and hands it to the
 * shared itemClickListener when tapped. refreshData refills both lists in place and notifies the
 * current adapters.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderManager;
import unnamed.OnShareItemClickListener;
import unnamed.SafeClickListener;
import unnamed.BaseView;

public class ShareCommonHolder {
    public RecyclerView shareRecyclerView;
    public RecyclerView otherShareRecyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public BaseView context;
    public View rootView;
    public List<LiveShareModel> shareList;
    public List<LiveShareModel> otherShareList;
    public ShareAdapter shareAdapter;
    public ShareAdapter otherShareAdapter;
    public int shareColumns = 5;
    public OnShareItemClickListener itemClickListener;
    public boolean expanded = false;

    /**
     * shareList must exist before classifyModels, which only appends to it, while otherShareList
     * is created there on first use.
     */
    public ShareCommonHolder(BaseView context, View rootView, List<LiveShareModel> modelList) {
        this.context = context;
        this.rootView = rootView;
        shareList = new ArrayList<>();
        classifyModels(modelList);
        bindViews();
    }

    public ShareCommonHolder(BaseView context, View rootView, List<LiveShareModel> modelList, int shareColumns) {
        this.context = context;
        this.rootView = rootView;
        shareList = new ArrayList<>();
        classifyModels(modelList);
        // This is set after classification and before the views are bound.
        this.shareColumns = shareColumns;
        bindViews();
    }

    /**
     * Only otherShareList is cleared here; shareList is cleared by refreshData, so calling this
     * alone would add duplicates to the main list. A null list throws.
     */
    public void classifyModels(List<LiveShareModel> modelList) {
        if (otherShareList == null) {
            otherShareList = new ArrayList<>();
        }
        otherShareList.clear();
        for (LiveShareModel shareModel : modelList) {
            if (shareModel.channel == PP_SHARE_CHANNEL.COPY_LINK || shareModel.getShareType() == SHARE_TYPE.SCREENSHOT || shareModel.getShareType() == SHARE_TYPE.REPORT || shareModel.getShareType() == SHARE_TYPE.REMOVE || shareModel.getShareType() == SHARE_TYPE.DOWNLOAD || shareModel.getShareType() == SHARE_TYPE.SHIELD || shareModel.getShareType() == SHARE_TYPE.DEFAULT_OTHER) {
                otherShareList.add(shareModel);
            } else {
                shareList.add(shareModel);
            }
        }
    }

    public void bindViews() {
        shareRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvShare);
        otherShareRecyclerView = (RecyclerView) rootView.findViewById(R.id.rlOtherShare);
        // Starting collapsed creates both adapters, which refreshData later depends on.
        collapse();
    }

    public void refreshData(List<LiveShareModel> shareModelList) {
        shareList.clear();
        // The lists are refilled rather than replaced, and the existing adapters are then
        // notified.
        classifyModels(shareModelList);
        shareAdapter.notifyDataSetChanged();
        otherShareAdapter.notifyDataSetChanged();
    }

    public void expand() {
        expanded = true;
        // Both adapters and layout managers are built anew each time, so the item size follows the
        // new flag.
        setupAdapters();
    }

    public void collapse() {
        expanded = false;
        setupAdapters();
    }


    public void setupAdapters() {
        layoutManager = new LinearLayoutManager(this.context.getContext(), LinearLayoutManager.HORIZONTAL, false);
        shareRecyclerView.setLayoutManager(layoutManager);
        shareAdapter = new ShareAdapter(shareList, this.context, expanded);
        shareRecyclerView.setAdapter(shareAdapter);

        if (otherShareList != null) {
            otherShareRecyclerView.setLayoutManager(new LinearLayoutManager(this.context.getContext(), LinearLayoutManager.HORIZONTAL, false));
            otherShareAdapter = new ShareAdapter(otherShareList, this.context, expanded);
            otherShareRecyclerView.setAdapter(otherShareAdapter);
        }


    }

    public void setItemClickListener(OnShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * As an inner class, its holders can reach the outer holder's itemClickListener.
     */
    public class ShareAdapter extends RecyclerAdapter<LiveShareModel> {
        public boolean largeIcon;

        public ShareAdapter(List<LiveShareModel> list, BaseView context, boolean largeIcon) {
            super(list, context);
            this.largeIcon = largeIcon;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(manager.getContext());
            View shareItemView = inflater.inflate(R.layout.live_room_share_item, parent, false);
            // Every holder this adapter creates gets the adapter's largeIcon flag.
            return new LiveShareItemHolder(manager, shareItemView, largeIcon);
        }
    }

    public class LiveShareItemHolder extends RecyclerHolder<LiveShareModel> {

        public TextView titleText;
        public PPImageView iconImage;
        public View coinIcon;
        public View iconContainer;
        public boolean largeIcon;
        public LiveShareModel shareModel;

        public LiveShareItemHolder(BaseView holderManager, View itemView, boolean largeIcon) {
            super(holderManager, itemView);
            this.largeIcon = largeIcon;
            initViews();
        }

        @Override
        public void setDatas(@NonNull LiveShareModel data) {
            super.setDatas(data);
            // The model is stored so the click listener set in initViews reports the item bound
            // last.
            this.shareModel = data;
            titleText.setText(data.getNameResId());
            iconImage.setImageURI(Uri.parse("res:///" + data.getResChecked()));
            coinIcon.setVisibility(data.isShowRewardIcon() ? View.VISIBLE : View.GONE);
        }


        public void initViews() {
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Taps with no listener set are ignored.
                    if (ShareCommonHolder.this.itemClickListener != null) {
                        ShareCommonHolder.this.itemClickListener.onItemClick(shareModel);
                    }
                }
            });
            titleText = (TextView) itemView.findViewById(R.id.tvShareTitle);
            iconContainer = itemView.findViewById(R.id.flIcon);
            iconImage = (PPImageView) itemView.findViewById(R.id.sdShareItem);
            coinIcon = itemView.findViewById(R.id.ivCoin);

            int padding;
            // Large icons get twenty_two_dp side margins and small ones tendp. The cast needs the
            // icon container's parent to be a LinearLayout.
            if (largeIcon) {
                padding = manager.getDimenForPixSize(R.dimen.twenty_two_dp);
            } else {
                padding = manager.getDimenForPixSize(R.dimen.tendp);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconContainer.getLayoutParams();
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            iconContainer.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
            // Small items take the screen width divided by 5.5, for example 1080 / 5.5 = 196 px,
            // so about five and a half fit across; large items wrap their content.
            layoutParams1.width = largeIcon ? ViewGroup.LayoutParams.WRAP_CONTENT : (int)(CommonUtils.getScreenWidth(manager.context) / 5.5);
            itemView.setLayoutParams(layoutParams1);
        }
    }

}
