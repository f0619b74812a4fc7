package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * Manager of the photo preview screen: its view is a PhotoPreviewHolder, given the Config that
 * AppJumper.openPhotoPreview put in the intent (bundle "b", key "config") and that config's
 * photos, which CameraPhotoLoader.loadPhotos hands back as 100: the recent camera photos (the chat's
 * photo strip), the config's models, or its folder. Message 50003 shows the string resource in
 * msg.obj (the outcome of saving an image).
 */
public class PhotoPreviewManager extends BaseManager {
    public PhotoPreviewHolder previewHolder;

    public PhotoPreviewManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        previewHolder = new PhotoPreviewHolder(this, inflater, container);
        Bundle bundle = getContext().getIntent().getBundleExtra("b");
        Config config = bundle == null ? null : (Config) bundle.getParcelable("config");
        if (config == null) {
            config = AppJumper.createDefaultConfig();
        }
        previewHolder.setConfig(config);
        new CameraPhotoLoader(this).loadPhotos(config);
    }

    public PhotoPreviewHolder getPreviewHolder() {
        return previewHolder;
    }

    /**
     * What the screen's back is handed to.
     */
    public PhotoPreviewHolder getDelegate() {
        return previewHolder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == CameraPhotoLoader.MSG_SUCCESS && msg.obj instanceof List) {
            previewHolder.setDatas((List<PhotoModel>) msg.obj);
        } else if (msg.what == 50003 && msg.obj instanceof Integer) {
            showToastSys((Integer) msg.obj);
        }
    }

    @Override
    public DataController getDC() {
        return previewHolder;
    }
}
