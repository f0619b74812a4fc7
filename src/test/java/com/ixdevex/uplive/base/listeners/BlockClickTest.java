/*
 * Wraps a view's click in onBlockClick and counts how often the callback runs. Two back-to-back
 * clicks count once, and a click after a 700 ms sleep counts again, so the blocking window is
 * shorter than 700 ms.
 */
package com.ixdevex.uplive.base.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/**
 * The screens' blocked click (onBlockClick): a second click inside the window is swallowed, one
 * after it goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockClickTest {

    @Test
    public void secondClickInsideTheWindowIsSwallowed() throws InterruptedException {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        BlockViewClickListenerKt.onBlockClick(view, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);

        // This is a real wall-clock sleep, not an advance of the looper's clock.
        Thread.sleep(700);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
