package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.upload.NewUploadType;

/**
 * The upload server's calls used by Uploader and LogUploader: the upload settings (type, size
 * limit, log cloud type) and the PB file upload.
 */
public interface RxUploadDao {

    void requestUploadType(ResponseCallbacks.SuccessListener<NewUploadType.Response> listener, ResponseCallbacks.ErrorListener errorListener);

    void upload(UploadTask task, ResponseCallbacks.SuccessListener<PbUploadResult> listener, ResponseCallbacks.ErrorListener errorListener);
}
