/*
 * Builds the image upload request by taking the base UploadRequest URL builder and replacing its
 * path with the image upload endpoint, leaving the rest as the base builds it.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public class ImageUploadRequest extends UploadRequest {
    public ImageUploadRequest(KakaoSettings kakaoSettings, UploadTarget uploadTarget, Boolean flag, File file) {
        super(kakaoSettings, uploadTarget, flag, file);
    }

    @Override
    public Uri.Builder buildUrl() {
        Uri.Builder buildUrl = super.buildUrl();
        buildUrl.path("v2/api/talk/message/image/upload");
        return buildUrl;
    }
}
