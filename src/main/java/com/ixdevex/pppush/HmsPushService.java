/*
 * Android service that only logs start commands and bind requests. Starts fall through to the
 * default Service handling, and onBind returns null, so clients cannot bind to it.
 */
package com.ixdevex.pppush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Logger6;

public class HmsPushService   extends Service{
    public static String TAG="HmsPushService.noop";
    @Override
    public int onStartCommand(Intent intent, int i, int i1) {
        Logger6.debug(TAG,"onStartCommand.intent=" + intent + ",i=" + i + ",i1=" + i1);

        return super.onStartCommand(intent, i, i1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger6.debug(TAG,"onBind.intent="+intent);
        return null;
    }
}
