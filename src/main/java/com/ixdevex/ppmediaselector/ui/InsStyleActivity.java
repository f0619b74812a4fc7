/*
 * Runs a media picker screen: an album dropdown drives a grid fragment, tapping a grid item shows
 * it in a collapsible preview area, and an apply button returns the chosen items to the caller as
 * parallel lists of content URIs and file paths. Settings come from the shared SelectionConfig
 * instance read in onCreate, and the screen closes at once when media read permissions or the
 * result interceptor are missing. With cropping enabled and an interceptor set, apply opens a crop
 * view for the first selected item and the crop callbacks build the result instead. Camera capture
 * and REQUEST_SELECTION results also return through onActivityResult. One MediaPlayer field holds
 * the video preview, and releasePlayer frees it on each preview switch, stop, surface loss and
 * cleanup.
 */
package com.ixdevex.ppmediaselector.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixdevex.ppmediaselector.R;
import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.ppmediaselector.internal.model.AlbumCollection;
import com.ixdevex.ppmediaselector.internal.ui.MediaSelectionFragment;
import com.ixdevex.ppmediaselector.internal.ui.adapter.AlbumMediaAdapter;
import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumsAdapter;
import unnamed.AlbumsSpinner;
import unnamed.CaptureHelper;
import unnamed.FlaggedText;
import unnamed.UriUtils;
import unnamed.SelectedItemCollection;
import unnamed.SelectionConfig;
import unnamed.Logger6;
import unnamed.MediaSelector;

/**
 * The activity itself is the listener for album loading, the spinner, the grid adapter, the
 * preview surface, the MediaPlayer and the crop view, so all of these events read and write the
 * same fields below.
 */
