/*
 * Receives Firebase Cloud Messaging events and forwards them to the PushNotifier held in
 * EventBus.notifier, tagged FCM. onMessageReceived first logs the whole message, then passes the
 * "data" entry and the sent time to showPush. onNewToken passes a refreshed token to dismissPush.
 * With no notifier set, messages are only logged and tokens are dropped.
 */
package com.ixdevex.pppush;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Set;

import unnamed.EventBus;
import unnamed.Logger6;
import unnamed.PushNotifier;

//--------------------------------------
//用途：    Firebase的消息监听
//--------------------------------------
public class UpFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Formats epoch milliseconds with Android's DateFormat pattern yyyy-MM-dd_kk:mm:ss. On any
     * exception it logs the error and returns the empty string.
     */
    public static String formatTime(long sentTime){
        String r="";

        Date date = new Date();
        date.setTime(sentTime);
        try {
            r=  DateFormat.format("yyyy-MM-dd_kk:mm:ss", date).toString();
        }catch (Exception e){
            Logger6.error("returnNowTime excepiton:"+e.getMessage());
        }

        return r;
    }
    /**
     * Writes up to three debug lines under the tag push. The first holds the message fields with
     * the formatted sent time. The second lists every intent extra. The third holds the
     * notification fields, only when a notification payload exists. A null message logs nothing.
     */
    public void logRemoteMessage(RemoteMessage message){
        if(message!=null){
            Logger6.debug("push","RemoteMessage.sentTime="+ message.getSentTime()+"sentTimeFormat="+formatTime(message.getSentTime())+",collapseKey="+ message.getCollapseKey()+",from="+ message.getFrom() +",to="+ message.getTo() +",messageId="+ message.getMessageId() +",messageType="+ message.getMessageType() +",originalPriority="+ message.getOriginalPriority() +",priority="+ message.getPriority() +",ttl="+ message.getTtl() +",data="+ message.getData());

            Intent intent=message.toIntent();
            if(intent!=null){
                Bundle bundle=intent.getExtras();
                if(bundle!=null){
                    // Each pair is followed by a comma and the line ends with end!. For example,
                    // extras a=1 and b=2 give RemoteMessage.intent.extras.a=1,b=2,end!
                    StringBuffer sb=new StringBuffer("RemoteMessage.intent.extras.");
                    Set<String> keySet=bundle.keySet();
                    for(String key:keySet){
                        sb.append(key+"="+bundle.get(key)+",");
                    }
                    sb.append("end!");
                    Logger6.debug("push",sb.toString());
                }

            }

            if(message.getNotification()!=null){
                Logger6.debug("push","RemoteMessage.Notification.title="+message.getNotification().getTitle()+",body="+message.getNotification().getBody()+",channelId="+message.getNotification().getChannelId()+",icon="+message.getNotification().getIcon()+",imageUrl="+message.getNotification().getImageUrl()+",clickAction="+message.getNotification().getClickAction()+",color="+message.getNotification().getColor()+",sound="+message.getNotification().getSound()+",tag="+message.getNotification().getTag()+",ticker="+message.getNotification().getTicker()+",titleLocalizationKey="+message.getNotification().getTitleLocalizationKey()+",titleLocalizationArgs="+message.getNotification().getTitleLocalizationArgs()+",bodyLocalizationKey="+message.getNotification().getBodyLocalizationKey()+",bodyLocalizationArgs="+message.getNotification().getBodyLocalizationArgs()+",defaultLightSettings="+message.getNotification().getDefaultLightSettings()+",defaultSound="+message.getNotification().getDefaultSound()+",defaultVibrateSettings="+message.getNotification().getDefaultVibrateSettings()+",eventTime="+message.getNotification().getEventTime()+",lightSettings="+message.getNotification().getLightSettings()+",link="+message.getNotification().getLink()+",localOnly="+message.getNotification().getLocalOnly()+",notificationCount="+message.getNotification().getNotificationCount()+",notificationPriority="+message.getNotification().getNotificationPriority()+",sticky="+message.getNotification().getSticky()+",vibrateTimings="+message.getNotification().getVibrateTimings()+",visibility="+message.getNotification().getVisibility());
            }
        }
    }
    /**
     * Logging runs before the null check because logRemoteMessage handles null itself. Only the
     * value under the key "data" is forwarded, which is null when that key is absent.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        logRemoteMessage(remoteMessage);
        if((remoteMessage != null)&&(remoteMessage.getData()!=null)){
            PushNotifier notifier=EventBus.notifier;
            // The notifier is read again for each message, so one set later still receives the
            // messages that follow.
            if(notifier==null) return;

            notifier.showPush(getApplicationContext(),PP_PUSH_TYPE.FCM, remoteMessage.getData().get("data"),false,remoteMessage.getSentTime());
        }
    }
    /**
     * Hands the new token to dismissPush with the FCM type. If no notifier is registered, the
     * token is not kept anywhere.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        PushNotifier notifier=EventBus.notifier;
        if(notifier==null) return;
        notifier.dismissPush(getApplicationContext(),PP_PUSH_TYPE.FCM, token);

    }
}
