/*
 * Crop panel that lets the user position an image under a fixed-size crop frame, then cuts that
 * region out of a freshly decoded bitmap and saves it as a size-limited JPEG. Callers configure it
 * with setCropParams, setImageURI and the optional limit setters, then call show to load the image
 * into the drawee. Tapping the complete button runs cropAndSaveImage on a new thread, which maps
 * the frame from view pixels into bitmap pixels through the drawee's display rectangle. Results
 * reach the caller only through the crop listener.
 */
package com.ixdevex.ppmediaselector.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.ppmediaselector.R;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.ppmediaselector.internal.ui.widget.OverlayView;
import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;
import com.ixdevex.ppmediaselector.widget.photodraweeview.CropDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapCallback2;
import unnamed.CropCallbacks;
import unnamed.Logger6;

public class CropView extends FrameLayout implements View.OnClickListener {

    /**
     * Crop frame size in view pixels as {width, height}; cropAndSaveImage reads both entries, so
     * setCropParams must have run first.
     */
    private int[] cropParams;
    /**
     * Only index 0 is read: it is the minimum crop width in bitmap pixels, and multiplied by
     * maxScaleLimit it gives the width above which the output is scaled down.
     */
    private int[] cropLimit;
    /**
     * Target size of the saved JPEG in kilobytes for the quality loop.
     */
    private int maxLengthLimit = 100;
    private float maxScaleLimit = 2;
    /**
     * String resource ids for the button labels, with cancel at index 0 and complete at index 1.
     */
    private int[] cropViewButton;
    private String imagePath;
    private Uri imageUri;
    /**
     * Prefix for the output file, to which a millisecond timestamp and ".jpg" are appended.
     */
    private String cropPath;
    private CropDraweeView cropDraweeView;
    private CropCallbacks.CropListener cropListener;
    private Item item;

    private OverlayView mOverlayView;
    private TextView txtComplete;
    private TextView txtCancel;

    /**
     * Optional aspect ratio as {w, h}; when it is set, the output width is a multiple of w and the
     * height follows the ratio.
     */
    private int[] cropProportion;

