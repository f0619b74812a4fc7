package com.ixdevex.router.callback;

import android.os.Bundle;

/**
 * Implemented by a route target that takes the router's extras: the router calls inject with
 * them right after it creates the instance.
 */
public interface ICreatorInjector {
    void inject(Bundle bundle);
}
