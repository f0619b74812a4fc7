/*
 * Installs a BaseControllerListener factory in the BaseConfigManager singleton, drives a
 * BaseUpActivity through its lifecycle with Robolectric, and reads back the calls a recording
 * proxy captured. The created counter shows how often the factory is asked. That tells the tests
 * whether the activity asks once and keeps the listener, or asks again later when none was
 * configured at creation. The configuration is process-wide state, so resetConfig clears it after
 * each test.
 */
package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseConfigManager;
import unnamed.BaseControllerListener;

/**
 * BaseUpActivity hands its lifecycle to the controller that the base configuration makes for it,
 * as UPApplication configures it (BaseConfigBuilder.setBaseActivityControllerListener).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUpActivityTest {

    private final List<String> calls = new ArrayList<>();
    private int created;

    /**
     * Each listener call on the proxy appends the method's name to calls. Boolean, int and float
     * methods get a zero value and all others get null, because a proxy returning null for a
     * primitive return type would throw on unboxing.
     */
    private BaseControllerListener recorder() {
        created++;
        return (BaseControllerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BaseControllerListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
                });
    }

    @After
    public void resetConfig() {
        // init(null) clears the factory so the next test starts with no controller configured.
        BaseConfigManager.getInstance().init(null);
    }

    @Test
    public void lifecycleReachesTheConfiguredController() {
        BaseConfigManager.getInstance().init(BaseConfigBuilder.builder()
                .setBaseActivityControllerListener(this::recorder));

        ActivityController<BaseUpActivity> controller = Robolectric.buildActivity(BaseUpActivity.class).setup();
        BaseUpActivity activity = controller.get();
        // finish is called before the pause, stop and destroy steps, so onFinishBefore and
        // onFinishAfter land between the create hooks and the destroy hooks.
        controller.get().finish();
        controller.pause().stop().destroy();

        // A single creation over the whole lifecycle, plus the same instance on repeated gets,
        // shows the activity keeps the listener it was given.
        assertEquals(1, created);
        assertSame(activity.getBaseControllerListener(), activity.getBaseControllerListener());
        // Only the first four and the last two calls are pinned exactly; onResume and the finish
        // pair are checked by relative position only.
        assertEquals(Arrays.asList("onAttachBaseContext", "onPreCreate", "onPreCreateWithBundle", "onPostCreate"),
                calls.subList(0, 4));
        assertTrue(calls.indexOf("onResume") > calls.indexOf("onPostCreate"));
        assertEquals(calls.indexOf("onFinishBefore") + 1, calls.indexOf("onFinishAfter"));
        assertEquals(Arrays.asList("onPreDestroy", "onPostDestroy"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void withoutControllerTheActivityRunsOnDefaultsAndAsksAgainLater() {
        ActivityController<BaseUpActivity> controller = Robolectric.buildActivity(BaseUpActivity.class).setup();
        BaseUpActivity activity = controller.get();

        // With no factory at creation, the getter returns null, canShowLiveInfoDialog answers true
        // and showAlert returns null.
        assertNull(activity.getBaseControllerListener());
        assertTrue(activity.canShowLiveInfoDialog());
        assertNull(activity.showAlert("t", "m", "ok", "no", null, null));

        // The factory is installed only after the activity exists. setStatusBar then makes the
        // activity ask for a listener, so created becomes 1 and setStatusBar is the only recorded
        // call.
        BaseConfigManager.getInstance().init(BaseConfigBuilder.builder()
                .setBaseActivityControllerListener(this::recorder));
        activity.setStatusBar();

        assertEquals(1, created);
        assertEquals(Arrays.asList("setStatusBar"), calls);
        controller.pause().stop().destroy();
    }
}
