package com.ixdevex.router.module;

import android.app.Activity;

/**
 * A route that starts an activity.
 */
public class ActivityRouteRule extends RouteRule<Activity> {
    public ActivityRouteRule(Class<? extends Activity> target) {
        super(target);
    }
}
