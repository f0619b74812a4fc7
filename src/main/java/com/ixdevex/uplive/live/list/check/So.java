package com.ixdevex.uplive.live.list.check;

import android.content.Context;

import java.io.File;

/**
 * The start's check of the app's native libraries (the .so files of its install): MainActivity
 * runs it once the home window first has focus and reports what it throws. A library that the
 * install holds but that can't be read means a broken install, and is thrown as a link error.
 */
public final class So {

    private So() {
    }

    public static void check(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        File[] libraries = dir == null ? null : new File(dir).listFiles();
        if (libraries == null) {
            return;
        }
        for (File library : libraries) {
            if (library.getName().endsWith(".so") && !library.canRead()) {
                throw new UnsatisfiedLinkError("native library unreadable: " + library.getAbsolutePath());
            }
        }
    }
}
