package com.ixdevex.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route URI of an activity, fragment or dialog. The router resolves URIs through the
 * maps that a RouterMapCreator hands to RouterConfiguration, which must carry the same URI.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String value();
}
