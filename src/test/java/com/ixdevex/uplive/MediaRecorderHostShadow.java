package com.ixdevex.uplive;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The microphone's stand-in: the host (Robolectric on the JVM) has no microphone, so a recording
 * stopped here leaves an AMR-NB file of silence for the recorded time (the AMR header, then one
 * no-data frame a 20 ms) at the recorder's output path, as a device leaves the take
 * (src/test/resources/robolectric.properties names this shadow).
 */
@Implements(MediaRecorder.class)
public class MediaRecorderHostShadow extends ShadowMediaRecorder {

    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write("#!AMR\n".getBytes());
            for (long at = startedAt; at < SystemClock.elapsedRealtime(); at += 20) {
                out.write(0x7C);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
