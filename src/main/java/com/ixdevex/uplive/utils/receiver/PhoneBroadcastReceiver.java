/*
 * Tracks system phone calls so the app can react to them. An outgoing call, or a call state of
 * ringing or off-hook, marks PhoneCallUtils as calling, passes PhoneCallEvent(true) to
 * ReferenceUtil.release and ends any voice chat through ChatVoiceManager. An idle state clears the
 * flag and passes PhoneCallEvent(false) without touching voice chat. Other broadcasts are sorted
 * by the call state that TelephonyManager reports at that moment.
 */
package com.ixdevex.uplive.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager;
import com.ixdevex.uplive.live.model.event.PhoneCallEvent;

import unnamed.Logger6;
import unnamed.ReferenceUtil;

/**
 * @Description : 监听系統通话
 */
public class PhoneBroadcastReceiver extends BroadcastReceiver {

    public static final String PHONE_BROADCAST_RECEIVER_TAG = "PhoneBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Compares against the constant first, so an intent with no action falls into the
        // call-state branch instead of failing.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            Logger6.d(PHONE_BROADCAST_RECEIVER_TAG, "ACTION_NEW_OUTGOING_CALL.isCalling=true");
            PhoneCallUtils.Companion.getInstance().setCalling(true);
            ReferenceUtil.release(new PhoneCallEvent(true));
            // Ends the voice chat before the call connects, with arguments 0L and null.
            ChatVoiceManager.getInstance().endCall(0L, null);
        }else{
            // Reads the current state instead of the intent extras, so every non-outgoing
            // broadcast is judged the same way.
            TelephonyManager tm= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Logger6.d(PHONE_BROADCAST_RECEIVER_TAG, "CALL_STATE_RINGING.isCalling=true");
                    PhoneCallUtils.Companion.getInstance().setCalling(true);
                    ReferenceUtil.release(new PhoneCallEvent(true));
                    ChatVoiceManager.getInstance().endCall(0L, null);

                    break;
                // Off-hook means a call is active, so it takes the same steps as ringing.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Logger6.d(PHONE_BROADCAST_RECEIVER_TAG, "CALL_STATE_OFFHOOK.isCalling=true");
                    PhoneCallUtils.Companion.getInstance().setCalling(true);
                    ReferenceUtil.release(new PhoneCallEvent(true));
                    ChatVoiceManager.getInstance().endCall(0L, null);
                    break;
                // Idle only clears the flag and posts the event; an ended voice chat is not
                // restarted.
                case TelephonyManager.CALL_STATE_IDLE:
                    //挂断
                    Logger6.d(PHONE_BROADCAST_RECEIVER_TAG, "CALL_STATE_IDLE.isCalling=false");
                    PhoneCallUtils.Companion.getInstance().setCalling(false);
                    ReferenceUtil.release(new PhoneCallEvent(false));
                    break;
                // Any state other than the three known ones is ignored, leaving the calling flag
                // as it was.
                default:
                    break;
            }
        }

    }
}
