/*
 * Shows a centered popup for a red packet in one of three states: open, nothing or result. The
 * constructor inflates and sizes the content, then builds the PopupWindow. Each show method
 * cancels the rotation, switches the state, and shows the popup over anchorView. showState hides
 * or shows views by checking whether their tag string contains the state name. Tapping the open
 * frame hands the stored packet to the OpenListener, and tapping close dismisses the popup.
 * currentState and redPacket record what was last shown, so reshowCurrentState can repeat it.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderManager;
import unnamed.LiveRoomUtils;
import unnamed.Rotate3dAnimation;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.BaseView;

public class RedPacketPopup implements View.OnClickListener {

    public BaseView context;
    public View anchorView;
    public PopupWindow popupWindow;
    public View backgroundView;
    public View closeView;
    public View openOrNothingView;
    public PPImageView openAvatar;
    public PPImageView resultAvatar;
    public TextView ownerText;
    public TextView ownerResultText;
    public TextView resultText;
    public View resultView;
    public View openIcon;
    public View openText;
    public List<View> optionsView;
    public View openFrame;
    public View cover1;
    public View cover2;

    public String stateOpen = "open";
    public String stateNothing = "nothing";
    public String stateResult = "result";
    /**
     * Matching uses String.contains, so a tag that joins several state names is visible in each of
     * those states.
     */
    public String currentState = stateOpen;

    public OpenListener openListener;
    public LiveRedPacket redPacket;

    /**
     * createPopup runs here, so the popup and all view fields are non-null once construction
     * finishes.
     */
    public RedPacketPopup(BaseView context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        createPopup();
    }

    /**
     * The rotation repeats forever, so it must be cancelled before another state is shown.
     */
    public void cancelAnimation() {
        if (openFrame.getAnimation() != null) {
            openFrame.getAnimation().cancel();
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Keeps the first 10 characters and adds "...": "abcdefghijklm" becomes "abcdefghij...", and a
     * 10-character name is left unchanged. A null name throws.
     */
    public final String truncateName(String name) {
        if (name.length() > 10) {
            return name.substring(0, 10) + "...";
        }
        return name;
    }

    public void createPopup() {
        View contentView = View.inflate(context.getContext(), R.layout.share_packet_pop, null);
        bindViews(contentView);
        // Sizes are set in bindViews first, so the popup wraps the already resized background.
        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void bindViews(View contentView) {
        backgroundView = contentView.findViewById(R.id.rlbg);
        closeView = contentView.findViewById(R.id.llClose);
        openOrNothingView = contentView.findViewById(R.id.rlOpenOrNothing);
        openAvatar = (PPImageView) contentView.findViewById(R.id.sdAvatarOpen);
        resultAvatar = (PPImageView) contentView.findViewById(R.id.sdAvatarResult);
        ownerText = (TextView) contentView.findViewById(R.id.tvPackOwner);
        ownerResultText = (TextView) contentView.findViewById(R.id.tvPackOwnerResult);
        resultText = (TextView) contentView.findViewById(R.id.tvPackResult);
        openIcon = contentView.findViewById(R.id.ivOpen);
        openFrame = contentView.findViewById(R.id.flOpen);
        openText = contentView.findViewById(R.id.tvOpen);
        cover1 = contentView.findViewById(R.id.ivCover1);
        cover2 = contentView.findViewById(R.id.ivCover2);
        resultView = contentView.findViewById(R.id.rlResult);

        // Only the views in this list are toggled by showState; every other view stays as
        // inflated.
        optionsView = new ArrayList<>();


        // each view is shown when its tag contains the current state
        openIcon.setTag(stateOpen);
        openText.setTag(stateOpen);
        openFrame.setTag(stateOpen);
        // The tag here is "opennothing", which contains both names, so this view shows in both the
        // open and nothing states.
        openOrNothingView.setTag(stateOpen + stateNothing);
        resultView.setTag(stateResult);

        optionsView.add(openOrNothingView);
        optionsView.add(resultView);
        optionsView.add(openIcon);
        optionsView.add(openFrame);
        optionsView.add(openText);

        // The background takes 80% of the safe width and 60% of the height. For a 1080x1920 screen
        // that is 864x1152. The cast requires the background's parent to be a LinearLayout.
        int safeWidth = CommonUtils.getSafeActivityWidth(context.getContext());
        int activityHeight = CommonUtils.getActivityHeight(context.getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backgroundView.getLayoutParams();
        layoutParams.width = (int) (safeWidth * 0.8);
        layoutParams.height = (int) (activityHeight * 0.6);
        backgroundView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams cover1Params = (RelativeLayout.LayoutParams) cover1.getLayoutParams();
        cover1Params.width = layoutParams.width;
        // Both covers match the background width, with heights of 92/578 and 137/578 of it.
        // Multiplying before the integer division keeps precision: 864 gives 137 and 204.
        cover1Params.height = layoutParams.width * 92 / 578;
        cover1.setLayoutParams(cover1Params);

        RelativeLayout.LayoutParams cover2Params = (RelativeLayout.LayoutParams) cover2.getLayoutParams();
        cover2Params.width = layoutParams.width;
        cover2Params.height = layoutParams.width * 137 / 578;

        cover2.setLayoutParams(cover2Params);


        // Only these two views react to clicks; onClick tells them apart by id.
        closeView.setOnClickListener(this);
        openFrame.setOnClickListener(this);


    }

    public void startRotateAnimation() {
        float centerX;
        float centerY;

        // Before layout the width is 0, so an unspecified measure is tried. If that also gives 0,
        // half of ninety_dp is used as the pivot.
        if (openFrame.getMeasuredWidth() == 0) {
            openFrame.measure(0, 0);
        }

        if (openFrame.getMeasuredWidth() == 0) {
            centerX =
                centerY = PixelUtils.getDimensionPixelSize(context.getContext(), R.dimen.ninety_dp) / 2;
        } else {
            centerX =
                centerY = openFrame.getMeasuredWidth() / 2;
        }


        Animation rotateAnimation = new Rotate3dAnimation(360, 450, centerX, centerY, 0.0f, true);
        // Runs for 2000 ms, repeats forever and reverses each time, so the frame swings back and
        // forth until cancelAnimation.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);

        openFrame.startAnimation(rotateAnimation);

    }

    public void showState(String state) {
        currentState = state;
        // The open and nothing states share the open background and differ only in the owner
        // text's top margin; the result state uses its own background.
        if (state.contains(stateOpen) || state.contains(stateNothing)) {
            backgroundView.setBackgroundResource(R.drawable.share_packet_pop_open);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ownerText.getLayoutParams();
            if (state.equals(stateOpen)) {
                layoutParams.setMargins(0, PixelUtils.getDimensionPixelSize(context.getContext(), R.dimen.share_pack_owen_margin_open), 0, 0);
            } else {
                layoutParams.setMargins(0, PixelUtils.getDimensionPixelSize(context.getContext(), R.dimen.share_pack_owen_margin_nothing), 0, 0);
            }
        } else {
            backgroundView.setBackgroundResource(R.drawable.share_packet_pop_result);
        }

        // For example, in state "nothing" only openOrNothingView stays visible: its tag
        // "opennothing" contains the state, while "open" and "result" do not.
        for (View optionView : optionsView) {
            if (((String) optionView.getTag()).contains(state)) {
                optionView.setVisibility(View.VISIBLE);
            } else {
                optionView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The packet is stored even when null, so a later open click passes that null to the listener.
     * With a null packet the avatar and owner text keep their old content, but the popup still
     * shows.
     */
    public void showRedPacket(LiveRedPacket liveRedPacket) {
        cancelAnimation();
        redPacket = liveRedPacket;
        StatisticsManager.reportEventByCountry(context.getContext(), "teaenvelopes_notification_show");
        if (liveRedPacket != null) {
            // An empty avatar URL leaves the previous image in place.
            if (!TextUtils.isEmpty(liveRedPacket.getInfo().getSendAvatar())) {
                openAvatar.setImageURI(liveRedPacket.getInfo().getSendAvatar());
                resultAvatar.setImageURI(liveRedPacket.getInfo().getSendAvatar());
            }

            // The same formatted and truncated sender name fills both the open view and the result
            // view.
            ownerText.setText(StringFormatter.format(context.getString(R.string.share_pack_owner), truncateName(LiveRoomUtils.getDisplayName(liveRedPacket.getInfo().getSendUid(), liveRedPacket.getInfo().getSendUserName()))));
            ownerResultText.setText(StringFormatter.format(context.getString(R.string.share_pack_owner), truncateName(LiveRoomUtils.getDisplayName(liveRedPacket.getInfo().getSendUid(), liveRedPacket.getInfo().getSendUserName()))));
        }
        showState(stateOpen);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // The rotation starts only after the popup is shown in the open state.
        startRotateAnimation();

    }

    public void showNothing() {
        cancelAnimation();
        // Replaces the owner text with the nothing message. redPacket is left unchanged.
        ownerText.setText(R.string.share_packet_nothing);
        showState(stateNothing);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }


    public void showResult(RedPacketResponse redPacketResponse) {
        cancelAnimation();
        showState(stateResult);
        // A null response leaves the previous amount in place; reshowCurrentState relies on this.
        if (redPacketResponse != null) {
            resultText.setText(String.valueOf(redPacketResponse.getResponse().getRedpacketAmount()));
        }
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the current state again: open shows the stored packet, result keeps the shown
     * amount, and nothing shows its message again.
     */
    public void reshowCurrentState() {
        if (currentState.equals(stateOpen)) {
            showRedPacket(redPacket);
        } else if (currentState.equals(stateResult)) {
            showResult(null);
        } else if (currentState.equals(stateNothing)) {
            showNothing();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flOpen) {
            StatisticsManager.reportEventByCountry(context.getContext(), "open_button_click");
            if (openListener != null) {
                // Passes the packet most recently given to showRedPacket, if a listener has been
                // set.
                openListener.onOpen(redPacket);
            }
        } else if (id == R.id.llClose) {
            dismiss();
        }

    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // Forwards to the PopupWindow, so the listener also runs when close is tapped.
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setPopClickListener(OpenListener listener) {
        openListener = listener;
    }

    /**
     * Gets the clicked packet so the caller can act on it; the popup itself does not switch state.
     */
    public interface OpenListener {
         void onOpen(LiveRedPacket redPacket);
    }

}
