/*
 * Incoming gift row that adds a status button for the gift's animation resource. bindViews adds
 * the status views and a click handler, and setDatas sets the button's visibility and icon from
 * the model's play and download state.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;
import unnamed.SafeClickListener;

public class ChatGiftInHolder extends ChatGiftBaseHolder {

    public LinearLayoutCompat giftStatusLayout;
    public PPImageView giftStatusImage;

    public ChatGiftInHolder(BaseView manager, View view) {
        super(manager, view);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (contentView != null) {
            giftStatusLayout = contentView.findViewById(R.id.llGiftStatus);
            giftStatusImage = contentView.findViewById(R.id.sdGiftStatus);
            // On click, statuses 1 and 2 send message 20 with the current model to the manager;
            // status 3 and any other status do nothing.
            giftStatusLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    if (currentModel.getGiftDownloadStatus() == 1 || currentModel.getGiftDownloadStatus() == 2) {
                        manager.sendMessage(manager.obtainMessage(20, currentModel));
                    }
                }
            });
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        contentView = layoutInflater.inflate(R.layout.chat_content_gift_in, viewGroup, false);
        bindViews();
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        if (giftStatusLayout != null) {
            // Shown only while the gift animation has not played, and hidden for a status-1 gift
            // received in the open window. For example, an unplayed gift received here with status
            // 1 is hidden, and the same gift with status 2 is shown with the fail icon.
            giftStatusLayout.setVisibility((!item.hasPlayGiftAni() && !(item.isReceiveInCurrentWindow() && item.getGiftDownloadStatus() == 1)) ? View.VISIBLE : View.GONE);

            if (!item.hasPlayGiftAni()) {
                if (giftStatusImage != null) {
                    giftStatusImage.setImageURI("res:///" + getStatusIconRes(item));
                }
            }
        }
    }

    /**
     * Any status other than 1, 2 or 3, such as 0, keeps the fail icon.
     */
    public int getStatusIconRes(BaseChatModel item) {
        int iconRes = R.mipmap.im_gift_icon_fail;
        if (item.giftDownloadStatus == 1) {
            iconRes = R.mipmap.im_gift_icon_play;// 1代表未下载去播放
        } else if (item.giftDownloadStatus == 2) {
            iconRes = R.mipmap.im_gift_icon_fail;// 2代表下载失败 重新下载
        } else if (item.giftDownloadStatus == 3) {
            iconRes = R.mipmap.im_gift_icon_downloading;// 3 正在下载 显示动画
        }
        return iconRes;
    }
}
