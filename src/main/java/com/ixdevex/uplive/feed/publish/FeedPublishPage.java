/*
 * Runs a post-composer screen. The user writes text, attaches up to nine images or a single video,
 * picks a topic and a share channel, and the page then asks the hosting manager to publish by
 * sending it numbered messages. The type stored in feedContent decides what the page shows: type 0
 * shows the media-choice buttons, type 1 the draggable image grid, and other types a single video
 * cover. Methods share state through fields: videoPath, coverUrl and resourceUrl describe the
 * video, and the adapter's list holds each image's upload state. initViews must run first because
 * it finds every view and then calls initData, which reads the launching intent.
 */
package com.ixdevex.uplive.feed.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.video.topic.SelectTopicActivity;
import com.ixdevex.uplive.widget.SolveEditTextScrollClash;
import com.ixdevex.uplive.widget.UpEditText;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityResult;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseDialog2;
import unnamed.BitmapHelper;
import unnamed.CoverSelectEvent;
import unnamed.DebugConfig2;
import unnamed.FeedMediaChooser;
import unnamed.FeedTypes;
import unnamed.FileCacheCleaner;
import unnamed.Logger6;
import unnamed.PageManager;
import unnamed.PhotoActionDialog;
import unnamed.ImageSourceListener;
import unnamed.ShareChannels;
import unnamed.ShareChannelHelper;
import unnamed.ShareChannelHelper2;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;
import unnamed.UserSession;
import unnamed.VideoCleaner;

/**
 * @Description: 渲染数据
 */
public class FeedPublishPage extends BaseView {
    //图库图片
    public static final int REQ_PICK_PHOTO = 1;
    //拍照
    public static final int REQ_TAKE_PHOTO = 2;
    //本地视频
    public static final int REQ_PICK_VIDEO = 3;
    //录制视频
    public static final int REQ_RECORD_VIDEO = 4;
    /**
     * Gallery-or-camera dialog. Its actions press the hidden bottom buttons (see
     * showImageSourceDialog), so they go through onClicked. initViews makes it non-cancelable.
     */
    public PhotoActionDialog imageSourceDialog;
    public View bottomTypeLayout;
    /**
     * Cover preview for a video post. Tapping it opens the media viewer on the video path, or on
     * the cover when there is no video.
     */
    public PPImageView coverImage;
    //视频路径
    public String videoPath;
    // 动态封面地址
    public String coverUrl;
    //视频源
    public String resourceUrl;
    /**
     * Counter showing the trimmed text length out of 280. The limit is only displayed here, not
     * enforced.
     */
    public TextView infoText;
    public View playView, shareLayout, removeTopicView, addTopicLayout;
    public FrameLayout coverLayout, gridLayout;
    public UpEditText contentEdit;
    public ImageView topicIcon;
    public TextView addTopicText;
    public GridView shareChannelGrid;
    public ShareChannelHelper shareChannelHelper;
    public TextView releaseButton;
    public List<PP_SHARE_CHANNEL> shareChannels;
    /**
     * Comes from the intent extra "feedPublish". publish, resetToDefault, showPhotoGrid,
     * showVideoPreview, showGiveUpDialog and getUserModel dereference it without a null check, so
     * it must be set before they run.
     */
    public FeedContentModel feedContent;
    public AlertDialog giveUpDialog;
    /**
     * Filled either from the extracted frame bitmap or from the size the cover image loads at.
     * getVideoSizeJson returns an empty string until both values are positive.
     */
    public int videoWidth, videoHeight;
    public DynamicTopicOuterClass.DynamicTopic selectedTopic;
    /**
     * Set true when the give-up dialog confirms, or when it exits through finish; the negative
     * button resets it first. Other code reads it through isPublishing().
     */
    public boolean isPublishing = false;
    public FeedPublishCallBack dragCallback;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerView photoRecycler;
    public FeedPublishImgAdapter imageAdapter;
    public FeedMediaChooser mediaPicker;
    private RecyclerView.OnItemTouchListener itemClickListener;

    public boolean pendingCoverSet = false;
    /**
     * Last media source tapped: 1 gallery, 2 camera, 3 local video, 4 recorder, and -1 before any
     * tap. restorePick reopens the matching picker.
     */
    public int mediaSource = -1;

