package unnamed;

import com.sensetime.effectsavatar.avatars.model.AvatarFaceInfoModel;

/**
 * Per-frame callbacks: face info when a face is detected, otherwise a no-face notice.
 */
public interface AvatarDetectListener {

    void onDetectFaceFrame(AvatarFaceInfoModel faceInfoModel);

    void onDetectNotFaceFrame();
}
