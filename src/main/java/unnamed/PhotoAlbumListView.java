/*
 * Scans the device's images on a worker thread and groups them by bucket name. The "all photos"
 * list is created first, so it heads the map's insertion order. The results are posted back to
 * this handler, where they replace albums and the DC's rows together. A tapped row's name looks up
 * its list in albums. A copy goes to the static photos for the grid activity, which is started
 * with this screen's extras. Without the storage permission, a load only requests it and returns.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.adapter.PhotoAlbumAdapter;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The album picker: the device's image folders, "all photos" first. 104 (re)loads them, asking for
 * the storage permission first (PhotoAlbumListActivity answers with a refresh); 103 is a tapped
 * album (a PhotoModel row: largeUrl the name, index the count, caption the cover path), whose photos
 * go into photos for the grid page, which is opened next.
 */
public class PhotoAlbumListView extends BaseManager {

    /** The tapped album's photos, read by the grid page. */
    public static List<PhotoModel> photos;

    /** Each album's photos by album name, from the last load. */
    public final Map<String, List<PhotoModel>> albums = new LinkedHashMap<>();

    /**
     * The DC is created here and registered as the main DC; getDC returns the same instance.
     */
    public final AlbumListDC albumDC;

    public PhotoAlbumListView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        setMainDC(albumDC = new AlbumListDC(this, inflater, container));
        // The first load is queued rather than called, so it runs after the constructor has
        // finished, when the handler's looper reaches it.
        sendEmptyMessage(104);
    }

    @Override
    public DataController getDC() {
        return albumDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 104:
                loadAlbums();
                break;
            case 103:
                if (msg.obj instanceof PhotoModel) {
                    // The row's largeUrl is the album name, which is the key into albums.
                    List<PhotoModel> list = albums.get(((PhotoModel) msg.obj).getLargeUrl());
                    // A copy is taken, so a later reload that clears albums doesn't change what
                    // the grid page reads. An album missing after a reload gives an empty list.
                    photos = list == null ? new ArrayList<>() : new ArrayList<>(list);
                    // The grid reads the Config the album list was opened with from the same extras.
                    Intent grid = new Intent(getContext(), PhotoAlbumGridActivity.class);
                    // The whole current intent's extras are copied, including bundle "b".
                    grid.putExtras(getContext().getIntent());
                    getContext().startActivity(grid);
                }
                break;
            default:
                break;
        }
    }

    public final String storagePermission() {
        // On API 33 and up, image access needs READ_MEDIA_IMAGES. Older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** Reads the images off the main thread, then shows the album rows on it. */
    public void loadAlbums() {
        // When the permission is missing, nothing is read this time. The request is sent with the
        // activity's request code and the method stops.
        if (ContextCompat.checkSelfPermission(getContext(), storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getContext(), new String[]{storagePermission()},
                    PhotoAlbumListActivity.REQUEST_CODE_STORAGE);
            return;
        }
        // Each load runs on its own thread and builds a separate map. If two loads overlap, the
        // one whose post runs last sets the albums.
        new Thread(() -> {
            Map<String, List<PhotoModel>> found = new LinkedHashMap<>();
            List<PhotoModel> all = new ArrayList<>();
            // The "all" entry is inserted before any bucket, so in the LinkedHashMap it is always
            // the first row, even with zero photos.
            found.put(getContext().getString(R.string.album_name_all), all);
            String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows without a file path are skipped entirely.
                    if (TextUtils.isEmpty(path)) continue;
                    String bucket = cursor.getString(1);
                    PhotoModel photo = new PhotoModel();
                    photo.setCaption(path);
                    photo.setOriginalUrl("file://" + path);
                    all.add(photo);
                    // A photo with no bucket name appears only in "all". Each photo with a bucket
                    // appears in two lists that share the same PhotoModel.
                    if (!TextUtils.isEmpty(bucket)) {
                        List<PhotoModel> list = found.get(bucket);
                        if (list == null) found.put(bucket, list = new ArrayList<>());
                        list.add(photo);
                    }
                }
            } catch (Exception e) {
                // A failing query is only logged. Whatever was read before the failure is still
                // shown.
                Logger6.error(e);
            }
            List<PhotoModel> rows = new ArrayList<>();
            for (Map.Entry<String, List<PhotoModel>> entry : found.entrySet()) {
                PhotoModel row = new PhotoModel();
                row.setLargeUrl(entry.getKey());
                // For example, three images, two in bucket Camera and one with no bucket, give two
                // rows: "all" with index 3 and Camera with index 2.
                row.setIndex(entry.getValue().size());
                // An empty album keeps no caption, so its row has no cover path.
                if (!entry.getValue().isEmpty()) row.setCaption(entry.getValue().get(0).getCaption());
                rows.add(row);
            }
            // albums is changed only inside this post, on the handler's thread, at the same moment
            // the rows are set. Taps (103) and rows therefore match.
            post(() -> {
                albums.clear();
                albums.putAll(found);
                albumDC.setAlbums(rows);
            });
        }).start();
    }

    /** The album list page: a toolbar over the album rows. */
    public static class AlbumListDC extends com.ixdevex.uplive.base.BaseView {
        /**
         * The adapter is given this same list, so setAlbums fills it in place rather than
         * replacing it.
         */
        public final List<PhotoModel> rows = new ArrayList<>();
        public PhotoAlbumAdapter adapter;
        public RecyclerView recyclerView;

        public AlbumListDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
            super(manager, inflater, container);
            // This uses a shared list layout. initViews switches on the toolbar and turns off the
            // parts this page doesn't use.
            setView(R.layout.common_list_refresh, inflater, container);
        }

        @Override
        public void initViews() {
            view.findViewById(R.id.layoutToolBar).setVisibility(View.VISIBLE);
            new UpToolBar(view, manager.getContext()).setTitleTextRes(R.string.profile_photo_select);
            // Pull-to-refresh is disabled because reloads come only through message 104.
            view.findViewById(R.id.swipeRefreshLayout).setEnabled(false);
            view.findViewById(R.id.layoutError).setVisibility(View.GONE);
            recyclerView = view.findViewById(R.id.recyclerCommon);
            recyclerView.setLayoutManager(new LinearLayoutManager(manager.getContext()));
            adapter = new PhotoAlbumAdapter(rows, manager);
            recyclerView.setAdapter(adapter);
        }

        public void setAlbums(List<PhotoModel> albums) {
            rows.clear();
            if (albums != null) rows.addAll(albums);
            // adapter stays null until initViews runs. rows is filled either way, and an adapter
            // created later starts from the same list.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
