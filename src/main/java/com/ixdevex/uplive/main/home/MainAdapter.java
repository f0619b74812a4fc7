/*
 * Maps a list of integer tab tags to the home page fragments, building each fragment on first use
 * and caching it in one public field per kind. getItem, backTop and refreshSocial all go through
 * getFragment, which first adopts matching fragments the FragmentManager already holds and then
 * returns or creates the fragment for the tag. getItemId returns the tag, so a page keeps its
 * fragment when its position changes. getItemPosition returning POSITION_NONE makes the pager
 * rebuild every page on each data change. The instantiateItem and destroyItem overrides show and
 * hide fragments, so pages that leave the pager stay attached.
 */
package com.ixdevex.uplive.main.home;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.family.rank.FamilyRankFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.avatar.ui.AvatarLiveListFragment;
import com.ixdevex.uplive.main.discover.DiscoverLiveListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.game.GameFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.main.leisure.LeisureFragment;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.pk.PKListFragment;
import com.ixdevex.uplive.main.pk.PkLiveListFragment;
import com.ixdevex.uplive.main.social.SocialLiveListFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;
import unnamed.DebugConfig2;

public class MainAdapter extends FragmentPagerAdapter {
    /**
     * Read live by getCount, getItem and getItemId, so a changed list takes effect once the pager
     * is told its data changed; entries are tags, not positions.
     */
    public List<Integer> tags;
    /**
     * Used both by getFragment to adopt existing fragments and by the show, hide and remove
     * transactions below.
     */
    public FragmentManager fragmentManager;

    public MainAdapter(FragmentManager fm, List<Integer> tags) {
        // With this behavior only the visible page's fragment reaches the resumed state;
        // off-screen pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // One page per tag, so an empty list gives an empty pager.
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be inside tags or the list lookup throws; tags with no case of their
        // own get the default video page.
        int tag = tags.get(position);
        return getFragment(tag);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's manager name from this id, so using the tag
        // lets instantiateItem find a page's existing fragment by tag. For example, reordering
        // tags from [0, 4] to [4, 0] keeps the nearby fragment under id 4.
        int tag = tags.get(position);
        return tag;
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Every page is treated as removed on notifyDataSetChanged and is created again through
        // instantiateItem, which finds the same fragment by its id.
        return POSITION_NONE;
    }

