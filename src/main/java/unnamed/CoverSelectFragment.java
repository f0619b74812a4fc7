/*
 * Lets the user pick a cover image from the .jpg files in the directories named by the activity's
 * cover_path extra. initViews first shows a media permission dialog. loadCovers then runs from the
 * dialog's click listener, or from a LivePermissionEvent whose from type is 1. Scrolling the
 * gallery moves selectedCover and the preview. The finish button closes the activity and passes
 * the chosen path on in a CoverSelectEvent. The fragment is passed to ReferenceUtil.retain when
 * created and to ReferenceUtil.recycle on destroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.home.RequestPermissionActivity;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectAdapter;
import com.ixdevex.uplive.record.widget.GallaryLinearSnapHelper;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.GallaryRecyclerView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class CoverSelectFragment extends BaseView {
    public static final String EXTRA_COVER_PATH = "cover_path";
    public GallaryRecyclerView gallery;

    public RecordCoverSelectAdapter adapter;

    public PPImageView backgroundImage;

    public PPImageView previewImage;

    /**
     * Each .jpg found under the cover_path directories, in the order listFiles returned them;
     * index 0 is the first selection.
     */
    public List<File> coverFiles;

    /**
     * The cover in the preview and the one reported on finish; null until loadCovers finds a file.
     */
    public File selectedCover;

    public CoverSelectFragment(@NonNull BaseManager baseManager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(baseManager, inflater, container);
        setView(R.layout.fragment_cover_select, inflater, container);

        ReferenceUtil.retain(this);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.finish).setOnClickListener(this);
        backgroundImage = view.findViewById(R.id.background);
        previewImage = view.findViewById(R.id.preview);

        // The permission callback opens RequestPermissionActivity with from_type 1, the value
        // onReceiveLivePermissionEvent checks before loading.
        LiveStartLocalPrepare.Companion.showPermissionDialog(manager.getContext(), MediaAndFilePermissionUtils.getMediaPermission(), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCovers();
            }
        }, 0, new LiveStartLocalPrepare.RequestPermissionListener() {
            @Override
            public void requestPermission(@NotNull String[] permissionCode) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("permissionCode", permissionCode);
                bundle.putInt("from_type", 1);
                AppJumper.startActivityWithBundle(manager.getContext(), RequestPermissionActivity.class, bundle);
            }
        });
        // Sets the toolbar's top margin to the status bar height plus 10dp; the new RelativeLayout
        // params replace any layout rules the toolbar had before.
        if (com.gyf.immersionbar.ImmersionBar.isSupportStatusBarDarkFont()) {
            View topBar = view.findViewById(R.id.toolbar);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.topMargin = AppDeviceUtils.getStatusBarHeight(manager.getContext()) + PixelUtils.dip2px(manager.getContext(), 10.0F);
            topBar.setLayoutParams(layoutParams);
        }
    }

    public final void loadCovers() {
        // getStringArrayExtra gives null when the extra is absent, so the loop needs the caller to
        // pass cover_path.
        String[] paths = manager.context.getIntent().getStringArrayExtra(EXTRA_COVER_PATH);
        coverFiles = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // listFiles gives null for a path that is not a readable directory, and that path is
            // skipped; only names ending in lowercase ".jpg" are kept.
            File[] listed = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File it, String name) {
                    return name.endsWith(".jpg");
                }
            });
            if (listed != null) {
                coverFiles.addAll(Arrays.asList(listed));
            }
        }

        // With no covers an alert is shown and the gallery is never set up.
        if (coverFiles.size() == 0) {
            manager.showAlert("error");
            return;
        }

        backgroundImage.setImageURI(Uri.fromFile(coverFiles.get(0)));
        // The first file becomes the background, the preview and the starting selection.
        previewImage.setImageURI(Uri.fromFile(selectedCover = coverFiles.get(0)));

        Point size = new Point();
        manager.context.getWindow().getWindowManager().getDefaultDisplay().getSize(size);

        gallery = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false);
        gallery.setLayoutManager(layoutManager);
        adapter = new RecordCoverSelectAdapter();
        gallery.setAdapter(adapter);
        gallery.setOnItemScrollChangeListener(new GallaryRecyclerView.OnItemScrollChangeListener() {
            @Override
            public void onChange(int position) {
                Logger6.debug("OnItemScrollChangeListener", StringFormatter.format("OnItemScrollChangeListener = %d", position));
                StatisticsManager.recordEventWithParam("Change_cover_page_sliding_choice_usage", UserSession.getCountryCode());
                // Positions outside the file list are ignored, so the previous selection stays.
                if (position >= 0 && position < coverFiles.size()) {
                    selectedCover = coverFiles.get(position);
                    previewImage.setImageURI(Uri.fromFile(selectedCover));
                }
            }
        });
        GallaryLinearSnapHelper snapHelper = new GallaryLinearSnapHelper();
        // attachToRecyclerView throws if another fling listener is already set, so the snap helper
        // is attached only when there is none.
        if (gallery.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(gallery);
        }
        // Clears the image loader's disk cache for each file Uri before the adapter shows them.
        for (File file : coverFiles) {
            ImageLoader.clearDiskCaches(Uri.fromFile(file));
        }
        adapter.setData(coverFiles);

        // 添加padding让图片可以移动到中间, 具体宽度记录在offset中
        int offset = (CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(manager.context, 60.0F) - PixelUtils.dip2px(manager.context, 45.0F))/2;
        // offset = (screen width - 60dp - 45dp) / 2; for example, a 1080px screen at density 3
        // gives (1080 - 180 - 135) / 2 = 382px.
        gallery.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int itemPosition = parent.getChildPosition(view);
                // The first item gets offset on the left and the last item on the right; with a
                // single cover both apply, because the second set keeps outRect.left.
                if (itemPosition==0) {
                    outRect.set(offset, 0, 0, 0);
                }

                if (itemPosition == coverFiles.size()-1) {
                    outRect.set(outRect.left, 0, offset, 0);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                manager.context.finish();
                break;
            case R.id.finish:
                StatisticsManager.recordEventWithParam("Change_cover_page_complete_click", UserSession.getCountryCode());
                manager.context.finish();
                // The activity finishes first; with no cover selected, no event is sent.
                if (selectedCover == null) return;
                ReferenceUtil.release(new CoverSelectEvent(selectedCover.getAbsolutePath()));

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /**
     * Only events with from type 1, the value put in the permission bundle, trigger loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLivePermissionEvent(LivePermissionEvent event) {
        if (event.getFromType() == 1) {
            loadCovers();
        }
    }
}
