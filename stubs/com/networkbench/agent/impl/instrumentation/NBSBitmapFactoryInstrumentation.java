/*
 * Stand-in for the NetworkBench (tingyun) APM agent, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class NBSBitmapFactoryInstrumentation {
    private NBSBitmapFactoryInstrumentation() {
    }

    public static Bitmap decodeStream(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }
}
