package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid page (PhotoAlbumGridFragment): the album's photos that the album list left in
 * PhotoAlbumListView.photos, shown by PhotoPickerPage with the Config the album was opened with
 * (the intent's bundle "b"). 104 loads every image of the device when no album was handed on; 1001
 * is a photo's check box (PhotoGridHolder), which toggles it.
 */
public class PhotoAlbumGridView extends BaseManager {

    public final PhotoPickerPage pickerDC;

    public PhotoAlbumGridView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        setMainDC(pickerDC = new PhotoPickerPage(this, inflater, container));
        Intent intent = getContext().getIntent();
        Bundle b = intent == null ? null : intent.getBundleExtra("b");
        Config config = b == null ? null : (Config) b.getParcelable("config");
        pickerDC.setConfig(config == null ? new Config() : config);
    }

    @Override
    public PhotoPickerPage getDC() {
        return pickerDC;
    }

    /** The page's view controller; the activity hands it the back press. */
    public PhotoPickerPage getController() {
        return pickerDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 104:
                loadPhotos();
                break;
            case 1001:
                if (msg.obj instanceof PhotoModel) {
                    pickerDC.togglePhoto((PhotoModel) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    /** Reads the device's images, newest first, off the main thread, then shows them on it. */
    public void loadPhotos() {
        new Thread(() -> {
            List<PhotoModel> found = new ArrayList<>();
            String[] columns = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (TextUtils.isEmpty(path)) continue;
                    PhotoModel photo = new PhotoModel();
                    photo.setCaption(path);
                    photo.setOriginalUrl("file://" + path);
                    found.add(photo);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            post(() -> pickerDC.setData(found));
        }).start();
    }
}
