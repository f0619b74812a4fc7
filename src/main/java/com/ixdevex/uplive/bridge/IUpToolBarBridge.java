/*
 * Supplies the toolbar, title and right-text view ids plus the navigation icon resource.
 */
package com.ixdevex.uplive.bridge;

public interface IUpToolBarBridge {

    int getToolbarViewId();

    int getToolbarTitleViewId();

    int getTvRightId();

    int getNavigationIcon();
}
