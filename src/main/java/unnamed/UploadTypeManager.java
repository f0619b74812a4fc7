package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The upload settings from the server's upload config (UploadResponseTask sets them): which
 * transport Uploader takes and the size limit of a PB upload. They are global; reset() drops the
 * last answer's values.
 */
public class UploadTypeManager {
    /** 0: multipart HTTP upload; 1: PB upload. */
    public static final int TYPE_PB = 1;

    private static int uploadType = 0;
    /** Size limit of a PB upload in MB; 0 sets none. */
    private static int uploadFileSize = 0;

    public static void reset() {
        uploadType = 0;
        uploadFileSize = 0;
    }

    public static void setUploadType(int type) {
        uploadType = type;
    }

    public static void setUploadFileSize(int size) {
        uploadFileSize = size;
    }

    public static boolean usePbUpload() {
        return uploadType == TYPE_PB;
    }

    /** The settings are asked for when the app has an upload config url. */
    public static boolean isUploadTypeQueryEnabled() {
        return !TextUtils.isEmpty(GlobalInstanceHolder.getInstance().getUtilsCallback().getUploadConfig());
    }

    public static boolean isWithinSizeLimit(String path) {
        return uploadFileSize <= 0 || new File(path).length() <= uploadFileSize * 1024L * 1024L;
    }

    /** The whole file, as the PB request's file field carries it. */
    public static ByteString readFile(String path) throws IOException {
        return ByteString.copyFrom(Files.readAllBytes(new File(path).toPath()));
    }
}
