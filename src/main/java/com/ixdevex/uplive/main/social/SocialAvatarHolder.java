/*
 * Shows avatars from a list of users in five fixed image slots, and hides every slot past the list
 * length or the requested size. init must run before setData because it looks up the five slots
 * from a root view. It creates the official auth badge only when isBig is already set, so setBig
 * has to come before init. The overloads that take an authType update the badge and then fall
 * through to setData(List, int). The url overloads afterwards show a fallback avatar in slot 1
 * when the list is empty. isBig also picks the image size suffix.
 */
package com.ixdevex.uplive.main.social;

import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.belderia.image.core.view.PPScaleImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.json.LiveListMultiUserInfo;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.ImageUrlUtils;
import unnamed.OfficialAuthView2;

public final class SocialAvatarHolder {
    /**
     * Picks the url suffix, "_100_100" when true and "_50_50" when false, and decides whether init
     * creates the auth badge.
     */
    private boolean isBig;

    @Nullable
    private PPImageView ivAvatar1;

    @Nullable
    private PPImageView ivAvatar2;
    @Nullable
    private PPImageView ivAvatar3;
    @Nullable
    private PPImageView ivAvatar4;
    @Nullable
    private PPImageView ivAvatar5;
    /**
     * Created only by init when isBig is set. Otherwise it stays null and setData skips the badge
     * update.
     */
    @Nullable
    private OfficialAuthView2 officialAuthView;

    public final void init(@Nullable View view) {
        if (isBig) {
            officialAuthView = new OfficialAuthView2(view);
        }
        // A null root leaves all five slots null, which is why every setData step checks its slot
        // for null.
        ivAvatar1 = view != null ? (PPImageView) view.findViewById(R.id.ivAvatar1) : null;
        ivAvatar2 = view != null ? (PPImageView) view.findViewById(R.id.ivAvatar2) : null;
        ivAvatar3 = view != null ? (PPImageView) view.findViewById(R.id.ivAvatar3) : null;
        ivAvatar4 = view != null ? (PPImageView) view.findViewById(R.id.ivAvatar4) : null;
        ivAvatar5 = view != null ? (PPImageView) view.findViewById(R.id.ivAvatar5) : null;
    }


    /**
     * Like {@link #setData(int, List, int)}, but shows only the given avatar url when the list is empty.
     */
    public final void setData(
            int authType,
            @Nullable List<LiveListMultiUserInfo> data,
            int size,
            @Nullable String emptyAvatarUrl) {
        // For an empty list the base call has already hidden all five slots. This block then hides
        // slots 2 to 5 again and makes slot 1 visible for the fallback avatar.
        setData(authType, data, size);
        if (CommonUtils.isListEmpty(data)) {
            // Example: with isBig false, an emptyAvatarUrl u is loaded into slot 1 as
            // appendSuffix(u, "_50_50").
            String avatarSufix = isBig ? "_100_100" : "_50_50";
            PPScaleImageView avatarView = ivAvatar2;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar3;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar4;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar5;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar1;
            if (avatarView != null) {
                avatarView.setVisibility(View.VISIBLE);
            }
            // Slot 1 is made visible either way, but its image is replaced only when a url is
            // given.
            if (emptyAvatarUrl != null) {
                PPImageView imageView = ivAvatar1;
                if (imageView != null) {
                    imageView.setImageURI(ImageUrlUtils.appendSuffix(emptyAvatarUrl, avatarSufix));
                }
            }
        }
    }

    /**
     * Updates the official auth badge, then the avatars.
     */
    public final void setData(int authType, @Nullable List<LiveListMultiUserInfo> data, int size) {
        // The badge exists only if isBig was set before init. Both size arguments are the
        // twelve_dp dimension resource id.
        if (officialAuthView != null) {
            officialAuthView.setAuthType(
                    authType,
                    R.dimen.twelve_dp,
                    R.dimen.twelve_dp);
        }
        setData(data, size);
    }

    /**
     * Like {@link #setData(List, int)}, but shows only the given avatar url when the list is empty.
     */
    public final void setData(
            @Nullable List<LiveListMultiUserInfo> data,
            int size,
            @Nullable String emptyAvatarUrl) {
        // Same empty-list fallback as the four-argument overload, but the auth badge is left
        // untouched.
        setData(data, size);
        if (CommonUtils.isListEmpty(data)) {
            String avatarSufix = isBig ? "_100_100" : "_50_50";
            PPScaleImageView avatarView = ivAvatar2;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar3;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar4;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar5;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar1;
            if (avatarView != null) {
                avatarView.setVisibility(View.VISIBLE);
            }
            if (emptyAvatarUrl != null) {
                PPImageView imageView = ivAvatar1;
                if (imageView != null) {
                    imageView.setImageURI(ImageUrlUtils.appendSuffix(emptyAvatarUrl, avatarSufix));
                }
            }
        }
    }

