/*
 * Implements IUpToolBarBridge with this module's view ids for the toolbar, its title and its right
 * text, and the title_back mipmap as navigation icon.
 */
package com.ixdevex.uplive.bridge;

import com.ixdevex.uplive.R;

public final class UpToolBarBridgeImpl implements IUpToolBarBridge {

    @Override
    public int getToolbarTitleViewId() {
        return R.id.toolbar_title;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.upToolbar;
    }

    @Override
    public int getTvRightId() {
        return R.id.tv_right;
    }

    @Override
    public int getNavigationIcon() {
        return R.mipmap.title_back;
    }
}
