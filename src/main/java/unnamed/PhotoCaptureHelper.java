/*
 * Runs the take-a-photo flow for an Activity. onEvent checks the camera permission and then the
 * media and file permissions, asking for each missing one through a dialog tagged with its request
 * code, and only then calls startCapture. The activity must forward onRequestPermissionsResult and
 * onActivityResult here: the permission callback resumes the same chain, and a successful capture
 * result sends photoFile to CropNewActivity with a 1:1 aspect ratio. photoFile is the state shared
 * between the two steps, so startCapture must have run before the capture result arrives.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.profile.ui.CropNewActivity;

import java.io.File;
import java.util.List;

/**
 * 启动相机，完成拍照，请求拍照权限
 */

public class PhotoCaptureHelper {

    public static final int REQUEST_CAMERA_PERMISSION = 1002;
    public static final int REQUEST_CAPTURE_IMAGE = 1001;
    /**
     * Unlike the two constant codes, this one is an instance field and can differ per helper.
     */
    public int REQUEST_MEDIA_PERMISSION = 1003;
    public Activity activity;
    public File photoFile;
    public DialogUtils errorDialog;

    public PhotoCaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or a cancelled capture, are ignored.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            try {
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.ixdevex.uplive.AspectRatioSet", true);
                bundle.putFloat("com.ixdevex.uplive.AspectRatioX", 1);
                bundle.putFloat("com.ixdevex.uplive.AspectRatioY", 1);
                // This is the file chosen by the latest startCapture call.
                bundle.putString("IMAGE_LOCAL_URI_TAG", Uri.fromFile(photoFile).toString());
                AppJumper.startActivityWithBundle(activity, CropNewActivity.class, bundle);
            } catch (Exception e) {
                // The error dialog is created on the first failure and reused for later ones.
                if (errorDialog == null) {
                    errorDialog = new DialogUtils(activity);
                }
                errorDialog.showMessage(R.string.take_photo_error);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // After the camera is granted, storage permissions are still checked before capturing.
            // A denied or empty camera result does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                List<String> permissionsList = MediaAndFilePermissionUtils.checkMediaAndFilePermission(activity);
                if (permissionsList.size() > 0) {
                    //存储权限
                    LiveStartLocalPrepare.Companion.showPermissionDialog(activity, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_MEDIA_PERMISSION, null);

                } else {
                    startCapture();
                }
            }
        } else if (requestCode == REQUEST_MEDIA_PERMISSION) {
            if (grantResults.length>0){
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                    startCapture();

                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // On a denial, capture still starts when no rationale would be shown; a denial
                    // that still allows a rationale stops the flow here.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, MediaAndFilePermissionUtils.getMediaPermission())) {//禁止提示并勾选不再提示
                        startCapture();
                    }
                }
            }

        } else if (requestCode == 1) {
            // Request code 1 opens the photo album instead of the camera, with the same grant and
            // denial rules.
            if (grantResults.length>0){
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                    AppJumper.openPhotoAlbum(AppJumper.createDefaultConfig(), activity);

                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, MediaAndFilePermissionUtils.getMediaPermission())) {//禁止提示并勾选不再提示
                        AppJumper.openPhotoAlbum(AppJumper.createDefaultConfig(), activity);
                    }
                }
            }

        }
    }

    public final void startCapture() {
        try {
            // Below API 24, a plain file Uri is handed to the camera app. From 24 on, passing file
            // Uris to other apps throws FileUriExposedException, so the file is shared as a
            // FileProvider content Uri with read permission granted. The authority string must
            // match the provider declared in the manifest.
            if (Build.VERSION.SDK_INT < 24) {
                // File names use the current time in milliseconds, so each capture writes a new
                // file.
                String path = AppConfig.rootDirPath + System.currentTimeMillis() + ".jpg";
                photoFile = new File(path);

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                activity.startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
            } else {
                String path = AppConfig.cameraDir + "uplive/" + System.currentTimeMillis() + ".jpg";
                photoFile = new File(path);
                // Creates the folder under cameraDir when it does not exist yet, so the camera app
                // has somewhere to write.
                if (!photoFile.getParentFile().exists()) {
                    photoFile.getParentFile().mkdirs();
                }
                Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.ixdevex.uplive.fileprovider", photoFile);
                Intent takePictureIntent = new Intent();
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.setAction("android.media.action.IMAGE_CAPTURE");
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
            }
        } catch (Exception e) {
            // A failure to build the file or start the camera is only logged, so the user gets
            // neither a capture nor a message.
            Logger6.error(e);
        }
    }


    public void onEvent(Counter event) {
        // The camera permission comes first. While it is missing, only the camera dialog is shown,
        // and the storage check waits for its result.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            LiveStartLocalPrepare.Companion.showPermissionDialog(activity, Manifest.permission.CAMERA, null, null, REQUEST_CAMERA_PERMISSION, null);

        } else {
            List<String> permissionsList = MediaAndFilePermissionUtils.checkMediaAndFilePermission(activity);
            if (permissionsList.size() > 0) {
                //存储权限
                LiveStartLocalPrepare.Companion.showPermissionDialog(activity, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_MEDIA_PERMISSION, null);
            } else {
                startCapture();
            }
        }
    }


}
