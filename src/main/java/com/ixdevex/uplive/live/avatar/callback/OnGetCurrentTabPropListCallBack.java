/*
 * Callback that delivers a props item list as a nullable ArrayList, so implementations must handle
 * null before iterating.
 */
package com.ixdevex.uplive.live.avatar.callback;

import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface OnGetCurrentTabPropListCallBack {
    void onGetCurrentTabPropListCallBack(@Nullable ArrayList<AvatarPropsItemModel> propsItemList);
}
