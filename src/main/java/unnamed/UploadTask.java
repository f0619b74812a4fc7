package unnamed;

import com.ixdevex.uplive.proto.upload.NewUploadFile;

/**
 * One PB upload (Uploader.uploadViaPb): the upload request and the url it is posted to, with the
 * local file path; all start null.
 */
public class UploadTask {
    public String filePath;
    public String url;
    public NewUploadFile.Request request;
}
