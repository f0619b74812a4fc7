/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, which Maven
 * Central does not serve): the APM hooks and metrics that the app calls. Nothing is sent
 * anywhere; the network wrappers hand on to the plain call.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Hands the connection back unchanged. */
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
