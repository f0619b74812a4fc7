/*
 * Callbacks for resume and stop events that implementers fire themselves.
 */
package com.ixdevex.uplive.main.upload;

public interface MobResume {

    void mobResumed();

    /**
     * 自行调用onStop事件
     */
    void mobOnStop();

}
