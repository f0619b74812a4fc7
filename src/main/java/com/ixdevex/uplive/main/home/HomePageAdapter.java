/*
 * Supplies the home screen's tab fragments to a ViewPager, keyed by integer tags where 0 to 3
 * select the live list, social, focus square and profile fragments. Each fragment is cached in a
 * field, recovered from the FragmentManager after a restore, and shown or hidden as pages come and
 * go rather than removed. In right-to-left layouts the tag list is reversed so page positions run
 * the other way, and reversePosition converts between the two orders.
 */
package com.ixdevex.uplive.main.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.ixdevex.uplive.main.focussquare.FocusSquareFragment;
import com.ixdevex.uplive.main.livelist.LiveNovelFragment;
import com.ixdevex.uplive.main.social.SocialFragment;
import com.ixdevex.uplive.profile.ui.fragment.ProfileFragment;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;
import unnamed.Logger6;

public class HomePageAdapter extends FragmentBasePagerAdapter {

    public final FragmentManager fragmentManager;
    public LiveNovelFragment liveNovelFragment;
    public SocialFragment socialFragment;
    public FocusSquareFragment focusSquareFragment;
    public ProfileFragment profileFragment;
    /**
     * Page order as tag values; this is the caller's own list object, reversed in place for RTL.
     */
    public final List<Integer> tags;
    public boolean reversed;

    public HomePageAdapter(Context context, FragmentManager fm, List<Integer> tags) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.tags = tags;
        // Example: tags [0,1,2,3] under RTL become [3,2,1,0], so position 0 shows the profile
        // fragment.
        this.reversed = CommonUtils.isRtlLayout(context);
        if (reversed) {
            Collections.reverse(tags);
        }
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(tags.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Item ids follow the tag, not the position, so a fragment's identity does not change when
        // the order is reversed.
        return tags.get(position);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // POSITION_NONE makes every page be re-instantiated on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Positions 0 to 2 are compared as raw positions; the live list returns its own result, social
     * and focus square always report handled, and any other position or a missing fragment returns
     * false.
     */
    public boolean backTopAt(int position, boolean isAuto) {
        if (position == 0 && null != liveNovelFragment) {
            return liveNovelFragment.backTop(isAuto);
        } else if (position == 1 && null != socialFragment) {
            socialFragment.backTop();
            socialFragment.resetPkLabel();
            return true;
        } else if (position == 2 && null != focusSquareFragment) {
            focusSquareFragment.backTop(isAuto);
            return true;
        }
        return false;
    }

    public int tagAt(int position) {
        return tags.get(position);
    }

    public int indexOfTag(int tag) {

        for (int i = 0; i < tags.size(); i++) {
            // Example: with tags [3,2,1,0], tag 1 returns index 2.
            if (tag == tags.get(i)) {
                return i;
            }
        }

        // A tag not in the list maps to page 0 rather than to an error value.
        return 0;
    }

    public int reversePosition(int position) {
        if (reversed) {
            // Example: four tags under RTL map position 1 to 2; in left-to-right layouts the
            // position is returned unchanged.
            return tags.size() - 1 - position;
        }
        return position;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public final boolean isNull() {
        // True while any of the four cached fragments is missing, which triggers the
        // FragmentManager scan in getFragment.
        return (liveNovelFragment == null ||
                socialFragment == null || profileFragment == null || focusSquareFragment == null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Hiding instead of removing keeps the fragment and its state attached, and
        // commitAllowingStateLoss avoids an exception if this runs after state was saved; other
        // failures are only logged.
        try {
            Fragment fragment = getFragment(tags.get(position));
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the fragment again in case an earlier destroyItem hid it.
        fragmentManager.beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    public void onDestroy() {
        // Clearing the fields means the next getFragment rescans the manager or builds new
        // instances.
        destroy();
        liveNovelFragment = null;
        socialFragment = null;
        focusSquareFragment = null;
        profileFragment = null;
    }

    @NotNull
    public Fragment getFragment(int tag) {
        // Reuse fragments the manager restored before creating new ones
        if (isNull()) {
            List<Fragment> list = fragmentManager.getFragments();
            if (list.size() > 0) {
                // Each restored fragment fills the field of its type; if two share a type, the
                // later one in the list wins.
                for (Fragment fragment : list) {
                    if (fragment instanceof LiveNovelFragment) {
                        liveNovelFragment = (LiveNovelFragment) fragment;
                    } else if (fragment instanceof SocialFragment) {
                        socialFragment = (SocialFragment) fragment;
                    } else if (fragment instanceof ProfileFragment) {
                        profileFragment = (ProfileFragment) fragment;
                    } else if (fragment instanceof FocusSquareFragment) {
                        focusSquareFragment = (FocusSquareFragment) fragment;
                    }
                }
            }
        }

        // Creation is lazy: each case builds its fragment once and returns the cached one
        // afterwards.
        switch (tag) {
            case 0: {
                if (liveNovelFragment == null) {
                    liveNovelFragment = LiveNovelFragment.newInstance();
                }
                return liveNovelFragment;
            }
            case 1: {
                if (socialFragment == null) {
                    socialFragment = SocialFragment.Companion.getInstance();
                }
                return socialFragment;
            }
            case 2: {
                if (focusSquareFragment == null) {
                    focusSquareFragment = FocusSquareFragment.Companion.getInstance();
                }
                return focusSquareFragment;
            }
            case 3: {
                if (profileFragment == null) {
                    profileFragment = ProfileFragment.newInstance();
                }
                return profileFragment;
            }
        }

        // Any tag outside 0 to 3 falls back to the live list fragment.
        if (liveNovelFragment == null) {
            liveNovelFragment = LiveNovelFragment.newInstance();
        }
        return liveNovelFragment;
    }

    public void refresh(int tag) {
        // May create the fragment if it is not cached yet; only fragments implementing
        // PlaceFragment are refreshed.
        Fragment fragment = getFragment(tag);
        if (fragment != null && fragment instanceof PlaceFragment) {
            ((PlaceFragment) fragment).refresh();
            Logger6.logDebug("HomePageAdapter.Refresh", fragment.getClass().getSimpleName());
        }
    }

    public void refreshHot(LiveListResponse response) {
        // Does nothing until the live list fragment exists; it is not created here.
        if (liveNovelFragment != null) {
            liveNovelFragment.refreshHot(response);
        }
    }

    public boolean hasFollowRecommend() {
        // False when the social fragment has not been created.
        return socialFragment != null && socialFragment.showFollowRecommend();
    }
}
