/*
 * Base activity that shows exactly one fragment of type T in R.id.container. onCreate inflates the
 * container layout and then calls addFragment, which reuses a fragment already registered under
 * fragmentTag or else creates one through the subclass's instantiateFragment. finish and
 * window-focus changes are passed on to the fragment when it is a BaseUpFragment.
 */
package com.ixdevex.uplive.base;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.temp.R;

public abstract class BaseSimpleActivity<T extends BaseFragment> extends BaseUpActivity {

    private boolean revertFinishAni = false;

    private long startActivityTime = 0;

    private String className = "";

    /**
     * The same tag value is used by BaseSimpleFullScreenActivity, so both look up their hosted
     * fragment the same way.
     */
    public static final String fragmentTag = "BaseSimpleActivity_fragment_tag";

    public T fragment;

    /**
     * Looks the fragment up by tag first. After the activity is recreated, the fragment manager
     * has already restored the old fragment, and adding a new one would stack a second copy in the
     * container.
     */
    public void addFragment() {
        fragment = (T) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = instantiateFragment();
            // commit() is asynchronous, so the fragment is not attached yet when this method
            // returns, but the field already holds it.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragmentTag).commit();
        }
    }

    @Override
    public void finish() {
        // super.finish() runs first, so the fragment's onFinish sees an activity that is already
        // finishing.
        super.finish();
        T fragment = this.fragment;
        if (fragment instanceof BaseUpFragment) {
            ((BaseUpFragment) fragment).onFinish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before addFragment, because the transaction targets
        // R.id.container inside this layout.
        setContentView(R.layout.common_container_trans);
        addFragment();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        T fragment = this.fragment;
        if (fragment instanceof BaseUpFragment) {
            ((BaseUpFragment) fragment).onWindowFocusChanged(hasFocus);
        }
    }

    public T getFragment() {
        return fragment;
    }

    public abstract T instantiateFragment();

    /**
     * Overrides the base version, which forwards to the controller listener, so in this subclass
     * the flag is only stored in the field.
     */
    @Override
    public void setRevertFinishAni(boolean revertFinishAni) {
        this.revertFinishAni = revertFinishAni;
    }
}