    /**
     * Shows at most {@code size} avatars from the list and hides the remaining ones.
     */
    public final void setData(@Nullable List<LiveListMultiUserInfo> data, int size) {
        // The number of slots filled is the smallest of data.size(), size and 5. For example, four
        // users with size 2 fill slots 1 and 2 and hide slots 3 to 5.
        String avatarSufix = isBig ? "_100_100" : "_50_50";
        // A null or empty list hides all five slots and returns early.
        if ((data != null ? data.size() : 0) == 0) {
            PPScaleImageView avatarView = ivAvatar1;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar2;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar3;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar4;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar5;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            return;
        } else if (data == null || data.size() < 1 || size < 1) {
            PPScaleImageView avatarView = ivAvatar1;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar2;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar3;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar4;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
            avatarView = ivAvatar5;
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
        } else {
            PPScaleImageView avatarView = ivAvatar1;
            if (avatarView != null) {
                avatarView.setVisibility(View.VISIBLE);
            }
            LiveListMultiUserInfo model1 = data.get(0);
            if (model1 != null) {
                // A permanent-live first user gets the "_300_300" image, resized to 50 by 50
                // through the view that setImageURI returns, whatever isBig is. Other users get
                // the isBig suffix.
                if (model1.isPermanetLive()) {
                    PPImageView imageView = ivAvatar1;
                    if (imageView != null) {
                        PPImageView resizedView = imageView.setImageURI(ImageUrlUtils.appendSuffix(model1.getAvatar(), "_300_300"));
                        if (resizedView != null) {
                            resizedView.resize(50, 50);
                        }
                    }
                } else {
                    PPImageView imageView = ivAvatar1;
                    if (imageView != null) {
                        imageView.setImageURI(ImageUrlUtils.appendSuffix(model1.getAvatar(), avatarSufix));
                    }
                }
            }
            // Each deeper level checks both the list length and size. When either check fails it
            // hides this slot and every later one, so a cutoff always hides a contiguous run of
            // trailing slots.
            if (data.size() < 2 || size < 2) {
                avatarView = ivAvatar2;
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }
                avatarView = ivAvatar3;
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }
                avatarView = ivAvatar4;
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }
                avatarView = ivAvatar5;
                if (avatarView != null) {
                    avatarView.setVisibility(View.GONE);
                }
            } else {
                avatarView = ivAvatar2;
                if (avatarView != null) {
                    avatarView.setVisibility(View.VISIBLE);
                }
                PPImageView imageView = ivAvatar2;
                if (imageView != null) {
                    // A null entry at this index passes null as the url to appendSuffix.
                    LiveListMultiUserInfo liveListMultiModel2 = data.get(1);
                    imageView.setImageURI(ImageUrlUtils.appendSuffix(liveListMultiModel2 != null ? liveListMultiModel2.getAvatar() : null, avatarSufix));
                }
                if (data.size() < 3 || size < 3) {
                    avatarView = ivAvatar3;
                    if (avatarView != null) {
                        avatarView.setVisibility(View.GONE);
                    }
                    avatarView = ivAvatar4;
                    if (avatarView != null) {
                        avatarView.setVisibility(View.GONE);
                    }
                    avatarView = ivAvatar5;
                    if (avatarView != null) {
                        avatarView.setVisibility(View.GONE);
                    }
                } else {
                    avatarView = ivAvatar3;
                    if (avatarView != null) {
                        avatarView.setVisibility(View.VISIBLE);
                    }
                    imageView = ivAvatar3;
                    if (imageView != null) {
                        LiveListMultiUserInfo liveListMultiModel3 = data.get(2);
                        imageView.setImageURI(ImageUrlUtils.appendSuffix(liveListMultiModel3 != null ? liveListMultiModel3.getAvatar() : null, avatarSufix));
                    }
                    if (data.size() < 4 || size < 4) {
                        avatarView = ivAvatar4;
                        if (avatarView != null) {
                            avatarView.setVisibility(View.GONE);
                        }
                        avatarView = ivAvatar5;
                        if (avatarView != null) {
                            avatarView.setVisibility(View.GONE);
                        }
                    } else {
                        avatarView = ivAvatar4;
                        if (avatarView != null) {
                            avatarView.setVisibility(View.VISIBLE);
                        }
                        imageView = ivAvatar4;
                        if (imageView != null) {
                            LiveListMultiUserInfo liveListMultiModel4 = data.get(3);
                            imageView.setImageURI(ImageUrlUtils.appendSuffix(liveListMultiModel4 != null ? liveListMultiModel4.getAvatar() : null, avatarSufix));
                        }
                        // Slot 5 is the last one, so entries past index 4 are never shown even
                        // when size is larger than 5.
                        if (data.size() < 5 || size < 5) {
                            avatarView = ivAvatar5;
                            if (avatarView != null) {
                                avatarView.setVisibility(View.GONE);
                            }
                        } else {
                            avatarView = ivAvatar5;
                            if (avatarView != null) {
                                avatarView.setVisibility(View.VISIBLE);
                            }
                            imageView = ivAvatar5;
                            if (imageView != null) {
                                LiveListMultiUserInfo liveListMultiModel5 = data.get(4);
                                imageView.setImageURI(ImageUrlUtils.appendSuffix(liveListMultiModel5 != null ? liveListMultiModel5.getAvatar() : null, avatarSufix));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the slot count of 5 as the size, so the cap comes only from the list length.
     */
    public final void setData(@Nullable List<LiveListMultiUserInfo> data) {
        setData(data, 5);
    }

    public final boolean isBig() {
        return isBig;
    }

    /**
     * The change reaches the badge only at the next init, and the url suffix at the next setData.
     */
    public final void setBig(boolean big) {
        isBig = big;
    }

}
