package com.ixdevex.router.module;

/**
 * A route that creates an instance, such as a fragment or a dialog, for the caller to show.
 */
public class CreatorRouteRule extends RouteRule<Object> {
    public CreatorRouteRule(Class<?> target) {
        super(target);
    }
}
