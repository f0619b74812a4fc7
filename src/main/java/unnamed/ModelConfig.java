/*
 * Constants for model kinds, two flag values and the file paths of face, avatar-help and attribute
 * models.
 */
package unnamed;

public class ModelConfig {


    /**
     * Kind codes 0, 1 and 2, held as compile-time constants inside an inner class.
     */
    public class ModelType {
        public static final int KIND_ZERO = 0;
        public static final int KIND_ONE = 1;
        public static final int KIND_TWO = 2;
    }


    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    /**
     * Unlike the other paths, this one has no models/ prefix.
     */
    public static final String FACE_MODEL_PATH = "M_SenseME_Face_Video_7.0.3.model"; //M_SenseME_Face_Video_7.0.3.model
    public static final String AVATAR_HELP_MODEL_PATH = "models/M_SenseME_Avatar_Help_2.3.7.model"; //M_SenseME_Avatar_Help_2.3.7.model
    public static final String HAIRSTYLE_MODEL_PATH = "models/M_Attribute_hairstyle_1.3.0.model"; //M_Attribute_hairstyle_1.3.0.model
    public static final String GLASS_MODEL_PATH = "models/M_Attribute_Glass_1.5.0.model"; //M_Attribute_Glass_1.5.0.model
    public static final String MUSTACHE_MODEL_PATH = "models/M_Attribute_Mustache_1.6.0.model"; //M_Attribute_Mustache_1.6.0.model

    public static final Boolean DISABLED = false;


    /**
     * Lists only the glass and mustache paths, not the face, avatar-help or hairstyle ones. The
     * field is not final, so both the array and its elements can be replaced.
     */
    public static String[] MODEL_PATHS = {GLASS_MODEL_PATH, MUSTACHE_MODEL_PATH};


}
