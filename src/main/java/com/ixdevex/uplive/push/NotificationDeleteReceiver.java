/*
 * Logs every extra in the incoming broadcast. When the action equals deleteAction and the
 * deleteIdExtra extra is present, it reads that id as a long and removes it through the
 * NotificationScheduler instance for this context.
 */
package com.ixdevex.uplive.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger6;
import unnamed.NotificationScheduler;

public class NotificationDeleteReceiver extends BroadcastReceiver {


    public static String deleteIdExtra = "NOTIFICATION_DELETE_ID";
    public static String deleteAction = "notification_delete_action";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Logger6.log("notification_delete_id,key=" + key + ",value=" + intent.getExtras().get(key));
            }
        }
        if (deleteAction.equals(intent.getAction()) && intent.hasExtra(deleteIdExtra)) {
            // hasExtra above has already confirmed the key exists, so -1 comes back only if the
            // stored value cannot be read as a long.
            long id = intent.getLongExtra(deleteIdExtra, -1);
            Logger6.log("notification_delete_id,receiver=" + id);
            NotificationScheduler.getInstance(context).removeById(id);
        }

    }
}
