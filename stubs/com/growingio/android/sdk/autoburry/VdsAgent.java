/*
 * Stand-in for the GrowingIO analytics SDK, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.growingio.android.sdk.autoburry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    /** Called after the code has shown the toast itself. */
    public static void showToast(Toast toast) {
    }

    /** Called after the code has shown the dialog itself. */
    public static void showDialogFragment(Object dialog, FragmentManager manager, String tag) {
    }
}
