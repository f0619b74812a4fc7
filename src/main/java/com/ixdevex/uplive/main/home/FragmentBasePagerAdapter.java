package com.ixdevex.uplive.main.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger6;

/**
 * The pager adapter of the app's fragment pages. It remembers the fragments it put into the
 * fragment manager, and destroy takes them out again when the screen that holds the pager goes.
 */
public abstract class FragmentBasePagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> added = new ArrayList<>();

    public FragmentBasePagerAdapter(@NonNull FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentBasePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment && !added.contains(item)) {
            added.add((Fragment) item);
        }
        return item;
    }

    /** Removes every page fragment from the fragment manager. */
    public void destroy() {
        if (added.isEmpty()) {
            return;
        }
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : added) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger6.logException(e);
        }
        added.clear();
    }
}
