/*
 * Declares the navigation hooks that utility code uses to open screens, such as web pages,
 * profiles, family, membership, avatar editing, games and live rooms. It also declares a few
 * queries about contexts and intents. The interface itself depends only on Context, Activity,
 * Intent and WebViewModel.
 */
package com.ixdevex.uplive.utils.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdevex.uplive.webview.WebViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UtilsJumpCallback {

    /**
     * A query with no side effect in its signature. Callers branch on the boolean rather than
     * starting a navigation.
     */
    boolean isInstanceOfMainActivity(@NotNull Context activity);

    void jumpH5(@NotNull Context context, @NotNull String url);

    void jumpH5(@NotNull Context context, @NotNull WebViewModel viewModel);

    void jumpToUpManor(@Nullable Context context, @Nullable String from);

    void jumpProfile(@NotNull Context context,long userId, int selectPosition, int isFamily);

    void jumpSplashActivity(@NotNull Context context);

    /**
     * This is one of two jumpProfileUseRouter overloads. The other one at the end also takes a tab
     * position and a family flag.
     */
    void jumpProfileUseRouter(@Nullable Context context, long userId, @Nullable String from);

    void jumpMember(@Nullable Context activity,@Nullable String from);

    void jumpCustomerService(@Nullable Context context);

    void jumpFamily(@Nullable Context context, long familyId);

    void jumpAuth(@NotNull Context activity);

    boolean isShowMysteryUserDialog(@Nullable Context context, long familyId);

    void jumpHostMonthRank(@Nullable Activity context, long user, boolean self);

    /**
     * Implementations must return a non-null Intent, whereas preJumpProfile below is allowed to
     * return null.
     */
    @NotNull
    Intent buildMainActivityClass(@NotNull Context context);

    /**
     * Every argument here may be null, so implementations must handle a missing context or view
     * model themselves.
     */
    void jumpH5ForLiveStart(@Nullable Context context, @Nullable WebViewModel viewModel, int relation);

    void jumpUnityGame(@Nullable Context context,@Nullable Enum<?> gameType, @Nullable String companyId, long roomId);

    void jumpCreateAvatarActivity(@NotNull Context context,int type);

    void jumpPhotoEditActivity(@NotNull Context context);

    void jumpToAvatarDressUpActivity(@Nullable Context context, int type);

    void jumpHotLiveRoom(@Nullable Context context, int tab, int posotion);

    @Nullable
    Intent preJumpProfile(@Nullable Context context, long userId);

    void jumpProfileUseRouter(@Nullable Context activity, long userId, int selectPosition, int isFamily, @Nullable String s);
}
