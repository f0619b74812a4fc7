package unnamed;

import java.io.File;

/**
 * Names of files that go with a recorded video.
 */
public class FileNameUtils {

    /** The video's cover picture: beside it, with the extension .jpg in place of its own. */
    public static File getThumbFile(File video) {
        String name = video.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(video.getParentFile(), base + ".jpg");
    }
}
