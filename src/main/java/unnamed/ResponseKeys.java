/*
 * String constants whose field names differ from their values in places; for example, message
 * holds "msg" and imageUrl holds "image_url".
 */
package unnamed;

public class ResponseKeys {
    public static final String code = "code";
    public static final String message = "msg";
    public static final String error = "error";
    public static final String errorDescription = "error_description";
    public static final String secureResource = "secure_resource";
    public static final String file = "file";
    public static final String imageUrl = "image_url";
}
