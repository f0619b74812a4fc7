/*
 * Holds mutable settings for showing web content, starting from either a URL or a WebViewModel.
 * Each constructor fills one of the two and leaves the other null. The display options start at
 * fixed defaults: dialog mode on, height 0.7, aspect ratio -1, default half screen on, auto screen
 * height off. The getters and setters read and write the fields directly with no validation. The
 * toolbar flags stay null until they are set.
 */
package com.ixdevex.uplive.live.model;

import androidx.fragment.app.DialogFragment;

import com.ixdevex.uplive.webview.WebViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewParams {
    @Nullable
    private String url;
    private boolean isDialog = true;
    private boolean isAutoScreenHeight;
    private double height = 0.7;
    /**
     * Starts at -1f, so any caller that reads it before setAspectRatio runs must handle that
     * negative value.
     */
    private float aspectRatio = -1f;
    private boolean defaultHalfScreen = true;
    @Nullable
    private WebViewModel webViewModel;
    @Nullable
    private DialogFragment webViewDialog;

    /**
     * A boxed Boolean, so it has three states: null (never set), true or false. Unboxing it while
     * it is null throws NullPointerException.
     */
    @Nullable
    private Boolean needToolBar;         //是否需要
    @Nullable
    private Boolean viewExistToolBar;       //view整体是否存在ToolbarView

    /**
     * Only the URL is stored. webViewModel stays null until setWebViewModel is called.
     */
    public WebViewParams(@Nullable String url) {
        this.url = url;
    }

    /**
     * Only the model is stored. url stays null, so getUrl returns null until setUrl is called.
     */
    public WebViewParams(@Nullable WebViewModel webViewModel){
        this.webViewModel = webViewModel;
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public final boolean getDefaultHalfScreen() {
        return defaultHalfScreen;
    }

    public final double getHeight() {
        return height;
    }

    @Nullable
    public final Boolean getNeedToolBar() {
        return needToolBar;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Nullable
    public final Boolean getViewExistToolBar() {
        return viewExistToolBar;
    }

    @Nullable
    public final DialogFragment getWebViewDialog() {
        return webViewDialog;
    }

    @Nullable
    public final WebViewModel getWebViewModel() {
        return webViewModel;
    }

    public final boolean isAutoScreenHeight() {
        return isAutoScreenHeight;
    }

    public final boolean isDialog() {
        return isDialog;
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setAutoScreenHeight(boolean isAutoScreenHeight) {
        this.isAutoScreenHeight = isAutoScreenHeight;
    }

    public final void setDefaultHalfScreen(boolean defaultHalfScreen) {
        this.defaultHalfScreen = defaultHalfScreen;
    }

    public final void setDialog(boolean isDialog) {
        this.isDialog = isDialog;
    }

    public final void setHeight(double height) {
        this.height = height;
    }

    public final void setNeedToolBar(@Nullable Boolean needToolBar) {
        this.needToolBar = needToolBar;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setViewExistToolBar(@Nullable Boolean viewExistToolBar) {
        this.viewExistToolBar = viewExistToolBar;
    }

    public final void setWebViewDialog(@Nullable DialogFragment webViewDialog) {
        this.webViewDialog = webViewDialog;
    }

    public final void setWebViewModel(@Nullable WebViewModel webViewModel) {
        this.webViewModel = webViewModel;
    }

    @Override
    @NotNull
    public String toString() {
        // Stays null when no model is set, and string concatenation then prints "null".
        String WebViewModeTitle = null;
        if(null != webViewModel){
            WebViewModeTitle = webViewModel.getTitle();
        }
        // Builds on Object.toString, which gives the class name and hash code, and adds the listed
        // fields with no separator before "url".
        return  super.toString() + "url = " + url + " ,height = " + height + " ,aspectRatio = " + aspectRatio +" ,webViewModel url = " +WebViewModeTitle;
    }
}
