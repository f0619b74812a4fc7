/*
 * Runs Robolectric with a BaseApplication subclass as the application and checks that creating it
 * calls initMainApp exactly once, counted by the subclass's override.
 */
package com.ixdevex.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.App.class)
public class BaseApplicationTest {

    /** Counts initMainApp, as UPApplication does its main-process setup there. */
    public static class App extends BaseApplication {
        /**
         * Incremented by each initMainApp call and read after Robolectric has created the
         * application.
         */
        int mainInits;

        @Override
        public void initMainApp() {
            mainInits++;
        }
    }

    @Test
    public void onCreateSetsUpTheMainProcessOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(1, app.mainInits);
    }
}