    /**
     * Only inflates R.layout.feed_publish. Finding views and wiring listeners happen later, in
     * initViews.
     */
    public FeedPublishPage(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.feed_publish, inflater, container);
    }

    /**
     * Must run before any other method here. It resolves every view field, loads the intent data
     * and sets up listeners, the draft cache and the counter.
     */
    @Override
    public void initViews() {
        imageSourceDialog = new PhotoActionDialog(manager.getContext());
        imageSourceDialog.setCancelable(false);
        mediaPicker = new FeedMediaChooser(manager, true);
        bottomTypeLayout = view.findViewById(R.id.llBottomType);
        coverImage = view.findViewById(R.id.ivPhoto);
        infoText = view.findViewById(R.id.tvTxtInfo);
        shareChannelGrid = view.findViewById(R.id.gridShareChannel);
        contentEdit = view.findViewById(R.id.editContent);
        contentEdit.setOnTouchListener(new SolveEditTextScrollClash(contentEdit));
        playView = view.findViewById(R.id.txtFeedPlay);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(manager.getColor(R.color.black_50));
        float dp = PixelUtils.dip2px(manager.getContext(), 10);
        // Radii come in pairs in the order top-left, top-right, bottom-right, bottom-left. Only
        // the two bottom corners get 10dp; the top stays square.
        gradientDrawable.setCornerRadii(new float[]{
                0, 0,
                0, 0,
                dp, dp,
                dp, dp
        });
        playView.setBackground(gradientDrawable);
        shareLayout = view.findViewById(R.id.layoutShare);
        addTopicText = view.findViewById(R.id.txtAddTopic);
        topicIcon = view.findViewById(R.id.ivAddTopicFlag);
        removeTopicView = view.findViewById(R.id.ivRemoveTopic);
        addTopicLayout = view.findViewById(R.id.layoutAddTopic);
        coverLayout = view.findViewById(R.id.ivphotolayout);
        gridLayout = view.findViewById(R.id.gridphotolayout);
        photoRecycler = view.findViewById(R.id.gridphoto);
        view.findViewById(R.id.tv_left).setOnClickListener(this);
        releaseButton = view.findViewById(R.id.tv_right);
        releaseButton.setOnClickListener(this);
        addTopicLayout.setVisibility(View.GONE);
        // initData is called only after every view is found, because it changes their visibility
        // and may fill the editor.
        initData();
        // Hidden at first; this first call also builds the share-channel grid once, if the user
        // has the publish right.
        updateShareLayout(View.GONE);
        addTopicLayout.setOnClickListener(this);
        removeTopicView.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        playView.setOnClickListener(this);
        StatisticsManager.reportEventByCountry(manager.getContext(), "posts_page_show");
        // Focuses the editor and requests the soft keyboard 500 ms later, not during setup.
        contentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) contentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(contentEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
        view.findViewById(R.id.ivTakePhoto).setOnClickListener(this);
        view.findViewById(R.id.ivLocalPhoto).setOnClickListener(this);
        // The two video buttons are shown and wired only when the audit switch allows video posts.
        // Otherwise they keep their layout visibility and get no click listener.
        if (AuditSwitchConstant.INSTANCE.canPublishVideo()) {
            view.findViewById(R.id.ivLocalVideo).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivLocalVideo).setOnClickListener(this);
            view.findViewById(R.id.ivVideo).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivVideo).setOnClickListener(this);
        }
        view.findViewById(R.id.closeVideo).setOnClickListener(this);
        updateReleaseButton();
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit. The counter uses the trimmed length, so "  hi " shows "2/280".
            // The release button's state is recomputed after each edit as well.
            @Override
            public void afterTextChanged(Editable s) {
                // 内容输入字数限制
                infoText.setText(s.toString().trim().length() + "/" + 280);
                // 发布按钮更新
                updateReleaseButton();
            }
        });
        // 保存输入内容
        contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Saves the draft when the editor loses focus. initData restores it into an empty
                // editor, and both publishing and confirming the give-up dialog clear it.
                if (!hasFocus) {
                    UserConfigs.setCacheFeedPublishText(getContentText());
                }
            }
        });
        // The watcher only reacts to later edits, so the starting counter is set here directly.
        infoText.setText(new StringBuilder().append("0/").append(280).toString());
    }

    /**
     * Reads the parcelable extra and chooses the starting mode. TYPE_DEFAULT shows the media
     * buttons; resource types show the video preview; type 1 builds the image grid. The first
     * topic name is prefilled wrapped in '#'. A null extra skips all of this and leaves only draft
     * restoration.
     */
    public final void initData() {
        feedContent = manager.getContext().getIntent().getParcelableExtra("feedPublish");
        // The null check here keeps the else branch alive, so every branch below runs with a
        // non-null feedContent.
        if (feedContent != null && feedContent.getDynamicType() == DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber()) {
            bottomTypeLayout.setVisibility(View.VISIBLE);
        } else if (feedContent != null) {
            if (feedContent != null) {
                Logger6.logInfo("feedContentModel", "coverUrl=" + feedContent.getCoverUrl() + " ,urls=" + feedContent.getResourceUrls());
            }
            if (feedContent != null && feedContent.getTopic() != null) {
                showTopic(feedContent.getTopic(), View.GONE);
                addTopicLayout.setVisibility(View.VISIBLE);
            }
            if (FeedTypes.isResourceType(feedContent.getDynamicType())) {
                showVideoPreview();
            } else if (feedContent.getDynamicType() == 1) {
                showPhotoGrid();
            }
            if (CommonUtils.isListNotEmpty(feedContent.getTopicList())) {
                String topicName = feedContent.getTopicList().get(0);
                if (!TextUtils.isEmpty(topicName)) {
                    // Adds a '#' at each end unless that end already is one. For example "abc"
                    // becomes "#abc#", "#abc" becomes "#abc#", and the one-character "a" becomes
                    // "#a#".
                    String name = topicName.length() == 1 ? topicName.replaceAll("([^#])", "#$1#") : topicName.substring(0, 1).replaceFirst("([^#])", "#$1") + topicName.substring(1, topicName.length() - 1) + topicName.substring(topicName.length() - 1).replaceAll("([^#])", "$1#");
                    contentEdit.setText(name);
                }
            }
        }
        // 恢复输入内容
        if (TextUtils.isEmpty(getContentText())) {
            // The cached draft is restored only when the editor is still empty, so a topic name
            // prefilled above takes precedence.
            String cacheText = UserConfigs.getCacheFeedPublishText();
            if (!TextUtils.isEmpty(cacheText)) {
                contentEdit.setText(cacheText);
            }
        }
    }

    /**
     * Dispatches clicks by view id. Each media button records mediaSource before opening its
     * picker, so restorePick can reopen the same one.
     */
    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        switch (v.getId()) {
            // openCoverSelect can show the loading indicator before it fails, so the catch
            // dismisses it as well as logging.
            case R.id.txtFeedPlay:
                // 选取封面
                try {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "posts_page_change_cover_click");
                    openCoverSelect();
                } catch (Exception e) {
                    manager.dismissLoading();
                    Logger6.logError(e);
                }
                break;
            case R.id.layoutAddTopic:
                // 添加话题
                KeyboardUtils.hideSoftInput(manager.getContext());
                ActivityNavigator.startActivity(manager.getContext(), SelectTopicActivity.class);
                break;
            case R.id.tv_right:
                // 发布动态
                StatisticsManager.reportEventByCountry(manager.getContext(), "posts_page_release_click");
                KeyboardUtils.hideSoftInput(manager.getContext());
                // imageAdapter exists only after the grid has been built. For type 1, a null list
                // makes publish send 35012, the same message as an empty grid.
                if (imageAdapter != null) {
                    publish(imageAdapter.getDatas());
                } else {
                    publish(null);
                }
                // The draft cache is cleared as soon as publish has been called, even when publish
                // only shows the unfinished-upload toast.
                UserConfigs.setCacheFeedPublishText(null);
                break;
            case R.id.tv_left:
                // 取消
                StatisticsManager.reportEventByCountry(manager.getContext(), "posts_page_cancel_posting_click");
                manager.getContext().onBackPressed();
                break;
            case R.id.ivRemoveTopic:
                // 删除话题
                selectedTopic = null;
                topicIcon.setImageResource(R.mipmap.video_icon_select_topic);
                addTopicText.setTextColor(getColor(R.color.txt_black_9));
                addTopicText.setText(R.string.video_add_topic);
                removeTopicView.setVisibility(View.GONE);
                break;
            case R.id.ivTakePhoto:
                // 拍照
                mediaSource = 2;
                KeyboardUtils.hideSoftInput(manager.getContext());
                mediaPicker.onTakePhotoClick();
                break;
            case R.id.ivLocalPhoto:
                // The source is recorded before the picker opens; the same pattern applies to the
                // camera, video and recorder cases.
                mediaSource = 1;
                // 相册
                KeyboardUtils.hideSoftInput(manager.getContext());
                openPhotoPicker();
                break;
            case R.id.ivLocalVideo:
                KeyboardUtils.hideSoftInput(manager.getContext());
                mediaSource = 3;
                mediaPicker.onPhotoAndVideoClick();
                break;
            case R.id.ivPhoto:
                KeyboardUtils.hideSoftInput(manager.getContext());
                List<String> paths = new ArrayList<>();
                // Builds a one-item model for the viewer: the video path when there is one,
                // otherwise the cover URL. It is typed by getMediaType and opened at index -1.
                String path = TextUtils.isEmpty(videoPath) ? coverUrl : videoPath;
                paths.add(path);
                FeedContentModel feed = new FeedContentModel();
                feed.setCoverUrl(coverUrl);
                feed.setResourceUrls(paths);
                feed.setDynamicType(getMediaType());
                AppJumper.openFeedMedia(manager.getContext(), feed, -1);
                break;
            case R.id.ivVideo:
                // 录制视频
                KeyboardUtils.hideSoftInput(manager.getContext());
                mediaSource = 4;
                mediaPicker.onShortVideoClick();
                break;
            case R.id.closeVideo:
                // Drops the attached media and returns to type 0 with the media buttons.
                resetToDefault();
                break;
            default:
                break;
        }
    }

    /**
     * Picks a placeholder cover when no frame or image is available. Type 5 first tries the feed
     * author's avatar; if coverUrl is still empty, it uses the signed-in user's avatar. It then
     * sends message 35002, as extractFirstFrame does.
     */
    public final void fallbackCover() {
        if (getMediaType() == 5) {
            if (feedContent != null && feedContent.getUserModel() != null) {
                coverUrl = feedContent.getUserModel().getAvatar();
            }
        }
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = UserSession.getUserAvatar();
        }
        manager.sendEmptyMessage(35002);
    }

    public final void loadCover(String path) {
        if (path.startsWith("http") || path.startsWith("https")) {
            this.coverUrl = path;
            loadImage(path);
        } else {
            if (!TextUtils.isEmpty(videoPath) && videoPath.equals(path)) {
                loadFirstFrameAsync();
            } else {
                loadImage("file://" + path);
            }
        }
    }

    /**
     * Takes the local file path chosen on the cover-select screen and shows it as the new cover.
     */
    public void onCoverSelected(CoverSelectEvent cr) {
        coverUrl = cr.path;
        loadImage("file://" + coverUrl);
    }

    /**
     * 清除缓存
     */
    public void clearVideo() {
        // Only type 7 drafts have local recordings; those are cleared in the background.
        if (7 == getMediaType()) {
            VideoCleaner.clearRecordsInBackground();
            //清空本地录制的视频
            Logger6.logDebug("FeedPublish clear video");
        }
    }

    /**
     * 媒体选择事件回调
     */
    public void onMediaEvent(ActivityResult gt) {
        // Hands the activity result to the media chooser, which handles what was picked.
        mediaPicker.onActivityResult(gt);
    }

    /**
     * A positive type on feedContent always wins. Otherwise it is inferred from videoPath: none
     * gives 1, a remote URL gives 5, a local file gives 2. For example, type 0 with
     * "/sdcard/a.mp4" returns 2.
     */
    public int getMediaType() {
        if (feedContent != null && feedContent.getDynamicType() > 0) {
            return feedContent.getDynamicType();
        }
        if (TextUtils.isEmpty(videoPath)) {
            return 1;
        }

        if (videoPath.startsWith("http") || videoPath.startsWith("https")) {
            return 5;
        }

        return 2;
    }

    /**
     * 返回视频尺寸
     */
    public String getVideoSizeJson() {
        // For example, 720x1280 gives {"width":720,"height":1280}. If either value is zero, it
        // returns an empty string.
        if (videoWidth > 0 && videoHeight > 0) {
            JsonObject json = new JsonObject();
            json.addProperty("width", videoWidth);
            json.addProperty("height", videoHeight);
            return json.toString();
        }
        return "";
    }

    /**
     * 返回分享渠道
     */
    public PP_SHARE_CHANNEL getShareChannel() {
        // Null until updateShareLayout has built the helper, which never happens for users without
        // the publish right.
        if (shareChannelHelper == null) {
            return null;
        }
        return (shareChannelHelper.getChannel());
    }

    /**
     * 分享上报
     */
    public void reportShare() {
        // Reports only when the helper gives a non-empty report name.
        if (shareChannelHelper == null) {
            return;
        }
        String n = shareChannelHelper.getReportName();
        if (!TextUtils.isEmpty(n)) {
            StatisticsManager.recordEventWithParam("posts_page_share", n);
        }
    }

    /**
     * For a type 7 draft that already has cover directories, the selector opens on them directly.
     * Any other case shows loading and prepares frames in clearCoverCache through the
     * TaskExecutor, tied to the page's lifecycle owner. The type 7 check keeps feedContent
     * non-null here.
     */
    public final void openCoverSelect() {
        if (getMediaType() == 7 && feedContent.getExistedCoverDirs() != null) {
            Intent intent = new Intent(manager.getContext(), RecordCoverSelectActivity.class);
            intent.putExtra("cover_path", feedContent.getExistedCoverDirs());
            manager.getContext().startActivity(intent);
        } else {
            manager.showloading(getString(R.string.video_select_cover_loading));
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(),
                    () -> clearCoverCache());
        }
    }

    /**
     * Evicts the image loader's disk-cache entries for every .jpg already in the cover cache
     * directory, so those file URIs load again rather than from cache. It then asks
     * FileCacheCleaner to fill that directory from resourceUrl; CoverExtractCallback reacts on
     * finish or error.
     */
    private void clearCoverCache() {
        try {
            File file = new File(AppConfig.coverCacheDir);
            File[] files = file.listFiles(new ImageFileFilter());
            // listFiles returns null when the directory is missing or unreadable, so both null and
            // empty skip the eviction.
            if (files != null && files.length != 0) {
                for (File f : files) {
                    ImageLoader.clearDiskCaches(Uri.fromFile(f));
                }
            }
            FileCacheCleaner.CacheCallback callback = new CoverExtractCallback();
            FileCacheCleaner.cleanCache(resourceUrl, AppConfig.coverCacheDir,
                    1000000L,
                    callback);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Only hands extractFirstFrame to the executor. The catch covers a failure to schedule, and
     * falls back to a placeholder cover if none is set.
     */
    public final void loadFirstFrameAsync() {
        try {
            Logger6.logDebug("loadFirstFrame:" + videoPath);
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(),
                    () -> extractFirstFrame());
        } catch (Exception e) {
            Logger6.logError(e);
            if (TextUtils.isEmpty(coverUrl)) {
                fallbackCover();
            }
        }
    }

    /**
     * Reads one frame from videoPath, records its size, saves it as the cover file and sends
     * 35002. A null path or frame throws into the catch, which falls back only when no cover
     * exists yet.
     */
    private void extractFirstFrame() {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(videoPath);
            Bitmap firstFrameBitmap = retr.getFrameAtTime();
            videoWidth = firstFrameBitmap.getWidth();
            videoHeight = firstFrameBitmap.getHeight();
            // Saves the bitmap through the manager and uses the returned path as coverUrl.
            coverUrl = BitmapHelper.saveFrame(manager, firstFrameBitmap);
            manager.sendEmptyMessage(35002);
        } catch (Exception e) {
            Logger6.logError(e);
            if (TextUtils.isEmpty(coverUrl)) {
                fallbackCover();
            }
        } finally {
            // Releasing has its own try, so a failed release is only logged and cannot replace the
            // earlier outcome.
            try {
                retr.release();
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
    }

    /**
     * Limits the album to the remaining slots. With 4 images already in the grid the picker allows
     * 5; with an empty or missing grid it allows 9.
     */
    public final void openPhotoPicker() {
        int selectCount = 0;
        if (imageAdapter != null && CommonUtils.isListNotEmpty(imageAdapter.getDatas())) {
            selectCount = imageAdapter.getDatas().size();
        }
        // 最多9张图片
        mediaPicker.onAlbumClick(9 - selectCount);
    }

    /**
     * Disabled only when the trimmed text is blank and the media buttons are visible, that is,
     * nothing is attached. Dark mode signals state through text color, light mode through alpha.
     */
    public final void updateReleaseButton() {
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) &&
                bottomTypeLayout.getVisibility() == View.VISIBLE) {
            releaseButton.setClickable(false);
            if (DebugConfig2.isDarkMode()) {
                releaseButton.setTextColor(Color.parseColor("#ACB6C4"));
            } else {
                releaseButton.setAlpha(0.5f);
            }
        } else {
            if (DebugConfig2.isDarkMode()) {
                releaseButton.setTextColor(Color.parseColor("#00CC36"));
            } else {
                releaseButton.setAlpha(1f);
            }
            releaseButton.setClickable(true);
        }
    }

    /**
     * Stores the topic and switches the chip to its selected look. The caller decides whether the
     * remove icon shows.
     */
    public void showTopic(DynamicTopicOuterClass.DynamicTopic topic, int removeTopicVis) {
        selectedTopic = topic;
        topicIcon.setImageResource(R.mipmap.video_icon_select_topic_dark);
        addTopicText.setTextColor(getColor(R.color.black_3));
        addTopicText.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
        removeTopicView.setVisibility(removeTopicVis);
    }

    /**
     * Does nothing for users without the publish right. The channel list, adapter and click
     * handler are built only on the first call; later calls change visibility only. Any value
     * other than the three View constants hides the layout.
     */
    public final void updateShareLayout(int visibility) {
        if (!UserConfigs.isPublishRight()) {
            return;
        }
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            shareLayout.setVisibility(visibility);
            if (shareChannelHelper == null) {
                shareChannels = new ArrayList<>();
                if (DebugConfig2.isCollectorEnabled()) {
                    ShareChannels.addChannels(manager, shareChannels, false);
                } else {
                    ShareChannelHelper2.buildRegionalChannelList(manager, shareChannels, false);
                }
                // Columns come from integer division of the usable width by one channel's width.
                // For example, 996 px with 120 px per channel gives 8 columns.
                int screenWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - getDimensionPixelSize(R.dimen.twenty_eight_dp);
                int each = getDimensionPixelSize(R.dimen.feed_share_channel);
                int columns = screenWidth / each;
                shareChannelGrid.setNumColumns(columns);
                shareChannelHelper = new ShareChannelHelper(manager, shareChannels);
                shareChannelGrid.setAdapter(shareChannelHelper);
                shareChannelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        shareChannelHelper.onChannelClick(position);
                    }
                });
            }
        } else {
            shareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the topic chip, and the remove icon only when a topic is selected.
     */
    public void showAddTopic() {
        if (addTopicLayout != null) {
            addTopicLayout.setVisibility(View.VISIBLE);
            if (selectedTopic != null) {
                removeTopicView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches to image mode: type 1, an empty grid and share channels shown. The coverUrl is the
     * first resource URL if any, otherwise an empty string. Grid items are added separately by
     * appendResources.
     */
    public final void showPhotoGrid() {
        bottomTypeLayout.setVisibility(View.GONE);
        addTopicLayout.setVisibility(View.GONE);
        coverLayout.setVisibility(View.GONE);
        gridLayout.setVisibility(View.VISIBLE);
        updateShareLayout(View.VISIBLE);
        List<FeedPublishImgModel> datas = new ArrayList<>();
        feedContent.setDynamicType(1);
        initImageGrid(datas);
        if (CommonUtils.isListNotEmpty(feedContent.getResourceUrls())) {
            coverUrl = feedContent.getResourceUrls().get(0);
        } else {
            coverUrl = "";
        }
        updateReleaseButton();
    }

    /**
     * Switches to single-video mode. Resource index 0 is the video. A type 5 post also needs index
     * 1, which becomes resourceUrl; other types reuse the video path.
     */
    public final void showVideoPreview() {
        bottomTypeLayout.setVisibility(View.GONE);
        coverLayout.setVisibility(View.VISIBLE);
        gridLayout.setVisibility(View.GONE);
        updateShareLayout(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
        videoPath = feedContent.getResourceUrls().get(0);
        coverUrl = feedContent.getCoverUrl();
        if (feedContent.getDynamicType() == 5) {
            resourceUrl = feedContent.getResourceUrls().get(1);
        } else {
            resourceUrl = videoPath;
        }
        // An existing cover is loaded directly. Without one, only a local video gets a frame
        // extracted, so a remote video without a cover leaves the preview empty.
        if (!TextUtils.isEmpty(coverUrl)) {
            loadCover(coverUrl);
        } else if (!TextUtils.isEmpty(videoPath) && !videoPath.startsWith("http") && !videoPath.startsWith("https")) {
            loadFirstFrameAsync();
        }
        updateReleaseButton();
    }

    /**
     * True for clear-top drafts or image posts; false when there is no feed data.
     */
    public boolean hasClearableContent() {
        if (feedContent == null) {
            return false;
        }

        return feedContent.isNeedClearTop() || feedContent.getDynamicType() == 1;
    }

    /**
     * Returns to type 0. Dropping imageAdapter makes the next showPhotoGrid build a new grid;
     * initImageGrid detaches the old drag helper and touch listener at that point.
     */
    public void resetToDefault() {
        coverLayout.setVisibility(View.GONE);
        gridLayout.setVisibility(View.GONE);
        imageAdapter = null;
        addTopicLayout.setVisibility(View.GONE);
        updateShareLayout(View.GONE);
        bottomTypeLayout.setVisibility(View.VISIBLE);
        feedContent.setDynamicType(0);
        updateReleaseButton();
    }

    /**
     * Built once and reused, so the negative label (return-to-edit or cancel) is fixed by
     * isNeedClearTop at the first call. Nothing is shown while the activity is finishing.
     */
    public void showGiveUpDialog() {
        if (manager.getContext().isFinishing()) {
            return;
        }
        if (giveUpDialog == null) {
            int rightText = feedContent.isNeedClearTop() ? R.string.return_edit : R.string.cancel;
            giveUpDialog = new AlertDialog.Builder(manager.getContext(), R.style.dialog)
                    .setMessage(R.string.feed_publish_give_up).setTitle("")
                    .setNegativeButton(rightText, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel resumes editing. For clear-top drafts it instead marks
                            // publishing and closes the page.
                            isPublishing = false;
                            dialog.dismiss();
                            if (feedContent.isNeedClearTop()) {
                                isPublishing = true;
                                manager.getContext().finish();
                            }
                        }
                    }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Confirm discards the draft and its cached text. Clear-top drafts and
                            // image posts go back to the feed list if one is on the stack,
                            // otherwise to the main page; all other drafts simply finish.
                            isPublishing = true;
                            KeyboardUtils.hideSoftInput(manager.getContext());
                            dialog.dismiss();
                            // 清除用户输入缓存
                            UserConfigs.setCacheFeedPublishText(null);
                            if (feedContent.isNeedClearTop() || feedContent.getDynamicType() == 1) {
                                boolean isHadFollowFeedPage = false;
                                // Scans the app's activity stack for a FeedListActivity instance
                                // so the user returns to that list instead of the home page.
                                if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
                                    for (int i = 0; i < AppConfig.activityStack.size(); i++) {
                                        if (AppConfig.activityStack.get(i) instanceof FeedListActivity) {
                                            isHadFollowFeedPage = true;
                                            break;
                                        }
                                    }
                                }
                                //返回首页
                                Intent intent = new Intent(manager.getContext(), isHadFollowFeedPage ? FeedListActivity.class : MainActivity.class);
                                if (isHadFollowFeedPage) {
                                    FeedConfig feedConfig = new FeedConfig(UserSession.getUserId(), true);
                                    feedConfig.setMarked(true);
                                    intent.putExtra("config", feedConfig);
                                }
                                // CLEAR_TOP brings an existing instance of the target to the front
                                // and finishes the activities above it, including this one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                manager.getContext().startActivity(intent);
                            } else {
                                manager.getContext().finish();
                            }

                            // Recorded type 7 clips are cleared after confirming, whichever way
                            // the page was left.
                            if (7 == getMediaType()) {
                                VideoCleaner.clearRecordsInBackground();
                            }
                        }
                    }).setCancelable(false).create();
            giveUpDialog.setCanceledOnTouchOutside(false);
        }

        // The cached dialog is shown only if it is not already visible, so repeated calls do not
        // stack it.
        if (!giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
    }

    /**
     * The listener is set again on every show. Both actions press the hidden bottom buttons, so
     * mediaSource and keyboard hiding follow the same path as a direct tap. Delete does nothing.
     */
    public void showImageSourceDialog() {
        imageSourceDialog.show();
        imageSourceDialog.setActionListener(new ImageSourceListener() {
            @Override
            public void onDeleteClick(View view) {
            }

            @Override
            public void onPickImageClick(View view) {
                FeedPublishPage.this.getView().findViewById(R.id.ivLocalPhoto).performClick();
            }

            @Override
            public void onTakePhotoClick(View view) {
                FeedPublishPage.this.getView().findViewById(R.id.ivTakePhoto).performClick();
            }
        });
    }

    /**
     * 根据捕获媒体资源的渠道区分恢复状态
     */
    public void restorePick() {
        // Reopens the picker of the last recorded source. With -1 or an unknown value it does
        // nothing.
        if (mediaSource == 1) {
            openPhotoPicker();
        } else if (mediaSource == 2) {
            mediaPicker.onTakePhotoClick();
        } else if (mediaSource == 3) {
            mediaPicker.onPhotoAndVideoClick();
        } else if (mediaSource == 4) {
            mediaPicker.onShortVideoClick();
        }
    }

    /**
     * Type 0 sends 35012. Type 1 sends 35011 only when every image is COMPLETE; an empty or null
     * list sends 35012. All other types send 35001.
     */
    public final void publish(List<FeedPublishImgModel> images) {
        if (feedContent.getDynamicType() == 0) {
            manager.sendEmptyMessage(35012);
        } else if (feedContent.getDynamicType() == 1) {
            if (CommonUtils.isListNotEmpty(images)) {
                int size = 0;
                for (FeedPublishImgModel item : images) {
                    // Only COMPLETE counts. For example, 3 images with 2 COMPLETE and 1 SUCCESS
                    // show the unfinished-upload toast instead of publishing.
                    if (item.getUploadState() == FeedPublishImgModel.Type.COMPLETE) {
                        size += 1;
                    }
                }
                if (size == images.size()) {
                    manager.sendEmptyMessage(35011);
                } else {
                    manager.showToastShort(R.string.feed_publish_toast);
                }
            } else {
                manager.sendEmptyMessage(35012);
            }
        } else {
            manager.sendEmptyMessage(35001);
        }
    }

    /**
     * Returns the raw text, untrimmed; the counter and button checks trim separately.
     */
    public String getContentText() {
        return contentEdit.getText().toString();
    }

    public DynamicTopicOuterClass.DynamicTopic getSelectedTopic() {
        return selectedTopic;
    }

    /**
     * Needs feedContent to be non-null.
     */
    public FeedUserModel getUserModel() {
        return feedContent.getUserModel();
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isPublishing() {
        return isPublishing;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setPublishing(boolean publishing) {
        this.isPublishing = publishing;
    }

    /**
     * Needs initImageGrid to have run, since that creates dragCallback.
     */
    public void resetDragCallback() {
        dragCallback.resetDragState();
    }

    /**
     * Builds a new adapter, a 3-column vertical staggered layout, drag support and a long-press
     * listener over the given list. It then asks the manager (message 103) to upload every item
     * still in state NONE.
     */
    public final void initImageGrid(List<FeedPublishImgModel> datas) {
        imageAdapter = new FeedPublishImgAdapter(manager);
        imageAdapter.setImageList(datas);
        photoRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoRecycler.setAdapter(imageAdapter);
        // The callback receives the same list object as the adapter, so reordering by drag acts on
        // the data the adapter shows.
        dragCallback = new FeedPublishCallBack(imageAdapter, datas);
        // The previous helper and touch listener are detached before the new ones are added, so
        // calling this again does not stack drag or click handling.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(photoRecycler);

        if (itemClickListener != null) {
            photoRecycler.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new OnRecyclerItemClickListener(photoRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // A position equal to the list size, one past the last image, never starts a drag.
                if (vh.getLayoutPosition() != datas.size()) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        };
        photoRecycler.addOnItemTouchListener(itemClickListener);
        dragCallback.setListener(new FeedPublishCallBack.DragListener() {
            @Override
            public void onDragStateChanged(boolean z) {
            }

            @Override
            public void onDragFinished() {
                // Moves the share section below the grid once a drag ends.
                adjustGridHeight();
            }
        });
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getUploadState() == FeedPublishImgModel.Type.NONE) {
                manager.sendMessage(manager.obtainMessage(103, datas.get(i)));
            }
        }
    }

    /**
     * Switches to image mode and adds the new URLs to the grid as NONE items. It replaces
     * feedContent's resource URLs, cover dirs and description with the new batch only.
     */
    public void appendResources(FeedContentModel feedContentModel) {
        feedContent.setDynamicType(1);
        feedContent.setResourceUrls(feedContentModel.getResourceUrls());
        feedContent.setExistedCoverDirs(feedContentModel.getExistedCoverDirs());
        feedContent.setResourceDesp(feedContentModel.getResourceDesp());
        // Builds the grid first if there is none yet, so imageAdapter is non-null below.
        if (imageAdapter == null) {
            showPhotoGrid();
        }
        List<FeedPublishImgModel> datas = imageAdapter.getDatas();
        for (String url : feedContentModel.getResourceUrls()) {
            datas.add(new FeedPublishImgModel(url, FeedPublishImgModel.Type.NONE));
        }
        imageAdapter.setImageList(datas);
        imageAdapter.notifyDataSetChanged();
        // 重新进行上传,过滤已上传或者正在上传
        for (FeedPublishImgModel item : imageAdapter.getDatas()) {
            // Only NONE items are sent for upload; items already uploading or uploaded keep their
            // state.
            if (item.getUploadState() == FeedPublishImgModel.Type.NONE) {
                manager.sendMessage(manager.obtainMessage(103, item));
            }
        }
    }

    /**
     * Needs the grid to exist.
     */
    public List<FeedPublishImgModel> getImageItems() {
        return imageAdapter.getDatas();
    }

    /**
     * 图片开始上传
     */
    public void markUploading(FeedPublishImgModel imgModel) {
        // Finds the item by uuid and marks it UPLOAD. An unknown uuid changes nothing. A missing
        // adapter throws and is caught and logged.
        try {
            if (CommonUtils.isListNotEmpty(imageAdapter.getDatas())) {
                int pos = -1;
                for (int i = 0; i < imageAdapter.getDatas().size(); i++) {
                    if (imageAdapter.getDatas().get(i).getUuid().equals(imgModel.getUuid())) {
                        pos = i;
                        break;
                    }
                }

                if (pos != -1) {
                    imageAdapter.getDatas().get(pos).setUploadState(FeedPublishImgModel.Type.UPLOAD);
                    imageAdapter.setImageList(imageAdapter.getDatas());
                    imageAdapter.notifyItemChanged(pos);
                }

            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * 图片上传失败
     */
    public void markUploadFailed(FeedPublishImgModel imgModel) {
        // Marks the matching item LOSE and clears its upload URL. Lookup and failure handling are
        // the same as in markUploading.
        try {
            if (CommonUtils.isListNotEmpty(imageAdapter.getDatas())) {
                int pos = -1;
                for (int i = 0; i < imageAdapter.getDatas().size(); i++) {
                    if (imageAdapter.getDatas().get(i).getUuid().equals(imgModel.getUuid())) {
                        pos = i;
                        break;
                    }
                }

                if (pos != -1) {
                    imageAdapter.getDatas().get(pos).setUploadState(FeedPublishImgModel.Type.LOSE);
                    imageAdapter.getDatas().get(pos).setUploadUrl("");
                    imageAdapter.setImageList(imageAdapter.getDatas());
                    imageAdapter.notifyItemChanged(pos);
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * 图片上传成功
     */
    public void markUploadSuccess(FeedPublishImgModel imgModel, String url) {
        // Marks the matching item SUCCESS and stores its URL. This is not COMPLETE, which publish
        // requires; COMPLETE is set only through markImageCompleted. A missing adapter is skipped
        // here, not caught.
        if (imageAdapter != null && CommonUtils.isListNotEmpty(imageAdapter.getDatas())) {
            int pos = -1;
            for (int i = 0; i < imageAdapter.getDatas().size(); i++) {
                if (imageAdapter.getDatas().get(i).getUuid().equals(imgModel.getUuid())) {
                    pos = i;
                    break;
                }
            }

            if (pos != -1) {
                imageAdapter.getDatas().get(pos).setUploadState(FeedPublishImgModel.Type.SUCCESS);
                imageAdapter.getDatas().get(pos).setUploadUrl(url);
                imageAdapter.setImageList(imageAdapter.getDatas());
                imageAdapter.notifyItemChanged(pos);
            }
        }

    }

    /**
     * 标记指定位置的图片上传完成
     */
    public void markImageCompleted(int i) {
        // Looks the item up by index, not uuid. An out-of-range index or a missing adapter throws
        // and is logged.
        try {
            if (CommonUtils.isListNotEmpty(imageAdapter.getDatas())) {
                imageAdapter.getDatas().get(i).setUploadState(FeedPublishImgModel.Type.COMPLETE);
                imageAdapter.setImageList(imageAdapter.getDatas());
                imageAdapter.notifyItemChanged(i);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * On success, the loaded size becomes videoWidth and videoHeight for getVideoSizeJson.
     */
    public final void loadImage(String url) {
        coverImage.setImageURI(url, new OnImageLoadSizeListener() {
            @Override
            public void onCompleted(@NonNull PPImageView view, @NonNull Uri uri, int width, int height) {
                videoHeight = height;
                videoWidth = width;
            }

            @Override
            public void onFailed(@NonNull PPImageView view, @NonNull Uri uri, @NonNull Throwable e) {
                // If the image fails to load, a frame is extracted from videoPath instead;
                // extractFirstFrame handles a missing video.
                loadFirstFrameAsync();
            }
        });
    }

    public void refresh() {
        coverImage.setImageURI("file://" + coverUrl);
    }

    public final void adjustGridHeight() {
        // Rows are the ceiling of item count over 3, and only a result of exactly 4 is reduced to
        // 3. For example, 7 items give 3 rows and 10 give 4, shown as 3.
        int line = imageAdapter.getItemCount() / 3;
        if (imageAdapter.getItemCount() % 3 != 0) {
            line = line + 1;
        }
        //整个外边距是10 最高9宫格
        line = (4 == line) ? 3 : line;
        // One row is 10dp of spacing plus 70dp of cell.
        int rowH = PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.tendp) + PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.seventy_dp);
        int height = rowH * line + PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.float_window_voice_width) + 10;
        // The share layout's parent must give it LinearLayout params, or this cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shareLayout.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        shareLayout.setLayoutParams(layoutParams);
    }

    /**
     * Accepts only names ending in ".jpg", a case-sensitive match, so ".JPG" files are not
     * evicted.
     */
    class ImageFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return name.endsWith(".jpg");
        }
    }

    /**
     * Both outcomes switch to the UI thread before touching the loading indicator, the toast or
     * activity start.
     */
    class CoverExtractCallback implements FileCacheCleaner.CacheCallback {
        @Override
        public void onError(Throwable e) {
            manager.getContext().runOnUiThread(new CoverErrorTask());
        }

        @Override
        public void finish() {
            manager.getContext().runOnUiThread(new CoverSelectTask());
        }

        class CoverSelectTask implements Runnable {
            @Override
            public void run() {
                manager.dismissLoading();
                Intent intent = new Intent(manager.getContext(), RecordCoverSelectActivity.class);
                // Gives the selector the cache directory as a one-element array, under the same
                // extra key as the type 7 branch.
                intent.putExtra("cover_path", new String[]{AppConfig.coverCacheDir});
                manager.getContext().startActivity(intent);
            }
        }

        /**
         * On failure, hides loading and shows the permission error toast.
         */
        class CoverErrorTask implements Runnable {
            @Override
            public void run() {
                manager.dismissLoading();
                manager.showToastSys(R.string.permission_error);
            }
        }
    }
}