    public CropView(Context context) {
        super(context);

        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.crop_dialog, this, true);
        cropDraweeView = findViewById(R.id.ivCropImageView);
        mOverlayView = findViewById(R.id.overlayView);
        txtComplete = findViewById(R.id.txtComplete);
        txtCancel = findViewById(R.id.txtCancel);
        txtComplete.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        setOverlayView();
    }

    private void setOverlayView(){
        mOverlayView.setDimmedColor(getContext().getResources().getColor(R.color.ucrop_color_default_dimmed));
        mOverlayView.setOvalDimmedLayer(false);
        mOverlayView.setShowCropFrame(true);
        mOverlayView.setCropFrameColor(getContext().getResources().getColor(R.color.ucrop_color_default_crop_frame));
        mOverlayView.setCropFrameStrokeWidth(getContext().getResources()
                .getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        mOverlayView.setShowCropGrid(true);
        mOverlayView.setCropGridRowCount(2);
        mOverlayView.setCropGridColumnCount(2);
        mOverlayView.setCropGridColor(getContext().getResources().getColor(R.color.ucrop_color_default_crop_grid));
        mOverlayView.setCropGridStrokeWidth(getContext().getResources()
                .getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
    }



    public void cropAndSaveImage() {

        // Without a display rectangle there is nothing to map the frame onto, so the crop fails at
        // once on the calling thread.
        if(cropDraweeView.getDisplayRect() == null) {
            if(cropListener!=null)
                cropListener.onCropFailed(imagePath, new Exception());
            return;
        }
        (new Thread(){
            @Override
            public void run() {
                super.run();
                float maxWidth = 0;
                float maxHeight = 0;
                if (item!=null && item.width>0 && item.height>0){
                    // Only images longer than 2:1 that also have a side over 2048 get a decode
                    // size; for example, 8000×2000 gives 4096×2048. For all other images both
                    // values stay 0.
                    if( (item.width*1.0f/item.height > 2 || item.height*1.0f/item.width > 2) && (item.width>2048 || item.height>2048) ){
                        if(item.width>item.height){
                            maxWidth = Math.min(item.width*1024f/item.height,6144);
                            maxHeight = 2048;
                        }else{
                            maxWidth = 2048;
                            maxHeight = Math.min(item.height*1024f/item.width,6144);
                        }
                    }
                }

                ImageLoader.loadCacheBitmap(getContext(), Uri.fromFile(new File(imagePath)).toString(), (int) maxWidth, (int) maxHeight, new BitmapCallback2() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        if(bitmap==null){
                            Logger6.info("ImageCrop.cropError.onFailureImpl");
                            cropListener.onCropFailed(imagePath, new Exception());
                            return;
                        }
                        RectF imageRectF =cropDraweeView.getDisplayRect();
                        float[] values = new float[9];
                        cropDraweeView.getDrawMatrix().getValues(values);

                        // The display rectangle is the image's on-screen bounds, so scale is view
                        // pixels per bitmap pixel; for example, 2160px shown for a 1080px-wide
                        // bitmap gives a scale of 2.
                        float scale = Math.max(imageRectF.width() / bitmap.getWidth(), imageRectF.height() / bitmap.getHeight());

                        // The drawee's origin is the crop frame's top-left corner, so a rectangle
                        // panned to left -300 at scale 2 starts the crop at bitmap x 150. When the
                        // image edge lies inside the frame, the value is clamped to 0.
                        int left = Math.max(0, (int) (-imageRectF.left / scale));
                        int top = Math.max(0, (int) (-imageRectF.top / scale));

                        // Frame size in bitmap pixels; a 600×600 frame at scale 2 covers 300×300.
                        float tempWidth = cropParams[0] / scale;
                        float tempHeight = cropParams[1]/ scale;
                        int viewWidth = (int) tempWidth;
                        int viewHeight = (int) tempHeight;

                        int ws = 1;
                        int hs = 1;
                        // The width is truncated to a multiple of w and the height is derived from
                        // it. For a 4:3 ratio, width 301 becomes 300 and height becomes 75*3 =
                        // 225, and ws and hs make the shrink loop keep that ratio.
                        if(cropProportion!=null && cropProportion.length>=2){
                            viewWidth /= (float) cropProportion[0];
                            viewWidth*= cropProportion[0];

                            viewHeight = (int) (viewWidth / (float) cropProportion[0]);
                            viewHeight *= cropProportion[1];
                            ws = cropProportion[0];
                            hs = cropProportion[1];
                        }

                        // createBitmap throws when the region passes the bitmap edge, so both
                        // sides shrink in ratio steps (one pixel each without a ratio) until the
                        // region fits.
                        while (left + viewWidth > bitmap.getWidth() || top + viewHeight > bitmap.getHeight()) {
                            viewWidth -= ws;
                            viewHeight -= hs;
                        }

                        // A crop narrower than cropLimit[0] is rejected with CropLimitException
                        // and nothing is saved.
                        if(cropLimit!=null && cropLimit.length>0){
                            if(viewWidth<cropLimit[0]) {
                                cropListener.onCropFailed(imagePath, new CropLimitException());
                                return;
                            }
                        }

                        Matrix matrix = new Matrix();

                        // A width above cropLimit[0]*maxScaleLimit is scaled down to that width,
                        // with the factor rounded to four decimals; limit 500, factor 2 and width
                        // 1500 give 0.6667, about 1000px.
                        if(cropLimit!=null && cropLimit.length>0 && viewWidth>cropLimit[0]*maxScaleLimit){
                            float scare = (float) Math.round((cropLimit[0]*maxScaleLimit / viewWidth) * 10000) / 10000;
                            matrix.setScale(scare, scare);
                        }

                        // With no scale set the matrix is the identity, and the result is a plain
                        // subset of the decoded bitmap.
                        bitmap = Bitmap.createBitmap(bitmap, left, top, viewWidth, viewHeight, matrix, false);

                        FileOutputStream fos = null;
                        ByteArrayOutputStream baos = null;
                        // The same name is passed to onCropSuccess and to onCropFailed.
                        String name = (cropPath + System.currentTimeMillis() + ".jpg");
                        try {
                            fos = new FileOutputStream(name);
                            baos = new ByteArrayOutputStream();
                            // Quality starts at 85 and drops by 5 while the size in whole
                            // kilobytes exceeds maxLengthLimit. The loop stops after encoding at
                            // 70 even if the image is still too large, so there are at most three
                            // re-encodes.
                            int Quality = 85;
                            bitmap.compress(Bitmap.CompressFormat.JPEG, Quality, baos);
                            long length = baos.toByteArray().length / 1024;
                            while (length > maxLengthLimit) {//判断如果图片大于maxLengthLimit,继续压缩
                                baos.reset();
                                Quality -= 5;
                                bitmap.compress(Bitmap.CompressFormat.JPEG, Quality, baos);
                                length = baos.toByteArray().length / 1024;
                                if(Quality<=70){
                                    break;
                                }
                            }
                            Logger6.info("ImageCrop.crop.quality=" + Quality);
                            // Only the final encoding is written, after the loop has settled the
                            // quality.
                            baos.writeTo(fos);
                            cropListener.onCropSuccess(name);
                        } catch (Exception e) {
                            cropListener.onCropFailed(name, e);
                            Logger6.error("ImageCrop.cropError", e.getMessage());
                        } finally {
                            // Runs after either listener call, so the cropped bitmap is recycled
                            // and both streams are closed whether the save succeeded or failed.
                            try {
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                if (fos != null) {
                                    fos.close();
                                }
                                if (baos != null) {
                                    baos.close();
                                }
                            }catch (Exception e){
                                Logger6.error("ImageCrop.finally", e.getMessage());
                            }

                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        if(v == txtComplete){
            cropAndSaveImage();

        }else if(v == txtCancel){
            // Cancel only hides the panel and does not notify the listener.
            this.setVisibility(GONE);

        }

    }



    /**
     * cropParams needs at least two entries. They size the centered drawee and the overlay's crop
     * frame to the same box, so the drawee's origin is the frame corner that the crop measures
     * from.
     */
    public void setCropParams(int[] cropViewButton,int[] cropParams,String cropPath, CropCallbacks.CropListener cropListener){
        this.cropParams = cropParams;
        this.cropViewButton = cropViewButton;
        if(cropDraweeView!=null){
            cropDraweeView.setCropParams(cropParams);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cropParams[0], cropParams[1]);
            params.gravity = Gravity.CENTER;
            cropDraweeView.setLayoutParams(params);
        }

        if(mOverlayView!=null)
            mOverlayView.setCropSize(cropParams[0],cropParams[1]);


        if(txtCancel !=null && cropViewButton!=null && cropViewButton.length>0)
            txtCancel.setText(cropViewButton[0]);


        if(txtComplete!=null && cropViewButton!=null && cropViewButton.length>1)
            txtComplete.setText(cropViewButton[1]);

        this.cropListener = cropListener;
        this.cropPath = cropPath;
    }

    /**
     * Only stores the source: imageUri is what show loads into the drawee, while imagePath is the
     * file the crop decodes again.
     */
    public void setImageURI(Uri imageUri, String imagePath, Item item){
        this.imagePath = imagePath;
        this.imageUri = imageUri;
        this.item = item;
    }
    /**
     * Needs setImageURI beforehand, since the drawee loads the stored item and URI here.
     */
    public void show(){
        this.setVisibility(VISIBLE);
        cropDraweeView.loadItem(item, imageUri);
        mOverlayView.invalidate();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CropView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * This and the following setters are read only when cropAndSaveImage runs, so a change applies
     * to the next crop.
     */
    public void setCropLimit(int[] cropLimit) {
        this.cropLimit = cropLimit;
    }

    public void setCropProportion(int[] cropProportion) {
        this.cropProportion = cropProportion;
    }

    public void setMaxLengthLimit(int maxLengthLimit) {
        this.maxLengthLimit = maxLengthLimit;
    }

    public void setMaxScaleLimit(float maxScaleLimit) {
        this.maxScaleLimit = maxScaleLimit;
    }
}
