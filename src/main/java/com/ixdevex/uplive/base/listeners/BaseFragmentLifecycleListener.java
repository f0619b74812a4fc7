package com.ixdevex.uplive.base.listeners;

import androidx.annotation.NonNull;

/**
 * Told of every BaseUpFragment's lifecycle: onCreate once its view is made, onResume, onPause and
 * onDestroy; set in the base configuration.
 */
public interface BaseFragmentLifecycleListener {

    void onCreate(@NonNull Object object);

    void onResume(@NonNull Object object);

    void onPause(@NonNull Object object);

    void onDestroy(@NonNull Object object);
}
