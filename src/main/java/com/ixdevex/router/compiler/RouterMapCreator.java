package com.ixdevex.router.compiler;

import com.ixdevex.router.module.ActionRouteRule;
import com.ixdevex.router.module.ActivityRouteRule;
import com.ixdevex.router.module.CreatorRouteRule;

import java.util.Map;

/**
 * Hands the router its route tables, each keyed by the full route URI.
 */
public interface RouterMapCreator {
    Map<String, ActivityRouteRule> createActivityRouteRules();

    Map<String, CreatorRouteRule> createCreatorRouteRule();

    Map<String, ActionRouteRule> createActionRouteRules();
}
