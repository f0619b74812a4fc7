package com.ixdevex.uplive.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseManager;
import unnamed.DataController;
import unnamed.PageManager;

/**
 * A page is a manager (BaseManager) with its main view controller (BaseDC): the controller sends
 * its events to the manager's handler, and the manager hands its lifecycle down to the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class PageManagerTest {

    static class PageDC extends BaseDC {
        final List<String> calls = new ArrayList<>();

        PageDC(PageManager manager, LayoutInflater inflater, ViewGroup container) {
            super(manager, inflater, container);
            view = new FrameLayout(manager.getContext());
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }
    }

    static class PageManagerImpl extends BaseManager {
        final List<Message> received = new ArrayList<>();
        final PageDC dc;

        PageManagerImpl(BaseActivity activity) {
            super(activity);
            dc = new PageDC(this, LayoutInflater.from(activity), null);
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }

        @Override
        public void handleMessage(Message msg) {
            received.add(Message.obtain(msg));
        }
    }

    @Test
    public void controllerEventsReachTheManagerAndLifecycleReachesTheController() {
        ActivityController<BaseUpActivity> activity = Robolectric.buildActivity(BaseUpActivity.class).setup();
        PageManagerImpl manager = new PageManagerImpl(activity.get());
        PageDC dc = manager.dc;
        assertSame(activity.get(), dc.manager.getContext());

        dc.sendMsgToManagerArgs(7, "payload", 1, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.received.size());
        Message msg = manager.received.get(0);
        assertEquals(7, msg.what);
        assertEquals("payload", msg.obj);
        assertEquals(2, msg.arg2);

        manager.onResume();
        dc.sendMsgToManager(8);
        manager.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Messages still pending when the page is destroyed are dropped.
        assertEquals(1, manager.received.size());
        assertEquals(List.of("resume", "destroy"), dc.calls);
    }

    @Test
    public void showloadingReusesOneDialogAndDismissLoadingHidesIt() {
        ActivityController<BaseUpActivity> activity = Robolectric.buildActivity(BaseUpActivity.class).setup();
        PageManagerImpl manager = new PageManagerImpl(activity.get());

        android.app.Dialog first = manager.showloading("one");
        android.app.Dialog second = manager.showloading("two");
        assertSame(first, second);
        assertTrue(first.isShowing());

        manager.dismissLoading();
        assertTrue(!first.isShowing());
    }
}