public class InsStyleActivity extends AppCompatActivity implements AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener, MediaSelectionFragment.SelectionProvider,
        View.OnClickListener, AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener, AlbumMediaAdapter.OnPhotoCapture, SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, SelectionConfig.CropListener {
    public static final String TAG = "InsStyleActivity";

    /**
     * Result key for an ArrayList of content URIs; where it is set, the list is in the same order
     * as the path list under EXTRA_RESULT_SELECTION_PATH.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /**
     * Result key for an ArrayList of file paths; crop results set only this key and leave
     * EXTRA_RESULT_SELECTION out.
     */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /**
     * Request codes told apart in onActivityResult; REQUEST_CAPTURE is passed to the capture
     * helper when the camera is launched.
     */
    public static final int REQUEST_SELECTION = 23;
    public static final int REQUEST_CAPTURE = 24;
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate.
     */
    public static final String KEY_CURRENT_PREVIEW = "STATE_CURRENT_PREVIEW";
    public static final String KEY_APPLY_COLOR = "STATE_APPLY_COLOR";

    public final AlbumCollection albumCollection = new AlbumCollection();
    public TextView applyButton;
    public AlbumsAdapter albumAdapter;
    public AlbumsSpinner albumSpinner;
    /**
     * Holds the current selection; the grid fragment reaches it through
     * provideSelectedItemCollection.
     */
    public SelectedItemCollection selectedItems = new SelectedItemCollection(this);

    public SelectionConfig selectionConfig;
    public PhotoDraweeView photoPreview;
    public AppBarLayout previewLayout;
    public ViewGroup previewContent;
    public Item currentPreviewItem;
    public MediaPlayer mediaPlayer;
    public SurfaceView surfaceView;
    public FrameLayout cropContainer;
    public CropView cropView;
    /**
     * True between surfaceCreated and surfaceDestroyed; playVideo attaches the player to the
     * surface only while this is set.
     */
    public boolean surfaceReady;
    /**
     * Text color of the apply button; 0 means not yet resolved, so onCreate resolves it from the
     * theme.
     */
    public int applyColor;
    /**
     * Last previewed video; when non-null, onStart rebuilds the player for it because onStop
     * released the old one. Set to null when a photo is previewed.
     */
    public Uri videoUri;
    /**
     * Guards cleanup, which runs from both finish and onDestroy, so the work inside happens once
     * per activity.
     */
    public boolean cleanedUp = false;
    public View fragmentContainer;
    public View emptyView;
    public CaptureHelper mediaCapture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The config is read before setTheme and super.onCreate because the theme id comes from it
        // and must be applied before the views are inflated.
        selectionConfig = SelectionConfig.getInstance();
        if (null != MediaSelector.callback) {
            MediaSelector.callback.onOpen();
        }
        setTheme(selectionConfig.themeId);
        if (savedInstanceState != null) {
            applyColor = savedInstanceState.getInt(KEY_APPLY_COLOR, 0);
        }
        // A saved value of 0 is treated the same as no saved value and leads to a fresh theme
        // lookup.
        if (applyColor == 0) {
            applyColor = resolveApplyColor();
        }
        super.onCreate(savedInstanceState);
        // API 33 and up checks the separate image and video read permissions; older versions check
        // the storage permissions. Missing any permission, or a missing config or interceptor,
        // ends the screen before any layout is set.
        if (Build.VERSION.SDK_INT >= 33) {//安卓13
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    || selectionConfig == null || selectionConfig.resultInterceptor == null) {
                finish();
                return;
            }
        } else {//安卓13以下
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || selectionConfig == null || selectionConfig.resultInterceptor == null) {
                finish();
                return;
            }
        }

        // The full style and the hidden style layouts differ only by resource; updateApplyButton
        // also picks its button text by the same flag.
        if (selectionConfig.showFullStyle) {
            setContentView(R.layout.activity_ins_style);
        } else {
            setContentView(R.layout.activity_ins_style_hide);
        }
        if (selectionConfig.needOrientationRestriction()) {
            setRequestedOrientation(selectionConfig.orientation);
        }

        // Capture needs a strategy; without one the screen fails fast with an exception instead of
        // failing later when the camera is launched.
        if (selectionConfig.captureEnabled) {
            mediaCapture = new CaptureHelper(this);
            CaptureHelper capture = this.mediaCapture;
            FlaggedText captureStrategy = selectionConfig.captureStrategy;
            if (captureStrategy == null) {
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            }
            capture.setCaptureStrategy(captureStrategy);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.image_icon_close);
        applyButton = (TextView) findViewById(R.id.button_apply);
        applyButton.setTextColor(applyColor);
        applyButton.setOnClickListener(this);
        fragmentContainer = findViewById(R.id.container);
        emptyView = findViewById(R.id.empty_view);
        previewLayout = (AppBarLayout) findViewById(R.id.preview_layout);
        previewContent = (ViewGroup) findViewById(R.id.previewContent);
        previewLayout.setOnClickListener(this);
        photoPreview = (PhotoDraweeView) findViewById(R.id.preview);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(this);

        // Restores the selection from saved state before preselected items are added below.
        selectedItems.onCreate(savedInstanceState);

        albumAdapter = new AlbumsAdapter(this, null, false);
        albumSpinner = new AlbumsSpinner(this);
        albumSpinner.setOnItemSelectedListener(this);
        albumSpinner.setSelectedTextView((TextView) findViewById(R.id.selected_album));
        albumSpinner.setPopupAnchorView(findViewById(R.id.toolbar));
        albumSpinner.setAdapter(albumAdapter);
        // Listener setup, then saved state restore, then the load, so loading starts only after
        // any saved album state is applied.
        albumCollection.onCreate(this, this);
        albumCollection.onRestoreInstanceState(savedInstanceState);
        albumCollection.loadAlbums();
        //初始化裁剪
        if (selectionConfig.cropEnabled) {
            cropContainer = (FrameLayout) findViewById(R.id.cropParent);
            cropView = (CropView) LayoutInflater.from(this).inflate(R.layout.crop_view, null, false);
            cropContainer.removeAllViews();
            cropContainer.addView(cropView);
            //crop params
            cropView.setCropProportion(selectionConfig.cropProportion);
            cropView.setCropLimit(selectionConfig.cropLimit);
            cropView.setMaxLengthLimit(selectionConfig.maxLengthLimit);
            cropView.setMaxScaleLimit(selectionConfig.maxScaleLimit);
            cropView.setCropParams(selectionConfig.cropOutput, selectionConfig.cropStyle, selectionConfig.cropOptions, this);
        }
        // Preselected items from the config take priority; only when there are none is a saved
        // preview item shown again, through onMediaClick with no album. Any exception here is
        // logged so setup still reaches updateApplyButton.
        try {
            List<Item> selectedItems = selectionConfig.preselectedItems;
            if (selectedItems != null) {
                for (Item item : selectedItems) {
                    this.selectedItems.add(item);
                }
            } else if (savedInstanceState != null) {
                Item currentPreviewItem = savedInstanceState.getParcelable(KEY_CURRENT_PREVIEW);
                if (currentPreviewItem != null) {
                    onMediaClick(null, currentPreviewItem, 0);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        updateApplyButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection, album state, the previewed item if any, and the resolved button
        // color, which onCreate reads back.
        selectedItems.onSaveInstanceState(outState);
        albumCollection.onSaveInstanceState(outState);
        if (currentPreviewItem != null) {
            outState.putParcelable(KEY_CURRENT_PREVIEW, currentPreviewItem);
        }
        outState.putInt(KEY_APPLY_COLOR, applyColor);
    }

    @Override
    public void onDestroy() {
        // Both onDestroy and finish call cleanup; the cleanedUp flag keeps the second call from
        // repeating it.
        super.onDestroy();
        cleanup();
    }

    @Override
    public void finish() {
        super.finish();
        cleanup();
    }

    @Override
    public void onStart() {
        // onStop released the player, so a video that was previewed is prepared and started again
        // here.
        super.onStart();
        if (videoUri != null) {
            releasePlayer();
            playVideo(videoUri);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Releases the player, swaps the field to a clean SelectionConfig instance and stops album
     * loading; code that reads selectionConfig after this sees the clean instance.
     */
    public final void cleanup() {
        if (cleanedUp) {
            return;
        }
        cleanedUp = true;
        try {
            releasePlayer();
            // Errors during teardown are logged rather than thrown, since this runs from finish
            // and onDestroy.
            selectionConfig = SelectionConfig.getCleanInstance();
            albumCollection.onDestroy();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Uses the theme attribute color when the theme defines it; otherwise falls back to the
     * bundled color resource.
     */
    public final int resolveApplyColor() {
        TypedValue typedValue = new TypedValue();
        boolean resolved = getTheme().resolveAttribute(R.attr.bottomToolbar_apply_textColor, typedValue, true);
        if (resolved) {
            return typedValue.data;
        }
        return ContextCompat.getColor(this, R.color.zhihu_bottom_toolbar_apply_text);
    }


    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The cursor is swapped into the adapter at once; choosing the default album is posted to
        // the main looper so it runs as a later message after the swap.
        albumAdapter.swapCursor(cursor);
        // select default album.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The all-media album gets its capture count added when capture is on, the same
                // rule as onItemSelected, before showAlbum checks whether it is empty.
                cursor.moveToPosition(albumCollection.getCurrentSelection());
                albumSpinner.setSelection(InsStyleActivity.this, albumCollection.getCurrentSelection());
                Album album = Album.fromCursor(cursor);
                if (album.isAll() && SelectionConfig.getInstance().captureEnabled) {
                    album.addCaptureCount();
                }
                showAlbum(album);
            }
        });
    }

    @Override
    public void onAlbumReset() {
        albumAdapter.swapCursor(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the position so saved state and the next load reopen the same album.
        albumCollection.setStateCurrentSelection(position);
        albumAdapter.getCursor().moveToPosition(position);
        Album album = Album.fromCursor(albumAdapter.getCursor());
        if (album.isAll() && SelectionConfig.getInstance().captureEnabled) {
            album.addCaptureCount();
        }
        showAlbum(album);
    }

    /**
     * An empty all-media album shows the empty view instead of a grid. Otherwise the grid fragment
     * is replaced under its class-name tag, which onActivityResult uses to find it again;
     * commitAllowingStateLoss lets the posted call from onAlbumLoad run even after state is saved.
     */
    public final void showAlbum(Album album) {
        if (album.isAll() && album.isEmpty()) {
            fragmentContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            Fragment fragment = MediaSelectionFragment.newInstance(album);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, MediaSelectionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Called from the grid and from onCreate with a null album; it expands the preview bar and
     * releases any running player before switching between video and photo.
     */
    @Override
    public void onMediaClick(Album album, Item item, int v) {
        currentPreviewItem = item;
        previewLayout.setExpanded(true, true);

        Uri preview = item.uri;
        boolean isVideo = item.isVideo();
        if (isVideo) {
            // Videos use the URI from getVideoUri rather than item.uri.
            preview = item.getVideoUri(this);
        }
        //显示媒体文件
        if (isVideo) {
            videoUri = preview;
            releasePlayer();
            showVideoPreview();
            playVideo(preview);
        } else {
            videoUri = null;
            releasePlayer();
            showPhotoPreview();
            photoPreview.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            photoPreview.loadUri(preview, this);
        }
    }

    @Override
    public void onCropSuccess(String originPath) {
        if (selectionConfig.cropListener != null) {
            selectionConfig.cropListener.onCropSuccess(originPath);
        }
        Intent result = new Intent();
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(originPath);
        result.putStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH, pathList);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onCropError(String originPath, Exception e) {
        if (selectionConfig.cropListener != null) {
            selectionConfig.cropListener.onCropError(originPath, e);
        }
        // A CropLimitException leaves the screen open after telling the listener; any other crop
        // error still returns the original path as an OK result.
        if (e instanceof CropLimitException) {
            return;
        }
        Intent result = new Intent();
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(originPath);
        result.putStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH, pathList);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onUpdate() {
        updateApplyButton();
    }

    @Override
    public void capture() {
        if (mediaCapture != null) {
            mediaCapture.dispatchCaptureIntent(this, REQUEST_CAPTURE);
        }
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return selectedItems;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; data is read without a null check, so an OK result must
        // carry an intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // For REQUEST_SELECTION the returned bundle carries the selection and its collection type.
        // With apply set, the screen returns all items as URIs and paths and closes; otherwise the
        // returned selection replaces the local one and the grid and button are refreshed.
        if (requestCode == REQUEST_SELECTION) {
            Bundle bundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = bundle.getParcelableArrayList("state_selection");
            int collectionType = bundle.getInt("state_collection_type", 0);
            boolean apply = data.getBooleanExtra("extra_result_apply", false);
            if (apply) {//结束整个多张选择任务并返回
                Intent result = new Intent();
                ArrayList<Uri> selectedUris = new ArrayList<>();
                ArrayList<String> selectedPaths = new ArrayList<>();
                if (selected != null) {
                    for (Item item : selected) {
                        selectedUris.add(item.getContentUri());
                        selectedPaths.add(UriUtils.getPath(this, item.getContentUri()));
                    }
                }
                result.putParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION, selectedUris);
                result.putStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH, selectedPaths);
                setResult(Activity.RESULT_OK, result);
                finish();
            } else {
                selectedItems.overwrite(selected, collectionType);
                Fragment mediaSelectionFragment = getSupportFragmentManager()
                        .findFragmentByTag(MediaSelectionFragment.class.getSimpleName());
                if (mediaSelectionFragment instanceof MediaSelectionFragment) {
                    ((MediaSelectionFragment) mediaSelectionFragment).refreshMediaGrid();
                }
                updateApplyButton();
            }

        } else if (requestCode == REQUEST_CAPTURE) {
            // A capture result returns only the newly captured photo, as one URI and one path, and
            // closes the screen.
            Uri contentUri = mediaCapture.getCurrentPhotoUri();
            String path = mediaCapture.getCurrentPhotoPath();

            ArrayList<Uri> selected = new ArrayList<>();
            selected.add(contentUri);
            ArrayList<String> selectedPath = new ArrayList<>();
            selectedPath.add(path);

            Intent result = new Intent();
            result.putParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION, selected);
            result.putStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH, selectedPath);

            setResult(Activity.RESULT_OK, result);

            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_apply) {
            // The onApply callback fires before the invalid selection check, so it runs even when
            // apply then stops.
            if (null != MediaSelector.callback) {
                MediaSelector.callback.onApply();
            }
            if (this.selectedItems.hasInvalidSelection()) {
                return;
            }
            Intent result = new Intent();
            // The casts need asListOfUri and asListOfString to return ArrayList instances.
            ArrayList<Uri> selectedUris = (ArrayList<Uri>) selectedItems.asListOfUri();
            result.putParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION, selectedUris);
            ArrayList<String> selectedPaths = (ArrayList<String>) selectedItems.asListOfString();
            result.putStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH, selectedPaths);
            ArrayList<Item> selected = selectedItems.asList();

            // 检查是否存在过滤器
            SelectionConfig.SelectFilter selectFilter = selectionConfig.selectFilter;
            // A filter returning false returns the full result at once and skips both cropping and
            // the interceptor.
            if (selectFilter != null) {
                boolean result1 = selectFilter.filter(selected);
                if (!result1) {
                    setResult(RESULT_OK, result);
                    finish();
                    return;
                }
            }

            // 存在回调且开启裁剪时，裁剪第一张图片
            if (selectionConfig.resultInterceptor != null && selectionConfig.cropEnabled) {
                Item item = selectedItems.asList().get(0);
                showCropImage(selectedUris.get(0), selectedPaths.get(0), item);
            } else if (selectionConfig.resultInterceptor == null || !selectionConfig.resultInterceptor.intercept(selectedPaths)) {//回调未接管结果时直接返回
                setResult(RESULT_OK, result);
                finish();
            }
        } else if (v == previewLayout) {
            // Tapping the collapsed preview bar expands it again.
            previewLayout.setExpanded(true);
        }
    }

    /**
     * 显示裁剪图片
     */
    public final void showCropImage(Uri imageUri, String path, Item item) {
        // cropView exists only when cropping is enabled; this is only reached from onClick under
        // that condition.
        cropView.setImageURI(imageUri, path, item);
        cropView.show();
    }

    @Override
    public void onBackPressed() {
        // While the crop view is showing, back only hides it and keeps the picker open without a
        // cancel result.
        if (cropView != null && cropView.getVisibility() == View.VISIBLE) {
            cropView.setVisibility(View.GONE);
            return;
        }
        if (null != MediaSelector.callback) {
            MediaSelector.callback.onCancel();
        }
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Builds a new player that loops at full volume and prepares it synchronously. On IOException
     * the player is released, leaving the field null, which playVideo checks.
     */
    public final void preparePlayer(Uri videoUri) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setVolume(1, 1);
        try {
            mediaPlayer.setDataSource(this, videoUri);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        new StringBuilder().append("buffering update:").append(i);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The surface buffer is sized to the video's own dimensions; start is skipped if the
        // player was released meanwhile.
        surfaceView.getHolder().setFixedSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning true marks the error as handled, so the MediaPlayer does not go on to call the
        // completion listener.
        releasePlayer();
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // The player is attached here only if it is already playing; playVideo handles the case
        // where the surface was already ready.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The player is released but videoUri is kept, so onStart can play the same video again.
        surfaceReady = false;
        releasePlayer();
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Width and height are read right after the synchronous prepare; the layout change is posted
     * so previewContent has been measured.
     */
    public final void playVideo(Uri preview) {
        preparePlayer(preview);
        if (mediaPlayer == null) {
            return;
        }
        final int videoWidth = mediaPlayer.getVideoWidth();
        final int videoHeight = mediaPlayer.getVideoHeight();
        previewContent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
                // Landscape fits the preview width: a 1920 by 1080 video in a 1080 wide preview
                // gets height 1080/1920*1080 = 607. Portrait and square fit the height: 1080 by
                // 1920 in an 800 high preview gets width 1080/1920*800 = 450.
                if (videoWidth > videoHeight) {
                    //以宽为准
                    layoutParams.width = previewContent.getWidth();
                    layoutParams.height = (int) ((float) videoHeight / videoWidth * layoutParams.width);
                } else {
                    //以高为准
                    layoutParams.height = previewContent.getHeight();
                    layoutParams.width = (int) ((float) videoWidth / videoHeight * layoutParams.height);
                }
                surfaceView.setLayoutParams(layoutParams);
            }
        });
        // If the surface is not created yet, surfaceChanged attaches it later.
        if (surfaceReady) {
            mediaPlayer.setSurface(surfaceView.getHolder().getSurface());
        }
        mediaPlayer.start();
    }

    /**
     * Photo and video previews share one area, so showing one hides the other.
     */
    public final void showPhotoPreview() {
        photoPreview.setVisibility(View.VISIBLE);
        surfaceView.setVisibility(View.GONE);
    }

    public final void showVideoPreview() {
        photoPreview.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar navigation icon goes through onBackPressed, so the crop view hide and the
        // cancel callback apply there too.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateApplyButton() {
        // With no items the button is dimmed and disabled. One item in single selection mode shows
        // the default text. Any other count shows the count in a format string, for example 3
        // selected shows button_apply filled with 3, or button_apply_nine in the hidden style.
        int selectedCount = selectedItems.count();
        if (selectedCount == 0) {
            applyButton.setAlpha(0.5f);
            applyButton.setEnabled(false);
            applyButton.setText(getString(R.string.button_apply_default));
        } else if (selectedCount == 1 && selectionConfig.singleSelectionModeEnabled()) {
            applyButton.setAlpha(1f);
            applyButton.setText(R.string.button_apply_default);
            applyButton.setEnabled(true);
        } else {
            applyButton.setAlpha(1);
            applyButton.setEnabled(true);
            if (selectionConfig.showFullStyle) {
                applyButton.setText(getString(R.string.button_apply, selectedCount));
            } else {
                applyButton.setText(getString(R.string.button_apply_nine, selectedCount));
            }
        }
    }

}
