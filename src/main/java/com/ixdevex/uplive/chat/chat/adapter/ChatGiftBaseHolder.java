/*
 * Shared binding for gift chat rows. Subclasses inflate their own content layout in
 * onCreateContentView, then call bindViews to look up the gift image, text, title and
 * lucky-diamond views in contentView. setDatas stores the model, sets the title from
 * getTitleResId, fills the image and text through bindGift, may run a pulse animation, and shows
 * or hides the lucky-diamond line. The animating flag and the model's L2 value together keep a
 * pulse from starting twice.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.GiftModel;

import unnamed.AnimationPlayer;
import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.StringFormatter;

public abstract class ChatGiftBaseHolder extends ChatItemHolder {


    public PPImageView giftImage;
    public TextView contentText;
    public TextView titleText;
    public TextView luckyDiamondText;
    public View contentView;
    /**
     * Set at the start of each bind; read by the pulse animation and by the subclass click
     * handler.
     */
    public BaseChatModel currentModel;

    /**
     * True while a pulse runs; it stops a rebind from starting a second pulse on the same image.
     */
    public boolean animating;

    public ChatGiftBaseHolder(BaseView manager, View view) {
        super(manager, view);
    }

    public ChatGiftBaseHolder(BaseView manager, View view, boolean isComeinMessage) {
        super(manager, view, isComeinMessage);
    }

    public String readGiftName(BaseChatModel itemModel) {
        // Both readers require the message to be an IMMsgContent.MsgGift, or the cast throws.
        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) itemModel.getMessage();
        return msgGift.getGiftName();
    }

    public int readGiftAmount(BaseChatModel itemModel) {
        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) itemModel.getMessage();
        return msgGift.getGiftAmount();
    }

    public void bindViews() {
        // Only subclasses that inflate a layout set contentView; with the base null layout nothing
        // is looked up and the fields stay null.
        if (contentView != null) {
            giftImage = contentView.findViewById(R.id.sdGift);
            contentText = contentView.findViewById(R.id.tvGift);
            titleText = contentView.findViewById(R.id.tvGiftTitle);
            luckyDiamondText = contentView.findViewById(R.id.tvLuckGiftDiamond);
        }
    }

    /**
     * Subclasses override this to show another title; setDatas applies it on each bind.
     */
    public int getTitleResId() {
        return R.string.chat_gift_title;
    }

    public void playScaleAnimation() {
        // Queues four one-second scale steps on the gift image, 1.0 to 0.7, back to 1.0, then the
        // same again, when the bound model's L2 is 1 and no pulse is running.
        if (currentModel.getL2() == 1 && !animating) {
            Logger6.d("chatGiftHolder", "start animation");
            animating = true;
            // The model is captured so that the end callback clears L2 on the model that started
            // the pulse, even if the holder has been rebound by then. Setting it to 0 keeps that
            // message from pulsing again on later binds.
            final BaseChatModel animatedModel = currentModel;
            AnimationPlayer player = new AnimationPlayer();
            AnimatorSet anima1 = new AnimatorSet();
            anima1.setDuration(1000);
            anima1.playTogether(
                    ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f),
                    ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f));

            AnimatorSet anima1_1 = new AnimatorSet();
            anima1_1.setDuration(1000);
            anima1_1.playTogether(
                    ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f),
                    ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f));


            AnimatorSet anima2 = new AnimatorSet();
            anima2.setDuration(1000);
            anima2.playTogether(
                    ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f),
                    ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f));


            AnimatorSet anima2_1 = new AnimatorSet();
            anima2_1.setDuration(1000);
            anima2_1.playTogether(
                    ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f),
                    ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f));

            player.addAnimators(anima1, anima1_1, anima2, anima2_1);

            player.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;
                    animatedModel.setL2(0);
                    Logger6.d("chatGiftHolder", "stop animation");
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            player.start();
        }
    }

    public void bindGift(@NonNull BaseChatModel item) {
        // A GiftModel tag supplies the picture and name, while the amount is still read from the
        // message. Without a tag, both come from the message and the bundled fallback image is
        // shown; an empty big picture URL also falls back to that image.
        if (item.getTag() != null && item.getTag() instanceof GiftModel) {
            GiftModel giftModel = (GiftModel) item.getTag();
            if (!TextUtils.isEmpty(giftModel.getBigPicUrl())) {
                giftImage.setImageURI(Uri.parse(giftModel.getBigPicUrl()));

            } else {
                giftImage.setImageURI(Uri.parse("res:///2131624437"));
            }
            contentText.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_gift_content), readGiftAmount(item), giftModel.getName())));
        } else {
            giftImage.setImageURI(Uri.parse("res:///2131624437"));
            contentText.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_gift_content), readGiftAmount(item), readGiftName(item))));
        }
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        // Stored before playScaleAnimation, which reads the model from this field rather than from
        // a parameter.
        currentModel = item;

        // The title comes from the overridable hook, for example the reward-gift title in the GTO
        // subclasses.
        titleText.setText(getTitleResId());
        bindGift(item);
        playScaleAnimation();
        IMMsgContent.MsgGift msgGift = item.getMessage() instanceof IMMsgContent.MsgGift ? (IMMsgContent.MsgGift) item.getMessage() : IMMsgContent.MsgGift.getDefaultInstance();
        // A lucky diamond above zero removes the bottom padding and shows the amount inside a
        // coloured font tag, e.g. 50 becomes "<font color=\"#7e27ff\"> 50 </font>". Zero or less
        // hides the line and restores the padding. A reward gift (MsgGiftReward) carries none and
        // reads as zero.
        if (msgGift.getLuckyDiamond() > 0) {
            main.setPadding(0, 0, 0, 0);
            luckyDiamondText.setVisibility(View.VISIBLE);
            luckyDiamondText.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.privateletter_congratulations_750), "<font color=\"#7e27ff\"> " + msgGift.getLuckyDiamond() + " </font>")));
        } else {
            main.setPadding(0, 0, 0, manager.getDimenForPixSize(R.dimen.chat_gift_margin_left));
            luckyDiamondText.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Returns no view here; the concrete gift holders override this to inflate a layout and
        // call bindViews.
        return null;
    }
}
