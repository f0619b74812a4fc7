/*
 * Loads images listed in the MediaStore image table on a background thread and hands the result to
 * the page manager through sendMsgToManager with one of the MSG_ codes. loadPhotos picks the
 * source: the newest 20 camera photos, models already held by the Config, or a folder scan.
 * getPhotoByPath returns a flat list of images lying directly in one folder, while loadAllPhotos
 * groups every image by its parent folder name. Both skip missing files and files below
 * minFileSize. Each PhotoModel stores the content URI, the file path and the folder name, with a
 * rotation value as its type.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从相册获取图片管理器
 */
public class CameraPhotoLoader extends BasePresenter {
    /**
     * Success messages carry a list or map payload; no-data and error messages are sent without
     * one.
     */
    public static final int MSG_SUCCESS = 100;
    public static final int MSG_NO_DATA = 101;
    public static final int MSG_ERROR = 102;
    public static final int MSG_PROGRESS = 103;
    public static final int MSG_CANCEL = 104;

    /**
     * Absolute DCIM/Camera path ending in a separator, so it serves directly as the prefix in
     * getPhotoByPath's LIKE query and folder check.
     */
    public static final String CAMERA_DIR_PATH = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM),
            "Camera").getAbsolutePath() + File.separator;
    /**
     * The loaders read these columns by index: 0 is the row id, 1 the file path, 2 the orientation
     * in degrees.
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION
    };
    /**
     * Size floor in bytes, 20 * 1000 = 20000; smaller files are skipped by both loaders.
     */
    public int minFileSize = 20 * 1000;
    public String logTag = "PhotoEngine";

    public CameraPhotoLoader(PageManager manager) {
        super(manager);
    }

    public void loadPhotos(Config config) {
        if (config.isRecent) {
            loadRecentPhotos(20);
        } else if (CommonUtils.isListNotEmpty(config.getModels())) {
            sendMsgToManager(MSG_SUCCESS, config.getModels());
        } else {
            scanFolder(config.getImagePath());
        }
    }

    /**
     * 相册
     *
     * @param path 图片文件夹路径
     */
    public final void scanFolder(String path) {
        // A count of 0 means no limit on the number of photos.
        scanPathAsync(path, 0);
    }

    /**
     * 指定路径图片
     *
     * @param path  图片文件夹路径
     * @param count 图片数量 <=0为全部
     */

    public final void scanPathAsync(String path, int count) {
        // Returns at once; the result reaches the manager only by message from the background
        // task.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> getPhotoByPath(path, count));
    }
    /**
     * 在后台线程加载所有图片
     */
    public void loadAllPhotosAsync() {
        TaskExecutor.getInstance().executeOnBackgroundThread(this::loadAllPhotosSafely);
    }

    /**
     * 加载指定文件夹的图片
     *
     * @param path 图片文件夹路径
     */
    public void loadFolderPhotos(String path) {
        scanFolder(path);
    }

    /**
     * 获取指定路径的图片
     */
    private void getPhotoByPath(String path, int count) {
        long start = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            Logger6.d(logTag, "getPhoto path start ");
            ArrayList<PhotoModel> models;
            // LIKE with path + "%" matches every file whose path starts with the given folder,
            // subfolders included; the slash check below removes those.
            String selection = MediaStore.Images.Media.DATA + " like ?";
            String[] selectionArgs = new String[]{path + "%"};
            cursor = manager.context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, selectionArgs,
                            MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // Only a null or empty cursor yields MSG_NO_DATA; if rows exist but all are filtered
            // out, MSG_SUCCESS is sent with an empty list.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                models = new ArrayList<>();
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int id = cursor.getInt(0);
                    String picPath = cursor.getString(1);
                    File file = new File(picPath);
                    if (!file.exists()) {
                        continue;
                    }

                    if (file.length() == 0 || file.length() < minFileSize) {
                        continue;
                    }
                    // 只要该文件夹下的图片，不包含子文件夹
                    String result = picPath.replace(path, "");
                    if (result.contains("/")) {
                        continue;
                    }

                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                            .appendPath(Integer.toString(id)).build();
                    String uriStr = uri.toString();
                    if (TextUtils.isEmpty(uriStr)) {
                        continue;
                    }

                    File folder = new File(file.getParent());
                    String folderName = folder.getName();

                    PhotoModel model = new PhotoModel();
                    // Decodes only the header to get the size without allocating pixels; if the
                    // file cannot be decoded, outWidth and outHeight are -1.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(picPath, options);
                    model.setWidth(options.outWidth);
                    model.setHeight(options.outHeight);
                    model.setOriginalUrl(uriStr);
                    model.setCaption(picPath);
                    model.setLargeUrl(folderName);
                    // Maps MediaStore orientation to the stored type: 0 gives 360, 90 gives 90
                    // (90+180=270, 360-270), 180 gives 0, 270 gives 270 (450-360=90, 360-90).
                    int orientation = cursor.getInt(2);
                    if (orientation != 0) {
                        orientation += 180;
                        if (orientation > 360) {
                            orientation -= 360;
                        }
                    }
                    model.setType(360 - orientation);
                    // For quarter turns the decoded width and height are swapped so they describe
                    // the image as displayed.
                    if (model.getType() == 90 || model.getType() == 270) {
                        model.setHeight(options.outWidth);
                        model.setWidth(options.outHeight);
                    }

                    models.add(model);
                    // Checked after adding, so exactly count models are returned when enough files
                    // qualify.
                    if (count > 0 && models.size() >= count) {
                        break;
                    }
                }
                Logger6.d(logTag, "getPhoto path finish model size " + models.size());
                sendMsgToManager(MSG_SUCCESS, models);
            } else {
                sendMsgToManager(MSG_NO_DATA);
                Logger6.d(logTag, "getPhoto path count is zego");
            }
        } catch (Exception e) {
            Logger6.d("TAG", "getPhoto path error " + e.getMessage());
            CrashReport.INSTANCE.report(e);
            sendMsgToManager(MSG_ERROR);
        } finally {
            // The cursor is closed on every path, including after errors.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 加载所有图片，异常只记录日志
     */
    private void loadAllPhotosSafely() {
        try {
            loadAllPhotos();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 获得所有图片
     */
    public final synchronized void loadAllPhotos() {
        Logger6.d(logTag, "getPhoto start ");
        Cursor cursor = null;
        try {
            ArrayList<PhotoModel> models;
            Map<String, List<PhotoModel>> maps = new HashMap<>();
            cursor = manager.context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                            MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // A non-null but empty cursor still sends MSG_SUCCESS with an empty map.
            if (cursor != null) {
                cursor.moveToFirst();
                Logger6.d(logTag, "getPhoto start parse " + "count = " + cursor.getCount());

                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int id = cursor.getInt(0);
                    String picPath = cursor.getString(1);

                    File file = new File(picPath);
                    if (!file.exists()
                            || file.length() == 0
                            || file.length() < minFileSize) {
                        continue;
                    }
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                            .appendPath(Integer.toString(id)).build();
                    String uriStr = uri.toString();
                    if (TextUtils.isEmpty(uriStr)) {
                        continue;
                    }

                    File folder = new File(file.getParent());
                    String folderName = folder.getName();
                    PhotoModel model = new PhotoModel();
                    model.setOriginalUrl(uriStr);
                    model.setCaption(picPath);
                    model.setLargeUrl(folderName);
                    // No wrap into 0..360 here: type is 360 for orientation 0 and 180 minus
                    // orientation otherwise, so 90 gives 90 and 180 gives 0.
                    int orientation = cursor.getInt(2);
                    if (orientation != 0) {
                        orientation += 180;
                    }
                    model.setType(360 - orientation);

                    // 按文件夹名分组
                    if (maps.containsKey(folderName)) {
                        // Every list put into the map is created as an ArrayList, which this cast
                        // relies on.
                        models = (ArrayList<PhotoModel>) maps.get(folderName);
                        models.add(model);
                    } else {
                        models = new ArrayList<>();
                        models.add(model);
                        maps.put(folderName, models);
                    }
                }
                Logger6.d(logTag, "getPhoto finish " + cursor.getCount());
                sendMsgToManager(MSG_SUCCESS, maps);
            } else {
                sendMsgToManager(MSG_NO_DATA);
                Logger6.d(logTag, "getPhoto no data ");
            }
        } catch (Exception e) {
            Logger6.d(logTag, "getPhoto error = " + e.getMessage());
            CrashReport.INSTANCE.report(e);
            sendMsgToManager(MSG_ERROR);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Sets the model's size from the EXIF width and length tags; only IOException is caught, so a
     * missing or non-numeric tag makes parseInt throw NumberFormatException to the caller.
     */
    public final void readExifSize(String picPath, PhotoModel model) {
        try {
            ExifInterface exif = new ExifInterface(picPath);
            /** 拿到图片的宽和高 **/
            String imgWidth = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            String imgHeight = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);

            model.setWidth(Integer.parseInt(imgWidth));
            model.setHeight(Integer.parseInt(imgHeight));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载最近拍摄的num张照片
     */
    public void loadRecentPhotos(int num) {
        // The first num images directly inside DCIM/Camera, newest first by date taken.
        scanPathAsync(CAMERA_DIR_PATH, num);
    }
}
