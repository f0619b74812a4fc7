/*
 * Hosts an image crop screen. initViews reads the intent extras, sets up the UpCropView with the
 * safe screen width and the image URI, and registers this activity as both its click and crop
 * listener. Tapping choose asks the view to crop and save, and the result comes back through
 * onCropSuccess or onCropFailed, which hand events to ReferenceUtil.release.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.live.model.event.CropSuccessEvent;
import com.ixdevex.uplive.widget.UpCropView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import unnamed.AppDeviceUtils;
import unnamed.CloseActivityEvent;
import unnamed.ImageCropper;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

public class CropNewActivity extends BaseUpActivity implements View.OnClickListener, ImageCropper.CropCallback {

    public boolean cropEnabled = true; // 是否开启，crop
    public boolean cropPhoto = true;
    public int cropWidth; // 裁图宽度
    public int cropHeight; // 裁图高度

    public String imageUri = "";
    public String cropFrom = "";

    public TextView cancelView;
    public UpCropView cropView;
    public TextView chooseView;

    @Override
    public void onCropSuccess(String path) {
        // With a CropFrom source, the close event goes first and the result travels inside a
        // CropSuccessEvent tagged with that source. Without one, the bare file Uri is released
        // before the close event.
        if (!TextUtils.isEmpty(cropFrom)) {
            ReferenceUtil.release(new CloseActivityEvent());
            ReferenceUtil.release(new CropSuccessEvent(cropFrom, Uri.fromFile(new File(path))));

        } else {
            ReferenceUtil.release(Uri.fromFile(new File(path)));
            ReferenceUtil.release(new CloseActivityEvent());

        }

        finish();
    }

    @Override
    public void onCropFailed(String path, Exception error) {
        // A CropLimitException only shows a Snackbar and keeps the screen open. Any other failure
        // releases a close event and finishes.
        if (error instanceof CropLimitException) {
            Snackbar.make(cropView, R.string.photo_select_error, Snackbar.LENGTH_SHORT).show();
        } else {
            ReferenceUtil.release(new CloseActivityEvent());

            finish();
        }
    }

    /**
     * extraData格式
     * {
     * crop:0/1, //是否需要裁剪
     * width:100, //裁剪宽度
     * height:100 //裁剪高度
     * }
     */
    public void parseExtras(Intent intent) {
        // Any parse problem is logged, and fields assigned before the failure keep their new
        // values. Examples are malformed JSON, or a missing key, where Gson's get returns null.
        try {
            String extraData = intent.getStringExtra("extraData");
            if (TextUtils.isEmpty(extraData)) {
                return;
            }
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(extraData).getAsJsonObject();

            int flag = jsonObject.get("crop").getAsInt();
            cropEnabled = flag == 1;
            // With extraData {"crop":1,"width":100,"height":100} and isCropPhoto false, the crop
            // size becomes 100x100. With isCropPhoto true, both stay at 0.
            if (cropEnabled && !cropPhoto) {
                cropWidth = jsonObject.get("width").getAsInt();
                cropHeight = jsonObject.get("height").getAsInt();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    public void initViews() {
        Intent intent = getIntent();
        // Must be set before parseExtras, which tests cropPhoto when deciding whether to read
        // width and height.
        cropPhoto = intent.getBooleanExtra("isCropPhoto", false);
        cropFrom = intent.getStringExtra("CropFrom");
        parseExtras(intent);
        cropView = findViewById(R.id.ucrop);
        cropView.setCropListener(this);
        cropView.setWidth(AppDeviceUtils.getSafeActivityWidth(this));

        cancelView = findViewById(R.id.tv_cancle);
        chooseView = findViewById(R.id.tv_choose);
        cancelView.setOnClickListener(this);
        chooseView.setOnClickListener(this);

        loadImage(intent, false);
        cropView.setCropPhoto(cropPhoto);
        cropView.setClickListener(this);
    }

    public final void loadImage(@NonNull final Intent intent, boolean loadOrigin) {
        imageUri = intent.getStringExtra("IMAGE_LOCAL_URI_TAG");
        cropView.setImageUrl(imageUri);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.tv_cancle:
            case R.id.txtCancel:
                onBackPressed();
                break;
            case R.id.tv_choose:
                Logger6.debug("Crop", "click save");
                if (cropView != null) {
                    cropView.cropAndSaveImage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_new);
        initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cropView.evictFromMemoryCache();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
