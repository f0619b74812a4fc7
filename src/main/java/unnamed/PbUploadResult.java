package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.upload.NewUploadFile;

/**
 * The answer to a PB upload: the result code, and the uploaded file's data (cdn url and share
 * json), which is set only when the call succeeds with that payload.
 */
public class PbUploadResult extends ResponseBaseModel {
    public NewUploadFile.Response data;
}
