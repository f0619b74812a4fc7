package com.ixdevex.uplive.base.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions that reading photos and videos takes: the media permissions from Android 13
 * (API 33) on, external storage before.
 */
public class MediaAndFilePermissionUtils {

    private static boolean mediaPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * The one permission that picking a photo asks for.
     */
    public static String getMediaPermission() {
        return mediaPermissions() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * All the permissions that reading and keeping photos and videos take.
     */
    public static String[] getMediaGroupPermission() {
        if (mediaPermissions()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Whether the permission is one of the media or storage permissions, of any Android version.
     */
    public static boolean isMediaAndFilePermission(String permission) {
        return Manifest.permission.READ_MEDIA_IMAGES.equals(permission)
                || Manifest.permission.READ_MEDIA_VIDEO.equals(permission)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * The permissions of the media group that are not granted yet; empty when all are.
     */
    public static List<String> checkMediaAndFilePermission(Context context) {
        List<String> denied = new ArrayList<>();
        for (String permission : getMediaGroupPermission()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
