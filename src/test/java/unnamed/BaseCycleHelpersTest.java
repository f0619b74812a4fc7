/*
 * Covers three static helpers under Robolectric: SensitiveWordFilter's link black and white lists,
 * ClickThrottle's tap window measured on the shadowed clock, and TaskExecutor's delayed tasks tied
 * to a LifecycleOwner. The filter lists are static, so the filter test resets them in finally to
 * keep later tests unaffected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BaseCycleHelpersTest {

    @Test
    public void blackListedLinkIsBlockedUnlessAWhiteListedLinkCoversIt() {
        SensitiveWordFilter.setLinkBlackList(Collections.singletonList("spam.example"));
        SensitiveWordFilter.setLinkWhiteList(Arrays.asList("docs.spam.example"));
        try {
            // Matching ignores case, so SPAM.example hits the black-listed spam.example.
            assertTrue(SensitiveWordFilter.containsBlockedDomain("go to SPAM.example/now"));
            // docs.spam.example also contains spam.example, but the white-list entry covering it
            // lets the text through.
            assertFalse(SensitiveWordFilter.containsBlockedDomain("read docs.spam.example/help"));
            assertFalse(SensitiveWordFilter.containsBlockedDomain("nothing to see"));
        } finally {
            SensitiveWordFilter.setLinkBlackList(null);
            SensitiveWordFilter.setLinkWhiteList(null);
        }
    }

    @Test
    public void aSecondTapWithinTheWindowIsDropped() {
        // Advancing the clock first puts any earlier tap outside the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(ClickThrottle.canClick());
        // The three checks share one window: right after an allowed tap, a check within
        // INTERVAL_MS is refused.
        assertFalse(ClickThrottle.isAllowed());
        // Waiting the full interval opens the window again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickThrottle.INTERVAL_MS));
        assertTrue(ClickThrottle.isClickAllowed());
    }

    @Test
    public void aDelayedTaskOfADestroyedOwnerDoesNotRun() {
        TestOwner owner = new TestOwner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        AtomicInteger runs = new AtomicInteger();
        // Two tasks delayed by 1 s: one tied to the owner, one with no owner.
        TaskExecutor.getInstance().postDelayed(owner, runs::incrementAndGet, 1000);
        TaskExecutor.getInstance().postDelayed(null, runs::incrementAndGet, 1000);
        // Destroying the owner before the delay ends drops its task, so idling 2 s runs only the
        // ownerless one and the count is 1.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, runs.get());
    }

    private static final class TestOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
