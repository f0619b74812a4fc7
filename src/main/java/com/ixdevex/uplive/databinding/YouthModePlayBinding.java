/*
 * Binds the views of the youth_mode_play layout. inflate loads it and passes the root to bind,
 * which looks up by id an exit button, a loading bar, a close button, a TextureRenderView and a
 * PPImageView, and fails with the name of the first one missing. The root is a FrameLayout, and
 * each field is set once in the constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class YouthModePlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView exitButton;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextureRenderView textureView;

    @NonNull
    public final PPImageView videoCover;

    /**
     * Parameter names follow the layout ids while the fields use other names: exitYouthModeBtn
     * lands in exitButton, closeBtn in closeButton and videoCoverSd in videoCover.
     */
    public YouthModePlayBinding(@NonNull FrameLayout root, @NonNull TextView exitYouthModeBtn,
            @NonNull ProgressBar loadingBar, @NonNull ImageView closeBtn,
            @NonNull TextureRenderView textureView, @NonNull PPImageView videoCoverSd) {
        this.root = root;
        this.exitButton = exitYouthModeBtn;
        this.loadingBar = loadingBar;
        this.closeButton = closeBtn;
        this.textureView = textureView;
        this.videoCover = videoCoverSd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static YouthModePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouthModePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for LayoutParams, and attaching happens separately so
        // that bind receives the layout root. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.youth_mode_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouthModePlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // A null lookup breaks out of this labeled block past the return, leaving id set to the
        // missing view's id for the message below.
        missingId: {
            id = R.id.exitYouthModeBtn;
            TextView exitYouthModeBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitYouthModeBtn == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The layout ids mCloseBtn and mTextureView feed the fields closeButton and
            // textureView.
            id = R.id.mCloseBtn;
            ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCloseBtn == null) {
                break missingId;
            }

            id = R.id.mTextureView;
            TextureRenderView mTextureView = ViewBindings.findChildViewById(rootView, id);
            if (mTextureView == null) {
                break missingId;
            }

            id = R.id.videoCoverSd;
            PPImageView videoCoverSd = ViewBindings.findChildViewById(rootView, id);
            if (videoCoverSd == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a root of any other type fails here with a
            // ClassCastException.
            return new YouthModePlayBinding((FrameLayout) rootView, exitYouthModeBtn, loadingBar,
                    mCloseBtn, mTextureView, videoCoverSd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
