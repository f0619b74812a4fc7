package com.ixdevex.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixdevex.router.callback.ICreatorInjector;
import com.ixdevex.router.configs.RouterConfiguration;
import com.ixdevex.router.module.ActionRouteRule;
import com.ixdevex.router.module.ActivityRouteRule;
import com.ixdevex.router.module.CreatorRouteRule;

/**
 * Resolves a route URI through the tables in RouterConfiguration. The URI must equal a table's
 * key exactly. create(url).open(context) starts the URI's activity or runs its action;
 * createInstanceRouter(url).createInstance() builds the URI's fragment or dialog. The extras go
 * into the activity's intent, or to the created instance through ICreatorInjector.
 */
public final class Router {

    private static final String TAG = "Router";

    private final String url;
    private final Bundle extras = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;

    private Router(String url) {
        this.url = url;
    }

    public static Router create(String url) {
        return new Router(url);
    }

    public static Router createInstanceRouter(String url) {
        return new Router(url);
    }

    /**
     * Adds the bundle's values to the extras; a null bundle adds nothing.
     */
    public Router addExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /**
     * The transition for an activity route opened from an activity.
     */
    public Router setAnim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * Starts the route's activity, or runs its action. An unknown URI or a null context opens
     * nothing. A context that is no activity starts the screen in a new task.
     */
    public void open(Context context) {
        if (context == null) {
            Log.w(TAG, "no context to open " + url);
            return;
        }
        RouterConfiguration configuration = RouterConfiguration.get();
        ActivityRouteRule activityRule = configuration.getActivityRule(url);
        if (activityRule != null) {
            Intent intent = new Intent(context, activityRule.getTarget());
            intent.putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity && (enterAnim != -1 || exitAnim != -1)) {
                ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
            }
            return;
        }
        ActionRouteRule actionRule = configuration.getActionRule(url);
        if (actionRule != null) {
            Runnable action = newInstance(actionRule.getTarget());
            inject(action);
            action.run();
            return;
        }
        Log.w(TAG, "no route for " + url);
    }

    /**
     * Creates the route's fragment or dialog, or returns null for a URI that names none.
     */
    @SuppressWarnings("unchecked")
    public <T> T createInstance() {
        CreatorRouteRule rule = RouterConfiguration.get().getCreatorRule(url);
        if (rule == null) {
            Log.w(TAG, "no instance route for " + url);
            return null;
        }
        Object instance = newInstance(rule.getTarget());
        inject(instance);
        return (T) instance;
    }

    private void inject(Object instance) {
        if (instance instanceof ICreatorInjector) {
            ((ICreatorInjector) instance).inject(new Bundle(extras));
        }
    }

    private <T> T newInstance(Class<? extends T> target) {
        try {
            return target.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + target.getName() + " for " + url, e);
        }
    }
}