    /**
     * Scrolls or resets the page for a tag; tags with no branch, such as 12, do nothing.
     */
    public void backTop(int tag, boolean isBack) {
        // Tags 0 to 3 share one path, and the instanceof guard skips any of them whose fragment is
        // not a BaseLiveListFragment; both getFragment calls return the same cached instance.
        if (tag < 4) {
            if (getFragment(tag) instanceof BaseLiveListFragment) {
                ((BaseLiveListFragment) getFragment(tag)).backTop(isBack);
            }
        } else if (tag == 4) {
            // Goes through getFragment(4) so the cached field is filled before use.
            ((NearbyFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 9) {
            // Reads the field directly instead of calling getFragment, so nothing happens until
            // the PK page exists; both PK classes are checked because the field can hold either
            // one.
            if (pkListFragment instanceof PKListFragment) {
                ((PKListFragment) pkListFragment).backTop(isBack);
            } else if (pkListFragment instanceof PkLiveListFragment) {
                ((PkLiveListFragment) pkListFragment).backTop(isBack);
            }
        } else if (tag == 5) {
            ((GameFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 17) {
            ((LeisureFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 10) {
            ((SocialLiveListFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 11) {
            ((VideoListFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 13) {
            ((FeedListFragment) getFragment(tag)).backTop(isBack);
        } else if (tag == 16) {
            // Like tag 9, the avatar page is not created here, so calling backTop before the page
            // exists does nothing.
            if (avatarLiveListFragment != null) {
                avatarLiveListFragment.backTop();
            }
        }
    }

    /**
     * Never null, because each case assigns its field before returning it.
     */
    @NotNull
    public Fragment getFragment(int tag) {
        // isNull stays true while any one of eleven cached fields is empty, so this scan runs on
        // every call until all of them are filled. For example, if tags never include 16 the
        // avatar field stays null and each call scans again. A matching fragment in the manager
        // replaces whatever the field held.
        if (isNull() && fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Each fragment is matched by class alone, and the two PK classes share one field,
                // so the later of them in the manager's list wins.
                if (fragment instanceof HotLiveListFragment) {
                    hotLiveListFragment = (HotLiveListFragment) fragment;
                } else if (fragment instanceof NearbyFragment) {
                    nearbyFragment = (NearbyFragment) fragment;
                } else if (fragment instanceof GameFragment) {
                    gameFragment = (GameFragment) fragment;
                } else if (fragment instanceof DiscoverLiveListFragment) {
                    discoverLiveListFragment = (DiscoverLiveListFragment) fragment;
                } else if (fragment instanceof VideoListFragment) {
                    videoListFragment = (VideoListFragment) fragment;
                } else if (fragment instanceof PkLiveListFragment) {
                    pkListFragment = (PkLiveListFragment) fragment;
                } else if (fragment instanceof PKListFragment) {
                    pkListFragment = (PKListFragment) fragment;
                } else if (fragment instanceof SocialLiveListFragment) {
                    socialLiveListFragment = (SocialLiveListFragment) fragment;
                } else if (fragment instanceof FocusLiveListFragment) {
                    focusLiveListFragment = (FocusLiveListFragment) fragment;
                } else if (fragment instanceof FeedListFragment) {
                    feedListFragment = (FeedListFragment) fragment;
                } else if (fragment instanceof FamilyRankFragment) {
                    familyRankFragment = (FamilyRankFragment) fragment;
                } else if (fragment instanceof AvatarLiveListFragment) {
                    avatarLiveListFragment = (AvatarLiveListFragment) fragment;
                } else if (fragment instanceof LeisureFragment) {
                    leisureFragment = (LeisureFragment) fragment;
                }
            }
        }

        // The cases are grouped by tag, not by position. Any tag without a case, such as 1, falls
        // through to default and gets the same videoListFragment instance as tag 11.
        switch (tag) {
            case 0:
                if (hotLiveListFragment == null) {
                    hotLiveListFragment = new HotLiveListFragment();
                }
                return hotLiveListFragment;
            case 2:
                if (focusLiveListFragment == null) {
                    focusLiveListFragment = FocusLiveListFragment.newInstance();
                }
                return focusLiveListFragment;
            case 3:
                if (discoverLiveListFragment == null) {
                    discoverLiveListFragment = new DiscoverLiveListFragment();
                }
                return discoverLiveListFragment;
            case 4:
                if (nearbyFragment == null) {
                    nearbyFragment = new NearbyFragment();
                }
                return nearbyFragment;
            case 5:
                if (gameFragment == null) {
                    gameFragment = new GameFragment();
                }
                return gameFragment;
            case 9:
                if (pkListFragment == null) {
                    // A new PK page is always a PKListFragment, though the field may instead hold
                    // an adopted PkLiveListFragment.
                    pkListFragment = PKListFragment.Companion.getInstance();
                }
                return pkListFragment;
            case 10:
//                社交 fagment
                if (socialLiveListFragment == null) {
                    socialLiveListFragment = SocialLiveListFragment.Companion.getInstance();
                }
                return socialLiveListFragment;
            case 12:
//                家族排行fagment
                if (familyRankFragment == null) {
                    familyRankFragment = FamilyRankFragment.Companion.getInstance();
                }
                return familyRankFragment;
            case 13:
//                社区 fagment
                if (feedListFragment == null) {
                    // The feed page's config is fixed here and is used only when the fragment is
                    // first created.
                    FeedConfig feedConfig = new FeedConfig(0L, false, 2);
                    feedConfig.withSortOrder(2);
                    feedListFragment = FeedListFragment.newInstance(feedConfig);
                }
                return feedListFragment;
            case 16:
                if (avatarLiveListFragment == null) {
                    avatarLiveListFragment = AvatarLiveListFragment.Companion.getInstance();
                }
                return avatarLiveListFragment;
            case 11:
//                短视频 fagment
                if (videoListFragment == null) {
                    // The short video page shows the RECOMMEND video type; default below builds
                    // the same config into the same field.
                    videoListFragment = VideoListFragment.newInstance(new VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND));
                }
                return videoListFragment;
            case 17:
                if (leisureFragment == null) {
                    leisureFragment = LeisureFragment.Companion.getInstance();
                }
                return leisureFragment;
            default:
                if (videoListFragment == null) {
                    videoListFragment = VideoListFragment.newInstance(new VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND));
                }
                return videoListFragment;
        }
    }

    /**
     * Returns the live list itself, not a copy, so changes made through it change the pages.
     */
    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Returns a string resource id for a tag's title and uses the same tag cases as getFragment.
     * Tag 1 gets the default video page from getFragment but the default title here, not tag 11's
     * short video title.
     */
    public int getPageTitleByTag(int tag) {
        switch (tag) {
            case 0:
                return R.string.live_list_hot;
            case 2:
                return R.string.main_title_focus;
            case 3:
                // Checked on every call, so tag 3's title follows the current value of the flag.
                if (DebugConfig2.isSocialTabEnabled()) {
                    return R.string.social_main_title;
                } else {
                    return R.string.main_title_discover;
                }
            case 4:
                return R.string.main_title_nearby;
            case 5:
                return R.string.competition_live_list;
            case 10:
                return R.string.social_title;
            case 12:
                return R.string.family;
            case 13:
                return R.string.square;
            case 11:
                return R.string.short_video;
            case 16:
                return R.string.avatar_title_common;
            case 9:
                return R.string.pk_title;
            case 17:
                return R.string.uplive_expolore_entertainment_760;
            default:
                return R.string.news_home_tab;
        }
    }

    /**
     * One cached fragment per page kind, filled by getFragment either by creating it or by
     * adopting it from the FragmentManager.
     */
    public HotLiveListFragment hotLiveListFragment;
    public DiscoverLiveListFragment discoverLiveListFragment;
    public NearbyFragment nearbyFragment;
    public GameFragment gameFragment;
    public VideoListFragment videoListFragment;
    /**
     * Typed as BaseUpFragment because it holds either PKListFragment or PkLiveListFragment.
     */
    public BaseUpFragment pkListFragment;
    public SocialLiveListFragment socialLiveListFragment;
    public FocusLiveListFragment focusLiveListFragment;
    public FamilyRankFragment familyRankFragment;
    public FeedListFragment feedListFragment;
    public AvatarLiveListFragment avatarLiveListFragment;
    public LeisureFragment leisureFragment;


    /**
     * Returns the cache without creating anything, so it and the two getters below return null
     * until getFragment has run for that tag.
     */
    public HotLiveListFragment getHotLiveListFragment() {
        return hotLiveListFragment;
    }

    public SocialLiveListFragment getSocialLiveListFragment() {
        return socialLiveListFragment;
    }

    public NearbyFragment getNearbyFragment() {
        return nearbyFragment;
    }


    /**
     * Does nothing until the social page exists; it is hidden before it is stopped.
     */
    public void stop() {
        if (socialLiveListFragment != null) {
            socialLiveListFragment.changeVisible(false);
            socialLiveListFragment.stop();
        }
    }

    /**
     * Does nothing until the social page exists; onResume is called directly, not through the
     * fragment lifecycle.
     */
    public void resume() {
        if (socialLiveListFragment != null) {
            socialLiveListFragment.changeVisible(true);
            socialLiveListFragment.onResume();
        }
    }

    /**
     * The argument goes to getFragment, so it is a tag, and the call creates that tag's fragment
     * if it is missing; only a social page is told about the tab change.
     */
    public void refreshSocial(int index) {
        try {
            Fragment fragment = getFragment(index);
            if (fragment instanceof SocialLiveListFragment) {
                ((SocialLiveListFragment) fragment).onMainTabChange();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void destroyAvatarListFragment() {
        try {
            if (avatarLiveListFragment != null) {
                // Removes the avatar page from the manager; clearing the field afterwards makes
                // the next getFragment(16) build a fresh one.
                FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
                mFragmentTransaction.remove(avatarLiveListFragment);
                //允许状态丢失
                mFragmentTransaction.commitAllowingStateLoss();
                avatarLiveListFragment = null;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Skips the base class's detach, so a page that leaves the pager keeps its fragment and view
     * and is only hidden.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            Fragment fragment = (Fragment) object;
            FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
            mFragmentTransaction.hide(fragment);
            //允许状态丢失
            mFragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class finds the fragment already registered under this page's item id, or adds
        // the one getItem builds.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        // Shows the fragment again, undoing the hide that destroyItem applied.
        mFragmentTransaction.show(fragment);
        //允许状态丢失
        mFragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * True while any of eleven fields is null; familyRankFragment is not checked, so a missing
     * family page alone does not make getFragment scan the manager.
     */
    public final boolean isNull() {
        return hotLiveListFragment == null ||
                nearbyFragment == null ||
                gameFragment == null ||
                discoverLiveListFragment == null ||
                videoListFragment == null ||
                pkListFragment == null ||
                socialLiveListFragment == null ||
                focusLiveListFragment == null ||
                feedListFragment == null ||
                avatarLiveListFragment == null ||
                leisureFragment == null
                ;
    }
}
