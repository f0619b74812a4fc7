/*
 * Base class for the voice-call helpers. Every conference and stream-log callback is an empty
 * default, so subclasses override only the events they need. Both log intervals are fixed at 5000,
 * and the conference user index is always 0. The one piece of shared state is the time of the last
 * toast, which netToast reads and updates to throttle messages.
 */
package com.ixdevex.uplive.chat.utils.chatvoice;

import android.view.View;

import com.ixdevex.pplive.stream.StreamLogListener;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.NetworkUtils;

import org.jetbrains.annotations.Nullable;

import unnamed.ConferenceListener;

public abstract class AbstractFactoryHelper implements ConferenceListener, StreamLogListener, ChatVoiceManagerInterface {

    /**
     * Time in epoch milliseconds when netToast last showed a toast. It starts at 0, so the first
     * call always passes the 5000 ms check.
     */
    private long lastMinuteClickTime = 0;

    @Override
    public int getPlayLogSpTime() {
        return 5000;
    }

    @Override
    public int getPublishLogSpTime() {
        return 5000;
    }

    /**
     * Ignores the index passed in and always returns 0.
     */
    @Override
    public int getConferenceUserIndex(int index) {
        return 0;
    }

    @Override
    public void onUserJoin(int uId, @Nullable View playerView) {

    }

    @Override
    public void onUserLeave(int uId) {

    }

    @Override
    public void onKickedByHost() {

    }

    @Override
    public void onAuthError() {

    }

    @Override
    public void onConferenceJoinSuccess() {

    }

    @Override
    public void onConferenceJoinError() {

    }

    @Override
    public void onConferencePublishFailed() {

    }

    @Override
    public void onStreamState(@Nullable StreamLog entity, @Nullable StreamLogModel net) {

    }

    @Override
    public void onStreamState(@Nullable StreamLog entity, @Nullable SdkParams params, int inputNative, long lastFrameTimestamp, @Nullable String codec, @Nullable String resolution, @Nullable String inputFormat, @Nullable StreamLogModel net) {

    }

    @Override
    public void resourceRelease() {
    }

    public final long getLastMinuteClickTime() {
        return this.lastMinuteClickTime;
    }

    public final void setLastMinuteClickTime(long time) {
        this.lastMinuteClickTime = time;
    }

    /**
     * Shows at most one toast per 5000 ms. For example, a toast at t=10000 blocks a call at
     * t=13000, and a call at t=15000 goes through. When the network is reported invalid, a fixed
     * string replaces textRes.
     */
    public final void netToast(int textRes) {
        if (System.currentTimeMillis() - this.getLastMinuteClickTime() >= 5000) {
            // The timestamp is updated before the message is chosen, so the network-failure toast
            // also starts a new 5000 ms window.
            this.setLastMinuteClickTime(System.currentTimeMillis());
            if (!NetworkUtils.networkIsValiable) {
                ChatVoiceManager.Companion.getInstance().toast(R.string.haya_voicecall_calling_760_4);
            } else {
                ChatVoiceManager.Companion.getInstance().toast(textRes);
            }
        }
    }


}
