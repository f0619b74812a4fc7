package com.ixdevex.router.module;

/**
 * A route that runs an action: opening it creates the target and runs it.
 */
public class ActionRouteRule extends RouteRule<Runnable> {
    public ActionRouteRule(Class<? extends Runnable> target) {
        super(target);
    }
}
