/*
 * Holds one process-wide set of route tables. Every method is synchronized on the instance, so
 * creators added from one thread and lookups from another see the same maps. A lookup is an exact
 * string match on the URI and returns null when the URI is unknown.
 */
package com.ixdevex.router.configs;

import com.ixdevex.router.compiler.RouterMapCreator;
import com.ixdevex.router.module.ActionRouteRule;
import com.ixdevex.router.module.ActivityRouteRule;
import com.ixdevex.router.module.CreatorRouteRule;

import java.util.HashMap;
import java.util.Map;

/**
 * The route tables of the process. Each creator's maps are copied in when it is added; a URI that
 * a later creator maps again points at the later target.
 */
public final class RouterConfiguration {

    /**
     * The single instance is created eagerly when the class loads, so get always returns the same
     * object.
     */
    private static final RouterConfiguration INSTANCE = new RouterConfiguration();

    private final Map<String, ActivityRouteRule> activityRules = new HashMap<>();
    private final Map<String, CreatorRouteRule> creatorRules = new HashMap<>();
    private final Map<String, ActionRouteRule> actionRules = new HashMap<>();

    private RouterConfiguration() {
    }

    public static RouterConfiguration get() {
        return INSTANCE;
    }

    /**
     * The tables are filled in the fixed order activities, creators, actions. The same URI may sit
     * in more than one table, and open checks activities first.
     */
    public synchronized RouterConfiguration addRouteCreator(RouterMapCreator creator) {
        putAll(activityRules, creator.createActivityRouteRules());
        putAll(creatorRules, creator.createCreatorRouteRule());
        putAll(actionRules, creator.createActionRouteRules());
        return this;
    }

    public synchronized ActivityRouteRule getActivityRule(String url) {
        return activityRules.get(url);
    }

    public synchronized CreatorRouteRule getCreatorRule(String url) {
        return creatorRules.get(url);
    }

    public synchronized ActionRouteRule getActionRule(String url) {
        return actionRules.get(url);
    }

    /**
     * A creator that returns null for a table adds nothing to it. A key it shares with earlier
     * entries replaces them.
     */
    private static <R> void putAll(Map<String, R> rules, Map<String, R> added) {
        if (added != null) {
            rules.putAll(added);
        }
    }
}
