/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, which Maven
 * Central does not serve): the service that a push message is handed to, and the message read
 * from the Bundle that carries it, with the members that the app calls. No push server is
 * reached; a message arrives only when the host (or a test) hands one in.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
