package unnamed;

import com.ixdevex.uplive.proto.upload.NewUploadFile;

/**
 * Pairs a local file path with its upload request; both start null.
 */
public class UploadTask {
    public String filePath;
    public NewUploadFile.Request request;
}
