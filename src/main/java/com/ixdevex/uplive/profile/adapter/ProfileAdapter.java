package com.ixdevex.uplive.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.home.FragmentBasePagerAdapter;

import java.util.List;

public class ProfileAdapter extends FragmentBasePagerAdapter {

    public List<BaseUpFragment> fragments;

    public ProfileAdapter(FragmentManager manager, List<BaseUpFragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clears the list passed in, since the same reference is stored. Afterwards getCount
        // returns 0.
        fragments.clear();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. getItem has no such guard.
        return null == fragments ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
