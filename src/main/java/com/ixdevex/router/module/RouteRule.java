/*
 * Keeps one route target class; each subclass narrows T to what the router does with it.
 */
package com.ixdevex.router.module;

/**
 * One route's target class.
 */
public abstract class RouteRule<T> {
    private final Class<? extends T> target;

    protected RouteRule(Class<? extends T> target) {
        this.target = target;
    }

    public Class<? extends T> getTarget() {
        return target;
    }
}
