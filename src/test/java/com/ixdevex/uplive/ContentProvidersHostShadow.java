package com.ixdevex.uplive;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Android creates the manifest's content providers (the Facebook SDK's init provider) before the
 * application's onCreate; the host (Robolectric) creates one only when it is first queried. This
 * shadow creates them first, as a device does (src/test/resources/robolectric.properties names it).
 */
@Implements(Instrumentation.class)
public class ContentProvidersHostShadow extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(app.getClassLoader().loadClass(provider.name)
                    .asSubclass(ContentProvider.class)).create(provider);
        }
        app.onCreate();
    }
}
