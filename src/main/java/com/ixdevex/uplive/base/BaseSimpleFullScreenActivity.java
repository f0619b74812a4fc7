/*
 * Full-screen twin of BaseSimpleActivity: it hosts one fragment of type T in R.id.container on top
 * of BaseFullScreenActivity. onCreate sets the container layout and then calls addFragment, which
 * reuses a fragment found under fragmentTag or creates one through instantiateFragment. finish and
 * window-focus changes reach the fragment only when it is a BaseUpFragment.
 */
package com.ixdevex.uplive.base;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.temp.R;

public abstract class BaseSimpleFullScreenActivity<T extends BaseFragment> extends BaseFullScreenActivity {

    public boolean revertFinishAni = false;

    public long startActivityTime = 0;

    public String className = "";

    /**
     * Same tag string as BaseSimpleActivity, so the lookup in addFragment behaves identically in
     * both hosts.
     */
    public static final String fragmentTag = "BaseSimpleActivity_fragment_tag";

    public T fragment;

    /**
     * The tag lookup stops a recreated activity from adding a second fragment on top of the one
     * the fragment manager restored.
     */
    public void addFragment() {
        fragment = (T) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = instantiateFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragmentTag).commit();
        }
    }

    @Override
    public void finish() {
        // The fragment is told to finish only after super.finish() has marked the activity as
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
        setContentView(R.layout.common_container_trans);
        // Runs after setContentView, because the fragment is added into R.id.container from that
        // layout.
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
     * Stores the flag locally rather than passing it to the controller listener.
     */
    @Override
    public void setRevertFinishAni(boolean revertFinishAni) {
        this.revertFinishAni = revertFinishAni;
    }
}
