/*
 * Before each test, one RouterMapCreator is registered that puts SETTINGS in the activity table,
 * CHAT_FRAGMENT in the creator table and ACTION in the action table. The tests then check how
 * Router resolves each kind of route. Router.create(...).open either starts an activity or runs an
 * action, and Router.createInstanceRouter(...).createInstance builds an object. Extras reach
 * creator and action targets through ICreatorInjector.inject. The last test adds a second creator
 * and expects its rule to win for a URI that both creators map.
 */
package com.ixdevex.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.base.R;
import com.ixdevex.router.callback.ICreatorInjector;
import com.ixdevex.router.compiler.RouterMapCreator;
import com.ixdevex.router.configs.RouterConfiguration;
import com.ixdevex.router.module.ActionRouteRule;
import com.ixdevex.router.module.ActivityRouteRule;
import com.ixdevex.router.module.CreatorRouteRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes are registered as the app registers its AppRouterMapCreator: a RouterMapCreator handed
 * to RouterConfiguration. The app's own route targets are not in the build yet, so the app's URIs
 * point here at the base classes.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * These exact strings are the map keys, and a URI resolves only on the whole string: SETTINGS
     * with "/more" appended resolves to nothing.
     */
    private static final String SETTINGS = "router://scheme.ixdevex.module/user/setting";
    private static final String CHAT_FRAGMENT = "router://scheme.ixdevex.module/chat/nc/fragment/chat";
    private static final String ACTION = "router://scheme.ixdevex.module/test/action";

    /** A creator target that takes its extras as its arguments, as ChatFragment does. */
    public static class InjectedFragment extends BaseFragment implements ICreatorInjector {
        /**
         * Stores the routed extras as the fragment's arguments, which is where the creator test
         * reads them back.
         */
        @Override
        public void inject(Bundle bundle) {
            setArguments(bundle);
        }
    }

    /**
     * Both fields are static because the router builds the action instance itself, so the test can
     * observe the run and the injected bundle only through class-level state.
     */
    public static class CountingAction implements Runnable, ICreatorInjector {
        static Bundle injected;
        static int runs;

        @Override
        public void inject(Bundle bundle) {
            injected = bundle;
        }

        @Override
        public void run() {
            runs++;
        }
    }

    private Application app;

    @Before
    public void registerRoutes() {
        app = RuntimeEnvironment.getApplication();
        // Each URI is put in exactly one of the three maps; the unmatched-URI test relies on this
        // to show that one table is never searched for another kind of route.
        RouterConfiguration.get().addRouteCreator(new RouterMapCreator() {
            @Override
            public Map<String, ActivityRouteRule> createActivityRouteRules() {
                Map<String, ActivityRouteRule> maps = new HashMap<>();
                maps.put(SETTINGS, new ActivityRouteRule(BaseActivity.class));
                return maps;
            }

            @Override
            public Map<String, CreatorRouteRule> createCreatorRouteRule() {
                Map<String, CreatorRouteRule> map = new HashMap<>();
                map.put(CHAT_FRAGMENT, new CreatorRouteRule(InjectedFragment.class));
                return map;
            }

            @Override
            public Map<String, ActionRouteRule> createActionRouteRules() {
                Map<String, ActionRouteRule> maps = new HashMap<>();
                maps.put(ACTION, new ActionRouteRule(CountingAction.class));
                return maps;
            }
        });
    }

    @Test
    public void activityRouteStartsItsActivityWithTheExtras() {
        Bundle extras = new Bundle();
        extras.putLong("uid", 42L);
        // Opened from the Application, not from an activity.
        Router.create(SETTINGS).addExtras(extras).open(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), started.getComponent().getClassName());
        // The application is no activity, so the screen gets a task of its own.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Building the activity from the started intent checks that the extra reaches getIntent:
        // 42 must come back, and the default 0 would mean the extra was lost.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, started).setup().get();
        assertEquals(42L, activity.getIntent().getLongExtra("uid", 0L));

        // Opened from that screen, the next one stays in its task and takes the transition.
        Router.create(SETTINGS).setAnim(R.anim.popup_show, R.anim.popup_hide).open(activity);
        // The two resources given to setAnim must become the activity's pending transition, which
        // its shadow records.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(R.anim.popup_show, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.popup_hide, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void creatorRouteCreatesANewInstanceWithTheExtras() {
        Bundle extras = new Bundle();
        extras.putString("KEY_GROUP_INFO", "");
        // An empty string for KEY_GROUP_INFO checks that an empty value is still passed through;
        // the generic result is inferred as InjectedFragment from the assignment.
        InjectedFragment fragment = Router.createInstanceRouter(CHAT_FRAGMENT).addExtras(extras).createInstance();

        assertNotNull(fragment);
        assertEquals("", fragment.getArguments().getString("KEY_GROUP_INFO"));
        // A second call, with no extras, must yield a different object, so each createInstance
        // builds a new target instead of handing back an earlier one.
        assertNotSame(fragment, Router.createInstanceRouter(CHAT_FRAGMENT).createInstance());
    }

    @Test
    public void actionRouteRunsItsActionWithTheExtras() {
        Bundle extras = new Bundle();
        extras.putInt("tab", 1000);
        // The static counter is read first, so the check needs exactly one more run whatever
        // earlier value it holds.
        int runs = CountingAction.runs;
        Router.create(ACTION).addExtras(extras).open(app);

        assertEquals(runs + 1, CountingAction.runs);
        assertEquals(1000, CountingAction.injected.getInt("tab"));
        // An action route starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aUriThatNoTableHoldsOpensAndCreatesNothing() {
        // No prefix match, and the activity and creator tables are kept apart.
        Router.create(SETTINGS + "/more").open(app);
        // CHAT_FRAGMENT sits only in the creator table, so opening it must start nothing.
        Router.create(CHAT_FRAGMENT).open(app);
        // A null context must start nothing and must not throw.
        Router.create(SETTINGS).open(null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A URI registered nowhere and a URI in the activity table only both give null from
        // createInstance.
        assertNull(Router.createInstanceRouter("router://scheme.ixdevex.module/other/exchange/sliver/fragment").createInstance());
        assertNull(Router.createInstanceRouter(SETTINGS).createInstance());
    }

    @Test
    public void aLaterCreatorTakesOverAUri() {
        // The second creator maps CHAT_FRAGMENT to BaseFragment, returns an empty activity map and
        // a null action map; registering it must not fail on the null map.
        RouterConfiguration.get().addRouteCreator(new RouterMapCreator() {
            @Override
            public Map<String, ActivityRouteRule> createActivityRouteRules() {
                return new HashMap<>();
            }

            @Override
            public Map<String, CreatorRouteRule> createCreatorRouteRule() {
                Map<String, CreatorRouteRule> map = new HashMap<>();
                map.put(CHAT_FRAGMENT, new CreatorRouteRule(BaseFragment.class));
                return map;
            }

            @Override
            public Map<String, ActionRouteRule> createActionRouteRules() {
                return null;
            }
        });
        Object created = Router.createInstanceRouter(CHAT_FRAGMENT).createInstance();
        // The class must be exactly BaseFragment, not InjectedFragment, which extends it, so this
        // also shows the later rule replaced the earlier one.
        assertEquals(BaseFragment.class, created.getClass());
        // Its empty activity map leaves the earlier activity routes in place.
        Router.create(SETTINGS).open(app);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
