/*
 * Specializes BaseRequest with a File as its payload, which is handed straight to the base
 * constructor.
 */
package unnamed;

import java.io.File;

public class FileRequest extends BaseRequest<File> {

    public FileRequest(File data) {
        super(data);
    }

}
