/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which Maven
 * Central does not serve): the APM hooks and metrics that the app calls. Nothing is sent
 * anywhere; the network wrappers hand on to the plain call.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
