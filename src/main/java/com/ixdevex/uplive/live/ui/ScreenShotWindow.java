package com.ixdevex.uplive.live.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.ixdevex.uplive.live.databinding.WindowScreenshotBinding;

import java.io.File;

import unnamed.BaseView;
import unnamed.Logger6;

/**
 * The window that opens over a profile when the user takes a screenshot of it: the screenshot, a
 * close button and a share entry that hands the screenshot, with the profile's name, up number and
 * share link, to the system's share sheet.
 */
public class ScreenShotWindow extends PopupWindow {
    public final BaseView manager;
    public final WindowScreenshotBinding binding;
    public String imagePath;
    public String shareUrl;
    public String userName;
    public String upNo;

    public ScreenShotWindow(BaseView manager) {
        super(manager.getContext());
        this.manager = manager;
        binding = WindowScreenshotBinding.inflate(LayoutInflater.from(manager.getContext()));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.shareTo.setOnClickListener(v -> share());
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        if (!TextUtils.isEmpty(imagePath)) {
            binding.screenShotImage.setImageURI(Uri.fromFile(new File(imagePath)));
        }
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUpNo(String upNo) {
        this.upNo = upNo;
    }

    /** The screenshot (when its file is there) and the profile's text go to the share sheet. */
    public void share() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(userName)) text.append(userName).append(' ');
            if (!TextUtils.isEmpty(upNo)) text.append(upNo).append(' ');
            if (!TextUtils.isEmpty(shareUrl)) text.append(shareUrl);
            intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
            intent.setType("text/plain");
            File file = TextUtils.isEmpty(imagePath) ? null : new File(imagePath);
            if (file != null && file.exists()) {
                try {
                    Uri uri = FileProvider.getUriForFile(manager.getContext(),
                            manager.getContext().getPackageName() + ".fileprovider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");
                } catch (IllegalArgumentException e) {
                    // No file provider covers the screenshot's folder: the text goes alone.
                    Logger6.error(e);
                }
            }
            manager.getContext().startActivity(Intent.createChooser(intent, null));
            dismiss();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
