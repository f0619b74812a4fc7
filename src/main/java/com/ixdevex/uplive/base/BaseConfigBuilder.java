/*
 * Mutable, chainable holder for the two global hooks the base classes read: the activity
 * controller callback and the fragment lifecycle listener. The setters return this so calls can be
 * chained after builder(), and clone copies both references into a new instance.
 */
package com.ixdevex.uplive.base;

import com.ixdevex.uplive.base.listeners.BaseFragmentLifecycleListener;

import java.io.Serializable;

import unnamed.BaseActivityControllerCallback;

public class BaseConfigBuilder implements Serializable {
    private BaseActivityControllerCallback baseActivityControllerCallback;

    private BaseFragmentLifecycleListener baseFragmentLifecycleListener;

    public BaseConfigBuilder() {
    }

    /**
     * Shallow copy: both fields point to the same callback and listener objects as the source. A
     * null source throws NullPointerException.
     */
    public BaseConfigBuilder(BaseConfigBuilder sourceBuilder) {
        this.baseFragmentLifecycleListener = sourceBuilder.baseFragmentLifecycleListener;
        this.baseActivityControllerCallback = sourceBuilder.baseActivityControllerCallback;
    }

    /**
     * Builds the copy through the copy constructor instead of super.clone(). The two hook objects
     * are shared with the original, not duplicated.
     */
    @Override
    public BaseConfigBuilder clone() {
        return new BaseConfigBuilder(this);
    }

    public static BaseConfigBuilder builder() {
        return new BaseConfigBuilder();
    }

    public BaseActivityControllerCallback getBaseActivityControllerCallback() {
        return baseActivityControllerCallback;
    }

    public BaseFragmentLifecycleListener getBaseFragmentLifecycleListener() {
        return baseFragmentLifecycleListener;
    }

    /**
     * Returns this so configuration can be chained, for example
     * builder().setBaseActivityControllerListener(a).setBaseFragmentLifecycleListener(b).
     */
    public BaseConfigBuilder setBaseActivityControllerListener(BaseActivityControllerCallback baseActivityControllerCallback) {
        this.baseActivityControllerCallback = baseActivityControllerCallback;
        return this;
    }

    public BaseConfigBuilder setBaseFragmentLifecycleListener(BaseFragmentLifecycleListener baseFragmentLifecycleListener) {
        this.baseFragmentLifecycleListener = baseFragmentLifecycleListener;
        return this;
    }
}
